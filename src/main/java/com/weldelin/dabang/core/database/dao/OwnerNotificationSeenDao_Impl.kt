/*
 * Implements OwnerNotificationSeenDao over the owner_notification_seen table through
 * performBlocking. A save binds the entity into a reusable INSERT OR REPLACE adapter inside a
 * write transaction. A read walks every row of a read-only query and builds one entity per row.
 */
package com.weldelin.dabang.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.weldelin.dabang.core.database.table.OwnerNotificationSeenTable
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ClassName", "LocalVariableName", "RemoveRedundantQualifierName", "LocalVariableType", "RemoveExplicitTypeArguments", "NAME_SHADOWING", "SimplifyBooleanWithConstants", "FunctionName"])
public class OwnerNotificationSeenDao_Impl(
  __db: RoomDatabase,
) : OwnerNotificationSeenDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfOwnerNotificationSeenTable:
      EntityInsertAdapter<OwnerNotificationSeenTable>
  init {
    this.__db = __db
    this.__insertionAdapterOfOwnerNotificationSeenTable = object :
        EntityInsertAdapter<OwnerNotificationSeenTable>() {
      // The table has no id column, so a second save of the same owner, type and title replaces
      // the first row rather than adding another.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `owner_notification_seen` (`owner_id`,`type`,`title`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement,
          entity: OwnerNotificationSeenTable) {
        // The Int owner id is widened to Long for binding. Reading narrows it back with toInt, so
        // a value saved from an Int comes back unchanged.
        statement.bindLong(1, entity.ownerId.toLong())
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.title)
      }
    }
  }

  public override fun saveSeenNotification(notification: OwnerNotificationSeenTable): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertionAdapterOfOwnerNotificationSeenTable.insert(_connection, notification)
  }

  public override fun getSeenNotifications(): List<OwnerNotificationSeenTable> {
    val _sql: String = "SELECT * FROM owner_notification_seen"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<OwnerNotificationSeenTable> = mutableListOf()
        // Each step yields one row until none are left; an empty table gives an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: OwnerNotificationSeenTable
          val _tmpOwnerId: Int
          _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = OwnerNotificationSeenTable(_tmpOwnerId, _tmpType, _tmpTitle)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
