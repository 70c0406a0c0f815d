/*
 * Supplies the concrete database behind AppDatabase: it creates, drops, clears and validates the
 * three tables, registers them with the invalidation tracker and builds each DAO on first use.
 * When Room opens the file it calls the open delegate. The delegate creates the tables on a fresh
 * file, checks the live schema against the expected column lists and starts invalidation tracking
 * in onOpen. The SQL, the column lists here and the entity classes must stay in step, since any
 * difference fails validation.
 */
package com.weldelin.dabang.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.weldelin.dabang.core.database.dao.NotificationDao
import com.weldelin.dabang.core.database.dao.NotificationDao_Impl
import com.weldelin.dabang.core.database.dao.OwnerNotificationSeenDao
import com.weldelin.dabang.core.database.dao.OwnerNotificationSeenDao_Impl
import com.weldelin.dabang.core.database.dao.OwnerSearchUpdateDao
import com.weldelin.dabang.core.database.dao.OwnerSearchUpdateDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ClassName", "LocalVariableName", "RemoveRedundantQualifierName", "LocalVariableType", "RemoveExplicitTypeArguments", "PropertyName"])
public class AppDatabase_Impl : AppDatabase() {
  
  /**
   * Each DAO is built once, on its first request, and then reused; the default lazy lock makes
   * concurrent first calls share a single instance.
   */
  private val ownerSearchUpdateDaoLazy: Lazy<OwnerSearchUpdateDao> = lazy { OwnerSearchUpdateDao_Impl(this) }
  
  private val notificationDaoLazy: Lazy<NotificationDao> = lazy { NotificationDao_Impl(this) }
  
  private val ownerNotificationSeenDaoLazy: Lazy<OwnerNotificationSeenDao> = lazy {
      OwnerNotificationSeenDao_Impl(this) }
  
