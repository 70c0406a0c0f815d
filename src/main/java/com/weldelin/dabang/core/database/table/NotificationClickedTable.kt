package com.weldelin.dabang.core.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each click gets its own row, so one contract and owner pair can appear many times.
 */
@Entity(tableName = "notification")
data class NotificationClickedTable(
    val contractId: String,
    val ownerId: String,
    @PrimaryKey(autoGenerate = true)  val id: Long = 0,
)
