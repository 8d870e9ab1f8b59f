/*
 * Builds the single Room database once per process, using double-checked locking. Only when the
 * file is first created, a builder callback fills the CaipuBean table from a JSON asset. The
 * builder receives the application context rather than the caller's, so an activity passed in is
 * not kept. Callers get their DAOs from the returned instance.
 */
package com.lorvadex.caiputui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.model.SearchHistoryItemBean;
import com.lorvadex.caiputui.util.FileUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's one database: recipes (filled from the asset caipu.json when first created) and search history.
 */
@Database(entities = {CaipuBean.class, SearchHistoryItemBean.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    private static final String DB_NAME = "caipu.db";
    private static final String ASSET_NAME = "caipu.json";

    // volatile so that a thread which sees it non-null also sees the fully built database.
    private static volatile MyDatabase INSTANCE;

    public abstract CaipuBeanDao caipuBeanDao();

    public abstract SearchHistoryItemBeanDao historyItemBeanDao();

    public static MyDatabase getCaipuDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (MyDatabase.class) {
                if (INSTANCE == null) {
                    final Context appContext = context.getApplicationContext();
                    // Presenters also query on the main thread, so that is allowed.
                    INSTANCE = Room.databaseBuilder(appContext, MyDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addCallback(new RoomDatabase.Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // Room calls onCreate only when the file is created, not on
                                    // later opens, so the recipes are loaded once.
                                    fillRecipes(appContext, db);
                                }
                            })
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Writes every recipe of the asset through the opening database itself (the DAOs cannot be used
     * while it is being created). A failure aborts the creation, so the next open tries again.
     */
    private static void fillRecipes(Context context, SupportSQLiteDatabase db) {
        try {
            // The asset must be a JSON array of objects with name, tag, classes, thumb_img and
            // content strings; a missing key makes getString throw.
            JSONArray array = new JSONArray(FileUtil.getFileText(context, ASSET_NAME, "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("name", item.getString("name"));
                values.put("tag", item.getString("tag"));
                values.put("classes", item.getString("classes"));
                values.put("thumb_img", item.getString("thumb_img"));
                values.put("content", item.getString("content"));
                // Every recipe starts out neither favourited nor browsed. id is left out so that
                // AUTOINCREMENT assigns it, and url and extend stay NULL.
                values.put("isShoucang", 0);
                values.put("isliulan", 0);
                db.insert("CaipuBean", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot fill recipes from " + ASSET_NAME, e);
        }
    }
}
