// Stand-in for the Sendbird SDK's internal DB helpers (DBKt): row <-> entity conversion and a plain-SQLite transaction; only what the tree's sources call.
package com.sendbird.android.internal.caching

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.sendbird.android.message.BaseMessage

/** The entity kept in the row's serialized_data (messages only here); null when it holds none. */
internal inline fun <reified T> Cursor.toEntity(shouldJoinUserTable: Boolean = false): T? {
    val index = getColumnIndex("serialized_data")
    if (index < 0) return null
    val data = getBlob(index) ?: return null
    return if (BaseMessage::class.java.isAssignableFrom(T::class.java)) BaseMessage.buildFromSerializedData(data) as? T else null
}

/** The row values of an entity: its serialized form (and a message's keys). */
internal fun <T : Any> T.toContentValues(): ContentValues = ContentValues().also { values ->
    if (this is BaseMessage) {
        values.put("channel_url", channelUrl)
        values.put("message_id", messageId)
        values.put("request_id", requestId)
        values.put("created_at", createdAt)
        values.put("updated_at", updatedAt)
        values.put("sending_status", sendingStatus.value)
        values.put("serialized_data", serialize())
    }
}

/** Runs [block] in one transaction, committed only when it returns normally. */
internal fun <T> SQLiteDatabase.transaction(block: () -> T): T {
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
