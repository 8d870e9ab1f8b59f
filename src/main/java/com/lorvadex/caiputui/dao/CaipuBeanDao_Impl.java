/*
 * Implements CaipuBeanDao over a Room database, turning CaipuBean objects into rows of the
 * CaipuBean table and back. The constructor builds one insertion adapter and two reusable UPDATE
 * statements, all tied to the database passed in. Writes run through these helpers inside a
 * transaction that commits only if no exception escapes. Each read takes a pooled RoomSQLiteQuery,
 * binds its arguments and copies every cursor row into a new bean in a fresh list. A finally block
 * then closes the cursor and releases the query. Returned beans are separate objects, so changing
 * one does not touch the table until it is inserted again.
 */
package com.lorvadex.caiputui.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvadex.caiputui.model.CaipuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences the unchecked warnings that come from the raw EntityInsertionAdapter field type
 * declared below.
 */
@SuppressWarnings("unchecked")
public final class CaipuBeanDao_Impl implements CaipuBeanDao {
  /**
   * Database that every statement, transaction and query in this class runs against; all three
   * helpers below are built from it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding logic; both insert overloads hand it
   * their whole array or list, and it writes the beans one after another with the same bind()
   * mapping.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCaipuBean;

  /**
   * Reusable UPDATE for the isShoucang column of one row; updateBeanShoucang acquires it at the
   * start of each call and releases it at the end.
   */
  private final SharedSQLiteStatement __updateBeanShoucangStatement;

  /**
   * Reusable UPDATE for the isliulan column of one row, used the same way by updateBeanLiulan.
   */
  private final SharedSQLiteStatement __updateBeanLiulanStatement;

