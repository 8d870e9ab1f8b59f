/*
 * Implements the history DAO on top of RoomDatabase. An insertion adapter writes beans through a
 * fixed INSERT OR REPLACE statement. Both reads bind their arguments into a pooled RoomSQLiteQuery
 * and share one helper that maps the cursor.
 */
package com.lorvadex.caiputui.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvadex.caiputui.model.SearchHistoryItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SearchHistoryItemBeanDao over one RoomDatabase, like CaipuBeanDao_Impl: the write runs
 * in its own transaction, every read closes its cursor before returning.
 */
@SuppressWarnings("unchecked")
public final class SearchHistoryItemBeanDao_Impl implements SearchHistoryItemBeanDao {
  private final RoomDatabase __db;

  /**
   * Raw type; its insert binds each bean through the bind method below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSearchHistoryItemBean;

  public SearchHistoryItemBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryItemBean = new EntityInsertionAdapter<SearchHistoryItemBean>(__db) {
      @Override
      public String createQuery() {
        // As in CaipuBeanDao_Impl, an id of 0 is bound as NULL so that a new row gets its own id.
        return "INSERT OR REPLACE INTO `search_history`(`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItemBean value) {
        // Example: id 0 becomes NULL in the statement, so the row gets the next AUTOINCREMENT id;
        // id 7 replaces row 7.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
  }

  @Override
  public void insert(SearchHistoryItemBean bean) {
    // The adapter's statement runs inside this transaction, so a failure rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryItemBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryItemBean> queryItemExist(String name) {
    final String _sql = "SELECT * FROM search_history WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so the result is then empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return query(_statement);
  }

  @Override
  public List<SearchHistoryItemBean> queryAll() {
    final String _sql = "SELECT * FROM search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  /**
   * Runs the bound statement and maps each row; the cursor and the statement are always released.
   */
  private List<SearchHistoryItemBean> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their order in the table does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // getCount only sets the list's initial size.
      final List<SearchHistoryItemBean> _result = new ArrayList<SearchHistoryItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryItemBean _item;
        _item = new SearchHistoryItemBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to RoomSQLiteQuery's pool, so it must not be used after
      // this.
      _statement.release();
    }
  }
}