  override fun clearAllTables() {
    // Passing false tells Room that no table has foreign keys, which matches the empty key sets in
    // onValidateSchema; all rows in the three tables are deleted.
    performClear(false , "owner_room", "notification", "owner_notification_seen")
  }
  
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,  AutoMigrationSpec>):
      List<Migration> = ArrayList<Migration>()
  
  /**
   * Lists the three tables so that observers of queries on them are told when rows change; both
   * maps are empty because no FTS or view table is declared.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: LinkedHashMap<String, String> = linkedMapOf()
    val viewTables: LinkedHashMap<String, Set<String>> = linkedMapOf()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "owner_room", "notification",
        "owner_notification_seen")
  }
  
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      LinkedHashSet<KClass<out AutoMigrationSpec>>()
  
  /**
   * Each DAO maps to an empty converter list, so no type converter class has to be supplied when
   * the database is built.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = linkedMapOf()
    _typeConvertersMap.put(OwnerSearchUpdateDao::class, OwnerSearchUpdateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OwnerNotificationSeenDao::class, OwnerNotificationSeenDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public companion object {
    public const val initialValue: Int = 0
  }
  
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The number must equal the @Database version. The first string is also the value
    // createAllTables writes into room_master_table, so the two must be changed together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "8fd525097aed3e4080bab954bcee0590", "9b08931ce648cb5913330e4f4621b35e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // OwnerSearchUpdateTable is stored in owner_room, and id is an autoincrement key, so
        // inserting NULL for it lets SQLite assign the next value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `owner_room` (`room_id` TEXT NOT NULL, `name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // NotificationClickedTable is stored in the notification table. Only id is unique, so the
        // same contract and owner pair can appear in several rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`contract_id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The composite key makes a row unique per owner_id, type and title together, which is
        // what lets a REPLACE insert overwrite a repeated save.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `owner_notification_seen` (`owner_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`owner_id`, `type`, `title`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fd525097aed3e4080bab954bcee0590')")
      }
      
      // Used for the destructive fallback: only the three entity tables are dropped here before
      // Room recreates them.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `owner_room`")
        connection.execSQL("DROP TABLE IF EXISTS `notification`")
        connection.execSQL("DROP TABLE IF EXISTS `owner_notification_seen`")
      }
      
      public override fun onCreate(connection: SQLiteConnection) {
      }
      
      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on the opened connection so the tracker built in
        // createInvalidationTracker can record table changes.
        internalInitInvalidationTracker(connection)
      }
      
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }
      
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }
      
      // For each table in turn it builds the expected TableInfo and reads the live one from the
      // connection. At the first mismatch it returns a failure holding both descriptions; a
      // success result comes only after all three tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsOwnerSearchUpdateTable: LinkedHashMap<String, TableInfo.Column> = linkedMapOf()
        // The fourth Column argument is the column's position in the primary key, with 0 meaning
        // the column is not part of it; here only id has position 1.
        _columnsOwnerSearchUpdateTable.put("room_id", Column("room_id", "TEXT", true, 0, null, 1))
        _columnsOwnerSearchUpdateTable.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsOwnerSearchUpdateTable.put("id", Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysOwnerSearchUpdateTable: LinkedHashSet<ForeignKey> = linkedSetOf()
        val _indicesOwnerSearchUpdateTable: LinkedHashSet<Index> = linkedSetOf()
        val _infoOwnerSearchUpdateTable: TableInfo = TableInfo("owner_room",
            _columnsOwnerSearchUpdateTable, _foreignKeysOwnerSearchUpdateTable,
            _indicesOwnerSearchUpdateTable)
        val _existingOwnerSearchUpdateTable: TableInfo = read(connection, "owner_room")
        if (!_infoOwnerSearchUpdateTable.equals(_existingOwnerSearchUpdateTable)) {
          return RoomOpenDelegate.ValidationResult(false,
              "owner_room(com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable).\n Expected:\n" +
              _infoOwnerSearchUpdateTable + "\n Found:\n" + _existingOwnerSearchUpdateTable)
        }
        val _columnsNotificationTable: LinkedHashMap<String, TableInfo.Column> = linkedMapOf()
        _columnsNotificationTable.put("contract_id", Column("contract_id", "TEXT", true, 0, null, 1))
        _columnsNotificationTable.put("owner_id", Column("owner_id", "TEXT", true, 0, null, 1))
        _columnsNotificationTable.put("id", Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysNotificationTable: LinkedHashSet<ForeignKey> = linkedSetOf()
        val _indicesNotificationTable: LinkedHashSet<Index> = linkedSetOf()
        val _infoNotificationTable: TableInfo = TableInfo("notification", _columnsNotificationTable,
            _foreignKeysNotificationTable, _indicesNotificationTable)
        val _existingNotificationTable: TableInfo = read(connection, "notification")
        if (!_infoNotificationTable.equals(_existingNotificationTable)) {
          return RoomOpenDelegate.ValidationResult(false,
              "notification(com.weldelin.dabang.core.database.table.NotificationClickedTable).\n Expected:\n" +
              _infoNotificationTable + "\n Found:\n" + _existingNotificationTable)
        }
        val _columnsOwnerNotificationSeenTable: LinkedHashMap<String, TableInfo.Column> = linkedMapOf()
        // Positions 1, 2 and 3 give the key order owner_id, type, title, matching the PRIMARY KEY
        // clause in createAllTables.
        _columnsOwnerNotificationSeenTable.put("owner_id", Column("owner_id", "INTEGER", true, 1, null, 1))
        _columnsOwnerNotificationSeenTable.put("type", Column("type", "TEXT", true, 2, null, 1))
        _columnsOwnerNotificationSeenTable.put("title", Column("title", "TEXT", true, 3, null, 1))
        val _foreignKeysOwnerNotificationSeenTable: LinkedHashSet<ForeignKey> = linkedSetOf()
        val _indicesOwnerNotificationSeenTable: LinkedHashSet<Index> = linkedSetOf()
        val _infoOwnerNotificationSeenTable: TableInfo = TableInfo("owner_notification_seen",
            _columnsOwnerNotificationSeenTable, _foreignKeysOwnerNotificationSeenTable,
            _indicesOwnerNotificationSeenTable)
        val _existingOwnerNotificationSeenTable: TableInfo = read(connection, "owner_notification_seen")
        if (!_infoOwnerNotificationSeenTable.equals(_existingOwnerNotificationSeenTable)) {
          return RoomOpenDelegate.ValidationResult(false,
              "owner_notification_seen(com.weldelin.dabang.core.database.table.OwnerNotificationSeenTable).\n Expected:\n" +
              _infoOwnerNotificationSeenTable + "\n Found:\n" + _existingOwnerNotificationSeenTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }
  
  public override fun ownerSearchUpdateDao(): OwnerSearchUpdateDao = ownerSearchUpdateDaoLazy.value
  
  public override fun notificationDao(): NotificationDao = notificationDaoLazy.value
  
  public override fun ownerNotificationSeenDao(): OwnerNotificationSeenDao =
      ownerNotificationSeenDaoLazy.value
}
