/*
 * Declares saving a seen notification, replacing any row with the same owner, type and title, and
 * reading every seen row back as a list.
 */
package com.weldelin.dabang.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.weldelin.dabang.core.database.table.OwnerNotificationSeenTable

@Dao
interface OwnerNotificationSeenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSeenNotification(notification: OwnerNotificationSeenTable)

    @Query("SELECT * FROM owner_notification_seen")
    fun getSeenNotifications(): List<OwnerNotificationSeenTable>
}
