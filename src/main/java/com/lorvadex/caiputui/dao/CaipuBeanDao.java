/*
 * Declares the Room queries on the CaipuBean table: inserts that replace rows with the same id,
 * updates of the isShoucang and isliulan flags by id, and reads by id, tag, classes, flag or a
 * substring of the name.
 */
package com.lorvadex.caiputui.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvadex.caiputui.model.CaipuBean;

import java.util.List;

/**
 * Recipe table access; CaipuBeanDao_Impl is the hand-kept implementation.
 */
@Dao
public interface CaipuBeanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CaipuBean... beans);

    // Also writes changed flags back over existing rows (same id).
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CaipuBean> list);

    /**
     * Only the row with this id changes; an unknown id changes nothing.
     */
    @Query("UPDATE CaipuBean SET isShoucang = :isShoucang WHERE id = :id")
    void updateBeanShoucang(int id, int isShoucang);

    @Query("UPDATE CaipuBean SET isliulan = :isliulan WHERE id = :id")
    void updateBeanLiulan(int id, int isliulan);

    @Query("SELECT DISTINCT classes FROM CaipuBean")
    List<String> queryClasses();

    /**
     * Rows come back in a new random order on each call, and a limit larger than the table returns
     * every row.
     */
    @Query("SELECT * FROM CaipuBean ORDER BY RANDOM() LIMIT :limit")
    List<CaipuBean> queryWithLimit(int limit);

    @Query("SELECT * FROM CaipuBean")
    List<CaipuBean> queryAll();

    /**
     * id is the primary key, so the list holds one row or is empty.
     */
    @Query("SELECT * FROM CaipuBean Where id = :id")
    List<CaipuBean> queryWith(int id);

    @Query("SELECT * FROM CaipuBean Where isShoucang = 1")
    List<CaipuBean> queryShoucang();

    @Query("SELECT * FROM CaipuBean Where isliulan = 1")
    List<CaipuBean> queryRecord();

    @Query("SELECT * FROM CaipuBean Where tag = :tag")
    List<CaipuBean> queryWithTAG(String tag);

    @Query("SELECT * FROM CaipuBean Where classes = :classes")
    List<CaipuBean> queryWithClasses(String classes);

    @Query("SELECT * FROM CaipuBean Where tag = :tag")
    List<CaipuBean> queryWithTag(String tag);

    /**
     * The term sits between two % wildcards, so 'tofu' matches 'Mapo tofu'. An empty term matches
     * every non-null name, and any % or _ inside the term also acts as a wildcard.
     */
    @Query("SELECT * FROM CaipuBean WHERE name LIKE '%' || :searchItem || '%' ")
    List<CaipuBean> searchCaipuWith(String searchItem);

    @Query("SELECT * FROM CaipuBean WHERE tag = :tag And name LIKE '%' || :searchItem || '%' ")
    List<CaipuBean> searchCaipuWithTag(String tag, String searchItem);

    @Query("SELECT * FROM CaipuBean WHERE classes = :classes And name LIKE '%' || :searchItem || '%' ")
    List<CaipuBean> searchCaipuWithClasses(String classes, String searchItem);
}
