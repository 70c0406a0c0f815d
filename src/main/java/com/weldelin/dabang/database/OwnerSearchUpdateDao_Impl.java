/*
 * Stores and reads rows of tb_owner_search_update through Room. One insertion adapter, one
 * delete-by-ROW_ID adapter and one shared DELETE-all statement are built once in the constructor,
 * and every call reuses them. Each write opens its own transaction and commits only once
 * setTransactionSuccessful has run, so a failure part way through rolls the whole call back. The
 * two queries turn each cursor row back into an OwnerSearchUpdateTable: they build it from roomId
 * and name, then set its id. Every method first asserts that it is not inside a suspending
 * transaction, so all of them run as blocking calls.
 */
package com.weldelin.dabang.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldelin.dabang.database.table.OwnerSearchUpdateTable;

import java.util.ArrayList;
import java.util.List;

public final class OwnerSearchUpdateDao_Impl implements OwnerSearchUpdateDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transactions
   * that the write methods open and close.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOwnerSearchUpdateTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOwnerSearchUpdateTable;

  /**
   * Shared DELETE-all statement. Each acquire must be paired with a release so the compiled
   * statement is available again for the next clearAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public OwnerSearchUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwnerSearchUpdateTable = new EntityInsertionAdapter<OwnerSearchUpdateTable>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so SQLite assigns a new rowid. A nonzero id is inserted as
        // given, and OR REPLACE overwrites the row that already has it.
        return "INSERT OR REPLACE INTO `tb_owner_search_update`(`ROW_ID`,`roomId`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OwnerSearchUpdateTable value) {
        stmt.bindLong(1, value.getId());
        // A null roomId or name is bound as SQL NULL instead of being passed to bindString.
        if (value.getRoomID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomID());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__deletionAdapterOfOwnerSearchUpdateTable = new EntityDeletionOrUpdateAdapter<OwnerSearchUpdateTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_owner_search_update` WHERE `ROW_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OwnerSearchUpdateTable value) {
        // Only ROW_ID identifies the row. The roomId and name of the passed object are ignored,
        // and an id with no matching row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_owner_search_update";
        return _query;
      }
    };
  }

  @Override
  public void insert(OwnerSearchUpdateTable... waitingLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element of the varargs array is bound and executed inside this one transaction. If
      // one insert throws, setTransactionSuccessful is skipped and the earlier inserts of the same
      // call are rolled back too.
      __insertionAdapterOfOwnerSearchUpdateTable.insert(waitingLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(OwnerSearchUpdateTable waitingList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded.
      __deletionAdapterOfOwnerSearchUpdateTable.handle(waitingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<OwnerSearchUpdateTable> getGetAll() {
    // Returns at most three rows, highest ROW_ID first. With rowids 1 to 5 the list holds 5, 4, 3,
    // and an empty table gives an empty list.
    final String _sql = "SELECT * FROM tb_owner_search_update ORDER BY ROW_ID DESC LIMIT 3";
    // The second argument is the number of bind arguments, zero here because the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ROW_ID");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<OwnerSearchUpdateTable> _result = new ArrayList<OwnerSearchUpdateTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerSearchUpdateTable _item;
        final String _tmpRoomID;
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Only roomId and name go through the constructor, so the id is copied in with setId after
        // construction.
        _item = new OwnerSearchUpdateTable(_tmpRoomID,_tmpName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both, even if a column lookup
      // throws because a column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OwnerSearchUpdateTable> getAllByName(String key) {
    // The key is matched anywhere in the name. A null key binds NULL, which matches no row and
    // yields an empty list.
    final String _sql = "SELECT * FROM tb_owner_search_update WHERE name LIKE '%' || ? || '%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is not escaped, so a percent sign or underscore in it acts as a LIKE wildcard. An
      // empty key builds the pattern %% and matches every row whose name is not NULL.
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ROW_ID");
      final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<OwnerSearchUpdateTable> _result = new ArrayList<OwnerSearchUpdateTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerSearchUpdateTable _item;
        final String _tmpRoomID;
        _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new OwnerSearchUpdateTable(_tmpRoomID,_tmpName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Rows are sorted only by name, so rows with equal names come back in no defined order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
