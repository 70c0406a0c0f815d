/*
 * Declares the Room database over three entity tables at schema version 3 and keeps one shared
 * instance in the companion. Callers get DAOs from that instance. getInstance reads its context
 * from ApplicationProvider, so that provider must hold a context before the first call, while
 * getDatabase keeps only the application context of whatever context it is given.
 */
package com.weldelin.dabang.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.core.database.dao.NotificationDao
import com.weldelin.dabang.core.database.dao.OwnerNotificationSeenDao
import com.weldelin.dabang.core.database.dao.OwnerSearchUpdateDao
import com.weldelin.dabang.core.database.table.NotificationClickedTable
import com.weldelin.dabang.core.database.table.OwnerNotificationSeenTable
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable

@Database(
    entities = [
        OwnerSearchUpdateTable::class,
        NotificationClickedTable::class,
        OwnerNotificationSeenTable::class
    ],
    version = 3,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun ownerSearchUpdateDao(): OwnerSearchUpdateDao
    abstract fun notificationDao(): NotificationDao
    abstract fun ownerNotificationSeenDao(): OwnerNotificationSeenDao

    companion object {
        /**
         * Volatile lets the unlocked read in getDatabase see an instance that another thread has
         * already stored.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(): AppDatabase = getDatabase(ApplicationProvider.context)

        fun getDatabase(context: Context): AppDatabase {
            // A second caller that waited on the lock reuses the built instance, because
            // INSTANCE is rechecked inside the block.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // When the stored schema version differs from 3 and no migration exists, Room
                // deletes and recreates every table, so stored rows are lost.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "mami"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                INSTANCE = instance
                instance
            }
        }

    }
}
