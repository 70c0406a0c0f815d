/*
 * Implements NotificationDao with prepared SQLite statements run through performBlocking on the
 * shared database. Saving goes through one reusable insert adapter. The query and the delete
 * prepare a statement per call and close it in a finally block, so a failed step still releases
 * it.
 */
package com.weldelin.dabang.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.weldelin.dabang.core.database.table.NotificationClickedTable
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ClassName", "LocalVariableName", "RemoveRedundantQualifierName", "LocalVariableType", "RemoveExplicitTypeArguments", "NAME_SHADOWING", "SimplifyBooleanWithConstants", "FunctionName"])
public class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  private val __db: RoomDatabase

  internal val __insertionAdapterOfNotificationClickedTable: EntityInsertAdapter<NotificationClickedTable>
  init {
    this.__db = __db
    this.__insertionAdapterOfNotificationClickedTable = object :
        EntityInsertAdapter<NotificationClickedTable>() {
      // nullif turns an id of 0 into NULL, so a new entity with id 0 gets the next autoincrement
      // value, while an entity with, say, id 5 replaces row 5 if it exists.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `notification` (`contract_id`,`owner_id`,`id`) VALUES (?,?,nullif(?, 0))"

      // Bind indexes start at 1 and follow the column order in the INSERT text.
      public override fun bind(statement: SQLiteStatement, entity: NotificationClickedTable) {
        statement.bindText(1, entity.contractId)
        statement.bindText(2, entity.ownerId)
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * The flags mark this as a write that runs inside a transaction.
   */
  public override fun saveContractId(contract: NotificationClickedTable): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertionAdapterOfNotificationClickedTable.insert(_connection, contract)
  }

  public override fun getContractById(contractId: String, ownerId: String): NotificationClickedTable? {
    val _sql: String = "SELECT * FROM notification WHERE contract_id = ? AND owner_id = ? LIMIT 1"
    // The query runs read-only and outside a transaction; the binding order matches the two
    // placeholders, with the contract first.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, contractId)
      _argIndex = 2
      _stmt.bindText(_argIndex, ownerId)
      try {
        val _columnIndexOfContractId: Int = getColumnIndexOrThrow(_stmt, "contract_id")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: NotificationClickedTable?
        if (_stmt.step()) {
          val _tmpContractId: String
          _tmpContractId = _stmt.getText(_columnIndexOfContractId)
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result = NotificationClickedTable(_tmpContractId, _tmpOwnerId, _tmpId)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllContractId() {
    val _sql: String = "DELETE FROM notification"
    // Runs as a write in a transaction; one step executes the delete, which returns no rows.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
