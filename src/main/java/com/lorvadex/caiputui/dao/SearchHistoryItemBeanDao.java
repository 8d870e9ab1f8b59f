/*
 * Declares the Room access to the search_history table: store a term, check whether a term is
 * stored, and read all terms.
 */
package com.lorvadex.caiputui.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvadex.caiputui.model.SearchHistoryItemBean;

import java.util.List;

/**
 * Search history access; SearchHistoryItemBeanDao_Impl is the hand-kept implementation.
 */
@Dao
public interface SearchHistoryItemBeanDao {

    /**
     * name has no unique constraint, and a bean with id 0 always adds a new row, even for a term
     * that is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistoryItemBean bean);

    // Empty when the term was never stored.
    @Query("SELECT * FROM search_history WHERE name = :name")
    List<SearchHistoryItemBean> queryItemExist(String name);

    @Query("SELECT * FROM search_history")
    List<SearchHistoryItemBean> queryAll();
}
