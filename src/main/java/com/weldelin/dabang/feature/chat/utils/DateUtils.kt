/*
 * Formats chat timestamps and holds shared notification state. dateChatList works from elapsed
 * seconds since the timestamp, not calendar days, and uses defaultLocale. The other formatters and
 * hasSameDate use the device default locale and time zone.
 */
package com.weldelin.dabang.feature.chat.utils

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.feature.base.R
import com.weldelin.dabang.feature.chat.models.ChatGroupModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Shared mutable holders; nothing in this object reads or writes them.
     */
    var notifGroupChat: String? = null

    var notifChatModel: ChatGroupModel? = null

    /**
     * Used only by dateChatList; it is a var, so callers can replace it.
     */
    var defaultLocale = Locale("id")


    /**
     * Formats a timestamp for display in the chat list
     */
    @JvmStatic
    fun dateChatList(context: Context, timestamp: Long): String {
        val tgl: Date = Date()
        tgl.time = timestamp
        val currentTimeMillis = System.currentTimeMillis() / 1000
        // Milliseconds become seconds. A future timestamp gives a negative difference and falls
        // into the time branch.
        val selisihHari = (currentTimeMillis - tgl.time / 1000)
        // This is a rolling 24-hour window, so a message from late yesterday that is under 86400
        // seconds old shows its time, not the yesterday label.
        if (selisihHari <= 86400) {
            return SimpleDateFormat("HH:mm", defaultLocale).format(timestamp)
        } else {
            // Integer division. Example: 100000 seconds gives 1, which shows the yesterday label;
            // 172800 gives 2, which shows "dd MMMM".
            val hariSelisih = ((selisihHari / 86400).toInt())
            if (hariSelisih <= 1) {
                return context.getString(R.string.title_yesterday)
            } else if (hariSelisih > 1) {
                return SimpleDateFormat("dd MMMM", defaultLocale).format(timestamp)
            } else {
            return SimpleDateFormat("dd/MM/yyyy", defaultLocale).format(timestamp)
            }
        }
    }

    fun formatDate(timeInMillis: Long): String? {
        val timeDateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        val formattedDate = timeDateFormat.format(timeInMillis)

        return formattedDate
    }

    fun hasSameDate(millisFirst: Long, millisSecond: Long): Boolean {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Two instants count as the same day when they format to the same yyyyMMdd in the default
        // time zone.
        return dateFormat.format(millisFirst) == dateFormat.format(millisSecond)
    }

    fun formatTime(timeInMillis: Long): String? {
        val timeDateFormat = SimpleDateFormat("HH:mm", getIdLocale())
        val formattedTime = timeDateFormat.format(timeInMillis)

        return formattedTime
    }

    @VisibleForTesting
    fun getIdLocale(): Locale? {
        // Returns the device default locale; formatTime formats with it.
        return Locale.getDefault()
    }
}
