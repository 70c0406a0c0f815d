/*
 * Room entity recording owner notifications marked as seen; the composite key allows only one row
 * per owner, type and title combination.
 */
package com.weldelin.dabang.core.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "owner_notification_seen", primaryKeys = ["owner_id", "type", "title"])
data class OwnerNotificationSeenTable(
    @ColumnInfo(name = "owner_id")
    val ownerId: Int,

    val type: String,
    val title: String
)
