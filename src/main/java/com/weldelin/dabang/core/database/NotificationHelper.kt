/*
 * Wraps a Context to reach the notification DAO of AppDatabase; with() makes a new helper on each
 * call, and each getNotificationDao call asks AppDatabase.getDatabase again.
 */
package com.weldelin.dabang.core.database

import android.content.Context
import com.weldelin.dabang.core.database.dao.NotificationDao

/**
 * Gives the notification table of the "mami" database.
 */
class NotificationHelper private constructor(private val context: Context) {

    fun getNotificationDao(): NotificationDao = AppDatabase.getDatabase(context).notificationDao()

    companion object {
        fun with(context: Context): NotificationHelper = NotificationHelper(context)
    }
}
