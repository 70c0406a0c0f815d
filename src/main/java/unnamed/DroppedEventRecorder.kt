/*
 * Holds a long and two untyped values and runs one of three unrelated jobs, depending on which
 * interface entry point is called. Each job casts first and second to the types it needs. apply
 * adds a dropped-event count to the log_event_dropped table. call updates notification statuses in
 * a channel through a MessageDao. execute records an uploader's next call time. Calling an entry
 * point with fields meant for another job fails with ClassCastException.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.message.NotificationMessageStatus

/**
 * Shared job for three callers: counts dropped log events in the transport store,
 * updates notification statuses through a [MessageDao] and records the next upload call time.
 */
class DroppedEventRecorder(val longValue: Long, val first: Any?, val second: Any?) :
    BaseDataSource.DBJob<Any?, Any?>,
    DatabaseFunction<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Reorders its arguments so that channelUrl lands in first and the status in second, as call
     * expects.
     */
    constructor(channelUrl: String, longValue: Long, messageStatus: NotificationMessageStatus) :
        this(longValue, channelUrl, messageStatus)

    override fun apply(input: Any?): Any? {
        val logSource = first as String
        val reason = second as LogEventDropped.Reason
        val database = input as SQLiteDatabase
        val exists = SQLiteEventStore.tryWithCursor(
            database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                arrayOf(logSource, Integer.toString(reason.number))
            ),
            CursorFunction(10)
        ) as Boolean
        // Inserts a new row when no row matches the source and reason; otherwise adds longValue to
        // that row's count. For example, an existing count of 5 with longValue 3 becomes 8.
        if (!exists) {
            val values = ContentValues()
            values.put("log_source", logSource)
            values.put("reason", reason.number)
            values.put("events_dropped_count", longValue)
            database.insert("log_event_dropped", null, values)
        } else {
            database.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + longValue +
                    " WHERE log_source = ? AND reason = ?",
                arrayOf(logSource, Integer.toString(reason.number))
            )
        }
        return null
    }

    override fun call(dao: Any?): Any? {
        val channelUrl = first as String
        val messageStatus = second as NotificationMessageStatus
        return (dao as MessageDao).updateAllNotificationStatusBefore(channelUrl, longValue, messageStatus)
    }

    override fun execute(): Any? {
        val uploader = first as Uploader
        val transportContext = second as TransportContext
        // The next call time is the uploader's g.time plus longValue; for example, 1000 plus 500
        // gives 1500.
        uploader.eventStore.recordNextCallTime(transportContext, uploader.g.time + longValue)
        return null
    }
}