  /**
   * Only wires the helpers to __db and runs no SQL; each helper supplies its SQL text through
   * createQuery when a statement is needed.
   */
  public CaipuBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaipuBean = new EntityInsertionAdapter<CaipuBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order that bind() must follow: id is 1, name 2,
        // and so on up to isliulan at 10. nullif(?, 0) turns an id of 0 into SQL NULL, so a bean
        // holding 0 is not stored under key 0; an integer primary key column then receives a new
        // key from SQLite. OR REPLACE removes any row that breaks a uniqueness rule and stores the
        // new one, so inserting a bean with id 7 again overwrites row 7 instead of failing.
        return "INSERT OR REPLACE INTO `CaipuBean`(`id`,`name`,`thumb_img`,`url`,`content`,`tag`,`classes`,`extend`,`isShoucang`,`isliulan`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Fills the ten placeholders for one bean in the column order of createQuery; the id is
      // bound unchanged so nullif can test it for 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, CaipuBean value) {
        stmt.bindLong(1, value.id);
        // Each string field is tested first so that a null field is stored as SQL NULL through
        // bindNull rather than passed to bindString; indexes 3 to 8 below repeat this pattern.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.thumb_img == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.thumb_img);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.content);
        }
        if (value.tag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tag);
        }
        if (value.classes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.classes);
        }
        if (value.extend == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.extend);
        }
        // Both flags are bound with bindLong, so inserted rows always carry a number in these
        // columns; queryShoucang and queryRecord later compare them with the literal 1.
        stmt.bindLong(9, value.isShoucang);
        stmt.bindLong(10, value.isliulan);
      }
    };
    // Placeholder 1 is the new isShoucang value and placeholder 2 the id, the reverse of
    // updateBeanShoucang's parameter order, which is why that method binds the flag first.
    this.__updateBeanShoucangStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CaipuBean SET isShoucang = ? WHERE id = ?";
        return _query;
      }
    };
    // Same shape as the statement above but for the isliulan column, so the two flags are changed
    // independently of each other.
    this.__updateBeanLiulanStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CaipuBean SET isliulan = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(CaipuBean... beans) {
    // All beans are written inside one transaction: if binding or inserting any of them throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the ones already written,
    // so the table gets every bean or none. An empty array opens and commits a transaction that
    // changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaipuBean.insert(beans);
      // Reached only when every insert returned normally; this call is what makes endTransaction
      // commit rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction begun above is closed in both
      // cases.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<CaipuBean> list) {
    // Same all-or-nothing transaction as the array form. Beans are written in the list's iteration
    // order, so with OR REPLACE the later of two beans sharing an id wins: a list holding id 5
    // named A and then id 5 named B leaves row 5 named B.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaipuBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBeanShoucang(int id, int isShoucang) {
    // Obtains the statement prepared in the constructor; it must be handed back with release once
    // the update is done, which the finally block guarantees.
    final SupportSQLiteStatement _stmt = __updateBeanShoucangStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Worked example: updateBeanShoucang(7, 1) binds 1 to placeholder 1 and 7 to placeholder 2,
      // running UPDATE CaipuBean SET isShoucang = 1 WHERE id = 7.
      _stmt.bindLong(_argIndex, isShoucang);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      // The count of changed rows is discarded, so an id with no matching row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction has ended and inside finally, so the statement goes back
      // for reuse even when the update throws.
      __updateBeanShoucangStatement.release(_stmt);
    }
  }

  @Override
  public void updateBeanLiulan(int id, int isliulan) {
    // Mirrors updateBeanShoucang for the isliulan column. The flag is bound before the id because
    // it comes first in the SQL.
    final SupportSQLiteStatement _stmt = __updateBeanLiulanStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For example updateBeanLiulan(3, 0) binds 0 then 3 and sets isliulan to 0 on row 3, after
      // which queryRecord no longer returns that row.
      _stmt.bindLong(_argIndex, isliulan);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateBeanLiulanStatement.release(_stmt);
    }
  }

  @Override
  public List<String> queryClasses() {
    // DISTINCT collapses repeated values, so beans whose classes are X, X and Y give two entries.
    // Rows with a NULL classes value add one null element. With no ORDER BY, the order is whatever
    // SQLite returns.
    final String _sql = "SELECT DISTINCT classes FROM CaipuBean";
    // The second argument is the number of placeholders, here 0; RoomSQLiteQuery.acquire takes a
    // query object from a pool shared by Room, which is why it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount sizes the list to the number of rows before the loop fills it.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only column this SELECT returns, so no lookup by name is needed.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The returned list is fully built before this runs and does not depend on the cursor or the
      // query object, so both can be closed and released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> queryWithLimit(int limit) {
    // ORDER BY RANDOM() shuffles the whole table before LIMIT cuts it, so each call may return a
    // different subset. With 3 rows and limit 5, all 3 come back in random order, and limit 0
    // gives an empty list. SQLite treats a negative limit as no limit, so -1 returns every row
    // shuffled.
    final String _sql = "SELECT * FROM CaipuBean ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long and fills the single placeholder that acquire was told about with
    // the count 1.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop, so the copying below does not
      // depend on the table's column order; a column missing from the result makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        // Each row gets a new bean, so no two elements of the result share state.
        _item = new CaipuBean();
        // Fields are copied back one by one, the reverse of bind() in the insertion adapter; a
        // column written there but not read here would be lost on the way back.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> queryAll() {
    // Reads the whole table with no filter or ORDER BY, so row order is SQLite's, and an empty
    // table gives an empty list rather than null.
    final String _sql = "SELECT * FROM CaipuBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as every read here: close the cursor, then hand the query object back
      // to its pool; neither may be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> queryWith(int id) {
    // Returns a list even though it filters by id: empty when no row has that id, otherwise one
    // bean for each matching row.
    final String _sql = "SELECT * FROM CaipuBean Where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the only placeholder; an id of 0 matches nothing that was inserted with 0,
    // because nullif stored such a bean with a NULL id, which an integer primary key replaces with
    // a new key.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> queryShoucang() {
    // The flag is compared with the literal 1, so only rows holding exactly 1 match and rows
    // holding 0 or 2 are left out; updateBeanShoucang(id, 1) is how a row enters this result.
    final String _sql = "SELECT * FROM CaipuBean Where isShoucang = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> queryRecord() {
    // Same as queryShoucang but on isliulan; rows enter through updateBeanLiulan(id, 1) or an
    // insert with isliulan set to 1.
    final String _sql = "SELECT * FROM CaipuBean Where isliulan = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> queryWithTAG(String tag) {
    // Plain equality on tag. A null argument is bound as NULL, and because tag = NULL is never
    // true in SQL, the result is an empty list even for rows whose tag is NULL.
    final String _sql = "SELECT * FROM CaipuBean Where tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> queryWithClasses(String classes) {
    // Values from queryClasses can be passed back here to list the beans of each class, except its
    // null entry, which matches nothing for the same reason as a null tag.
    final String _sql = "SELECT * FROM CaipuBean Where classes = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classes);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> queryWithTag(String tag) {
    // Uses the same SQL and binding as queryWithTAG, so both return the same rows for the same
    // argument.
    final String _sql = "SELECT * FROM CaipuBean Where tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> searchCaipuWith(String searchItem) {
    // The bound text is joined between two % wildcards inside SQL, so it matches anywhere in name:
    // searching egg finds Fried egg rice, and SQLite's default LIKE ignores ASCII case, so Egg
    // also matches. Because the text is bound rather than pasted into the SQL, a quote in it
    // cannot end the string literal, but % and _ in the text still act as LIKE wildcards. An empty
    // string matches every row with a non-null name. A null argument makes the whole pattern NULL
    // and returns nothing.
    final String _sql = "SELECT * FROM CaipuBean WHERE name LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchItem);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> searchCaipuWithTag(String tag, String searchItem) {
    // Both conditions must hold: tag equals the first argument and name contains the second.
    // Placeholders are numbered by their position in the SQL, so tag goes to 1 and searchItem to
    // 2; swapping the two binds would search names for the tag text.
    final String _sql = "SELECT * FROM CaipuBean WHERE tag = ? And name LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // Moves to the second placeholder before binding searchItem.
    _argIndex = 2;
    if (searchItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchItem);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaipuBean> searchCaipuWithClasses(String classes, String searchItem) {
    // Same two-placeholder pattern as searchCaipuWithTag, with classes in place of tag; a null
    // classes or searchItem gives an empty list, since either NULL keeps the WHERE clause from
    // being true.
    final String _sql = "SELECT * FROM CaipuBean WHERE classes = ? And name LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classes);
    }
    _argIndex = 2;
    if (searchItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchItem);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfThumbImg = _cursor.getColumnIndexOrThrow("thumb_img");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfClasses = _cursor.getColumnIndexOrThrow("classes");
      final int _cursorIndexOfExtend = _cursor.getColumnIndexOrThrow("extend");
      final int _cursorIndexOfIsShoucang = _cursor.getColumnIndexOrThrow("isShoucang");
      final int _cursorIndexOfIsliulan = _cursor.getColumnIndexOrThrow("isliulan");
      final List<CaipuBean> _result = new ArrayList<CaipuBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaipuBean _item;
        _item = new CaipuBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.tag = _cursor.getString(_cursorIndexOfTag);
        _item.classes = _cursor.getString(_cursorIndexOfClasses);
        _item.extend = _cursor.getString(_cursorIndexOfExtend);
        _item.isShoucang = _cursor.getInt(_cursorIndexOfIsShoucang);
        _item.isliulan = _cursor.getInt(_cursorIndexOfIsliulan);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing here also covers the case where getColumnIndexOrThrow or the loop throws, so the
      // pooled query is never left checked out.
      _statement.release();
    }
  }
}
