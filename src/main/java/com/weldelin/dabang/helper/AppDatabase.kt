/*
 * Declares the Room database, which exposes OwnerSearchUpdateDao as its only DAO.
 */
package com.weldelin.dabang.helper

import androidx.room.RoomDatabase
import com.weldelin.dabang.database.OwnerSearchUpdateDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun ownerSearchUpdateDao(): OwnerSearchUpdateDao
}
