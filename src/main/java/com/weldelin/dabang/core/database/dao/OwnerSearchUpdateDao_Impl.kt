/*
 * Implements OwnerSearchUpdateDao over the owner_room table. Inserts and deletes go through two
 * entity adapters built once in init; reads and clearAll prepare their SQL directly. Every method
 * runs synchronously via performBlocking, whose flags mark the work as read-only or as a
 * transaction. Both queries hand their statement to readRows, which maps each row to an
 * OwnerSearchUpdateTable, and each statement is closed in a finally block.
 */
package com.weldelin.dabang.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ClassName", "LocalVariableName", "RemoveRedundantQualifierName", "LocalVariableType", "RemoveExplicitTypeArguments", "NAME_SHADOWING", "SimplifyBooleanWithConstants", "FunctionName"])
public class OwnerSearchUpdateDao_Impl(
  __db: RoomDatabase,
) : OwnerSearchUpdateDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfOwnerSearchUpdateTable: EntityInsertAdapter<OwnerSearchUpdateTable>

  private val __deleteAdapterOfOwnerSearchUpdateTable: EntityDeleteOrUpdateAdapter<OwnerSearchUpdateTable>
  init {
    this.__db = __db
    this.__insertionAdapterOfOwnerSearchUpdateTable = object :
        EntityInsertAdapter<OwnerSearchUpdateTable>() {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `owner_room` (`room_id`,`name`,`id`) VALUES (?,?,nullif(?, 0))"

      public override fun bind(statement: SQLiteStatement, entity: OwnerSearchUpdateTable) {
        // Indexes follow the column list: 1 is room_id, 2 is name, 3 is id.
        statement.bindText(1, entity.roomID)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.id)
      }
    }
    this.__deleteAdapterOfOwnerSearchUpdateTable = object :
        EntityDeleteOrUpdateAdapter<OwnerSearchUpdateTable>() {
      // Matches only on id; the entity's other fields are ignored, and an id with no row deletes
      // nothing.
      public override fun createQuery(): String = "DELETE FROM `owner_room` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: OwnerSearchUpdateTable) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Not read-only and in a transaction, so all given entities are inserted together and a failure
   * rolls back the whole call; an empty call inserts nothing.
   */
  public override fun insert(vararg insertData: OwnerSearchUpdateTable): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertionAdapterOfOwnerSearchUpdateTable.insert(_connection, insertData)
  }

  public override fun delete(deleteData: OwnerSearchUpdateTable) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfOwnerSearchUpdateTable.handle(_connection, deleteData)
    }
  }

  public override fun getGetAll(): List<OwnerSearchUpdateTable> {
    val _sql: String = "SELECT * FROM owner_room"
    // Read-only and without a transaction; an empty table gives an empty list.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllByName(query: String): List<OwnerSearchUpdateTable> {
    // The query is bound as given, so the caller adds any wildcards: for example "%ab%" matches
    // every name that contains "ab".
    val _sql: String = "SELECT * FROM owner_room WHERE name LIKE ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.bindText(1, query)
      try {
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearAll() {
    val _sql: String = "DELETE FROM owner_room"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE; no rows are returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Columns are looked up by name, so the column order of SELECT * does not matter; a missing
   * column throws.
   */
  private fun readRows(_stmt: SQLiteStatement): List<OwnerSearchUpdateTable> {
    val _columnIndexOfRoomID: Int = getColumnIndexOrThrow(_stmt, "room_id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _result: MutableList<OwnerSearchUpdateTable> = mutableListOf()
    while (_stmt.step()) {
      // The constructor takes room_id and name; id is filled in from its own column right after.
      val _item = OwnerSearchUpdateTable(_stmt.getText(_columnIndexOfRoomID), _stmt.getText(_columnIndexOfName))
      _item.id = _stmt.getLong(_columnIndexOfId)
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    /**
     * The table needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
