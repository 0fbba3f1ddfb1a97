/*
 * Stores and reads DownloadRecord rows in the download_record table through Room. The constructor
 * builds an insert adapter, delete and update adapters keyed on id, and a reusable statement that
 * deletes by history_url. Each write method wraps its work in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception rolls the change back. The two
 * queries bind one string, look up columns by name and build records through the five-argument
 * constructor, setting id afterwards. Every method first asserts that no suspending transaction is
 * active.
 */
package com.dorrefen.live.f8.helper.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrefen.live.f8.helper.room.entity.DownloadRecord;

import java.util.ArrayList;
import java.util.List;

public final class DownloadRecordDao_Impl implements DownloadRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadRecord> __insertionAdapterOfDownloadRecord;

  private final EntityDeletionOrUpdateAdapter<DownloadRecord> __deletionAdapterOfDownloadRecord;

  private final EntityDeletionOrUpdateAdapter<DownloadRecord> __updateAdapterOfDownloadRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadRecord;

  public DownloadRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadRecord = new EntityInsertionAdapter<DownloadRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a record whose id is still 0 is not stored with
        // key 0. OR ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `download_record` (`id`,`uid`,`mobile`,`history_id`,`history_url`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMUid());
        // The title field is stored in the remarks column, and the queries read remarks back into
        // it. A null string is bound as NULL explicitly because bindString does not take null.
        if (value.getMMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMMobile());
        }
        stmt.bindLong(4, value.getMHistoryId());
        if (value.getMHistoryUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMHistoryUrl());
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTitle());
        }
      }
    };
    this.__deletionAdapterOfDownloadRecord = new EntityDeletionOrUpdateAdapter<DownloadRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `download_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRecord value) {
        // Only id is matched, so a record whose id matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadRecord = new EntityDeletionOrUpdateAdapter<DownloadRecord>(__db) {
      @Override
      public String createQuery() {
        // The last parameter is the key used to find the row.
        return "UPDATE OR ABORT `download_record` SET `id` = ?,`uid` = ?,`mobile` = ?,`history_id` = ?,`history_url` = ?,`remarks` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMUid());
        if (value.getMMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMMobile());
        }
        stmt.bindLong(4, value.getMHistoryId());
        if (value.getMHistoryUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMHistoryUrl());
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMTitle());
        }
        // id is bound again as the WHERE key, so an update can never move a row to another id; a
        // record with an unmatched id changes nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDownloadRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from download_record where history_url = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDownloadRecord(final DownloadRecord downloadRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped
      // and endTransaction rolls back.
      __insertionAdapterOfDownloadRecord.insert(downloadRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDownloadRecord(final List<DownloadRecord> downloadRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing element undoes every insert in the
      // batch.
      __insertionAdapterOfDownloadRecord.insert(downloadRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadRecord(final DownloadRecord downloadRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadRecord.handle(downloadRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadRecord(final List<DownloadRecord> downloadRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each record is deleted by id inside the same transaction; an empty list runs no statement.
      __deletionAdapterOfDownloadRecord.handleMultiple(downloadRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadRecord(final DownloadRecord downloadRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadRecord.handle(downloadRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadRecord(final List<DownloadRecord> downloadRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with deletes, all updates commit together or not at all.
      __updateAdapterOfDownloadRecord.handleMultiple(downloadRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadRecord(final String history_url) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared and reused. It is returned with release in the finally
    // block, so it goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadRecord.acquire();
    // A null url binds NULL, and because `= NULL` is never true in SQL, no rows are deleted.
    if (history_url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, history_url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadRecord.release(_stmt);
    }
  }

  @Override
  public DownloadRecord queryDownloadRecordByUrl(final String history_url) {
    final String _sql = "select * from download_record where history_url = ?";
    // 1 is the number of bind arguments in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (history_url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, history_url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing. Lookup by name keeps the reads
      // correct whatever column order select * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfMHistoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "history_url");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final DownloadRecord _result;
      // Only the first row is read. If several rows share the url, which one comes back depends on
      // the order the database returns; no row gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpMUid;
        _tmpMUid = _cursor.getInt(_cursorIndexOfMUid);
        final String _tmpMMobile;
        _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
        final int _tmpMHistoryId;
        _tmpMHistoryId = _cursor.getInt(_cursorIndexOfMHistoryId);
        final String _tmpMHistoryUrl;
        _tmpMHistoryUrl = _cursor.getString(_cursorIndexOfMHistoryUrl);
        final String _tmpMTitle;
        _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        // id is not a constructor argument, so it is set on the built record afterwards.
        _result = new DownloadRecord(_tmpMUid,_tmpMMobile,_tmpMHistoryId,_tmpMHistoryUrl,_tmpMTitle);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released, and both happen even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadRecord> queryDownloadRecordListByMobile(final String mobile) {
    final String _sql = "select * from download_record where mobile = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mobile binds NULL, which matches no row and yields an empty list.
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfMHistoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "history_url");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      // The capacity is sized to the row count. The result is an empty list when nothing matches,
      // never null.
      final List<DownloadRecord> _result = new ArrayList<DownloadRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadRecord _item;
        final int _tmpMUid;
        _tmpMUid = _cursor.getInt(_cursorIndexOfMUid);
        final String _tmpMMobile;
        _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
        final int _tmpMHistoryId;
        _tmpMHistoryId = _cursor.getInt(_cursorIndexOfMHistoryId);
        final String _tmpMHistoryUrl;
        _tmpMHistoryUrl = _cursor.getString(_cursorIndexOfMHistoryUrl);
        final String _tmpMTitle;
        _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        _item = new DownloadRecord(_tmpMUid,_tmpMMobile,_tmpMHistoryId,_tmpMHistoryUrl,_tmpMTitle);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // As in queryDownloadRecordByUrl, id is read separately because the constructor does not
        // take it.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
