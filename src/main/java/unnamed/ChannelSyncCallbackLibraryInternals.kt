/*
 * Runs three kinds of callback work, chosen by constructor data. apply switches on caseIndex: it
 * either writes one event into an SQLite event store, reads a cursor of stored events back into
 * PersistedEvent objects, or builds ClientMetrics from a cursor of dropped-event counts. execute
 * persists an event and then schedules its transport context. then decides whether fetched Remote
 * Config values still need activating. first, second and third are untyped and each member casts
 * them to the types it expects, so a caller must pass the triple that matches the member and
 * caseIndex it will run; a mismatch fails with ClassCastException at the cast.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.Arrays

/**
 * Members moved out of ChannelSyncCallback.kt, verbatim: apply (cases 22, 23 and the else branch) and
 * execute are the internals of the datatransport library's SQLiteEventStore and DefaultScheduler
 * (event insert, event read-back, client-metrics read, persist-and-schedule), and then is Firebase
 * Remote Config's fetched-config activation step. No app or in-tree SDK code constructs them.
 * This file stays out of the build.
 */
internal class ChannelSyncCallbackLibraryInternals(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    private val caseIndex: Int,
) : SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    StoreFunction<Any?, Any?> {

    /**
     * apply gets the open database for case 22 and a query cursor for case 23 and for the else
     * branch; every caseIndex other than 22 or 23 falls into the metrics branch.
     */
    override fun apply(input: Any?): Any? {
        return when (caseIndex) {
            // Returns the new events row id, or -1 when the store is already at or above its size
            // limit, in which case the event is recorded as dropped with reason CACHE_FULL and
            // nothing is written.
            22 -> {
                // Stores one event; payloads above the row limit are split into chunks.
                val store = first as SQLiteEventStore
                val event = second as EventInternal
                val transportContext = third as TransportContext
                val database = input as SQLiteDatabase
                val pageCount = store.b()
                val cacheSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.d as StoreConfig
                // The check is >=, so a store exactly at maxStorageSizeBytes already drops the
                // event.
                if (cacheSize >= config.maxStorageSizeBytes) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.transportName)
                    -1L
                } else {
                    // When c returns a non-null id it is used as is; otherwise a new
                    // transport_contexts row is inserted with next_request_ms 0, and its row id
                    // becomes the event's context_id.
                    val existingContextId = SQLiteEventStore.c(database, transportContext)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", transportContext.backendName)
                        contentValues.put("priority", PriorityMapping.toInt(transportContext.priority))
                        contentValues.put("next_request_ms", 0)
                        // extras are written only when present, as Base64 text using flag 0, which
                        // is Base64.DEFAULT.
                        if (transportContext.extras != null) {
                            contentValues.put("extras", Base64.encodeToString(transportContext.extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, contentValues)
                    }
                    val maxBlobSize = config.maxBlobBytesPerRow
                    val data = event.encodedPayload.bytes
                    // A payload fits inline when its length is at most maxBlobBytesPerRow, so a
                    // payload of exactly that length still goes inline.
                    val fitsInRow = data.size <= maxBlobSize
                    val contentValues2 = ContentValues()
                    contentValues2.put("context_id", contextId)
                    contentValues2.put("transport_name", event.transportName)
                    contentValues2.put("timestamp_ms", event.eventMillis)
                    contentValues2.put("uptime_ms", event.uptimeMillis)
                    contentValues2.put("payload_encoding", event.encodedPayload.encoding.name)
                    contentValues2.put("code", event.code)
                    contentValues2.put("num_attempts", 0)
                    contentValues2.put("inline", fitsInRow)
                    // A non-inline event keeps an empty payload blob and inline false in this row,
                    // so a reader has to fetch its bytes from event_payloads instead.
                    contentValues2.put("payload", if (fitsInRow) data else ByteArray(0))
                    contentValues2.put("product_id", event.productId)
                    val newEventId = database.insert("events", null, contentValues2)

                    if (!fitsInRow) {
                        // Chunk count is the ceiling of size over limit: 2500 bytes with a
                        // 1000-byte limit gives 3 chunks, covering bytes 0-1000, 1000-2000 and
                        // 2000-2500; Math.min cuts the last chunk short.
                        val chunkCount = Math.ceil(data.size.toDouble() / maxBlobSize).toInt()
                        // sequence_num starts at 1 and rises by one per chunk; case 23 orders its
                        // chunk query by this column to rebuild the bytes in write order.
                        for (i in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(data, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, data.size))
                            val contentValues3 = ContentValues()
                            contentValues3.put("event_id", newEventId)
                            contentValues3.put("sequence_num", i)
                            contentValues3.put("bytes", chunk)
                            database.insert("event_payloads", null, contentValues3)
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row tied to the new event
                    // id; an empty map adds no rows.
                    for (entry in event.metadata.entries) {
                        val contentValues4 = ContentValues()
                        contentValues4.put("event_id", newEventId)
                        contentValues4.put("name", entry.key)
                        contentValues4.put("value", entry.value)
                        database.insert("event_metadata", null, contentValues4)
                    }
                    newEventId
                }
            }
            // Case 23 adds one PersistedEvent per cursor row to the given list and returns null.
            // Column positions are fixed (0 id, 1 transport name, 2 event millis, 3 uptime millis,
            // 4 encoding name, 5 inline payload, 6 code, 7 inline flag, 8 product id), so the
            // query behind the cursor must select them in that order.
            23 -> {
                val store = first as SQLiteEventStore
                val events = second as ArrayList<PersistedEvent>
                val transportContext = third as TransportContext
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // Any nonzero integer in the flag column counts as inline.
                    val payloadInline = cursor.getInt(7) != 0
                    val builder = EventInternal.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3))

                    if (payloadInline) {
                        val encodingName: String? = cursor.getString(4)
                        // A null encoding name falls back to SQLiteEventStore.f; otherwise
                        // Encoding.of builds the encoding from the stored name.
                        val encoding = if (encodingName == null) SQLiteEventStore.f else Encoding.of(encodingName)
                        builder.setEncodedPayload(EncodedPayload(encoding, cursor.getBlob(5)))
                    } else {
                        val encodingName: String? = cursor.getString(4)
                        val encoding = if (encodingName == null) SQLiteEventStore.f else Encoding.of(encodingName)
                        // Non-inline payloads need a second query against the database from
                        // store.a(), ordered by sequence_num so the chunks come back in the order
                        // they were written.
                        val chunkCursor: Cursor = store.a().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(id.toString()),
                            null,
                            null,
                            "sequence_num",
                        )
                        // Joins the stored chunks back into one payload.
                        val rawPayload = try {
                            // Sizes are summed first so that the joined array is allocated once;
                            // chunks of 1000, 1000 and 500 bytes give a 2500-byte array, with
                            // copies at offsets 0, 1000 and 2000.
                            val chunks = ArrayList<ByteArray>()
                            var totalSize = 0
                            while (chunkCursor.moveToNext()) {
                                val chunk = chunkCursor.getBlob(0)
                                chunks.add(chunk)
                                totalSize += chunk.size
                            }
                            val joined = ByteArray(totalSize)
                            var offset = 0
                            for (i in 0 until chunks.size) {
                                val chunk = chunks[i]
                                System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                offset += chunk.size
                            }
                            joined
                        } finally {
                            // Runs in finally, so the chunk cursor is closed even when reading a
                            // blob throws.
                            chunkCursor.close()
                        }
                        builder.setEncodedPayload(EncodedPayload(encoding, rawPayload))
                    }
                    // code and product id are set only when their columns are not SQL NULL;
                    // otherwise the builder keeps its defaults.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6))
                    }
                    if (!cursor.isNull(8)) {
                        builder.setProductId(cursor.getInt(8))
                    }

                    // Every event read from this cursor gets the same transportContext that was
                    // passed in.
                    events.add(PersistedEvent.create(id, transportContext, builder.build()))
                }
                null
            }
            else -> {
                // Builds and returns ClientMetrics. Dropped-event rows are grouped by log source,
                // the time window runs from the stored last_metrics_upload_ms up to now, and the
                // storage metrics report the current and maximum cache size.
                val store = first as SQLiteEventStore
                val droppedByLogSource = second as HashMap<String, MutableList<LogEventDropped>>
                val metricsBuilder = third as ClientMetrics.Builder
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonNumber = cursor.getInt(1)
                    // Reason numbers are matched against each constant's number; an unknown number
                    // is logged and treated as REASON_UNKNOWN instead of failing the read.
                    val reason = when (reasonNumber) {
                        LogEventDropped.Reason.REASON_UNKNOWN.number -> LogEventDropped.Reason.REASON_UNKNOWN
                        LogEventDropped.Reason.MESSAGE_TOO_OLD.number -> LogEventDropped.Reason.MESSAGE_TOO_OLD
                        LogEventDropped.Reason.CACHE_FULL.number -> LogEventDropped.Reason.CACHE_FULL
                        LogEventDropped.Reason.PAYLOAD_TOO_BIG.number -> LogEventDropped.Reason.PAYLOAD_TOO_BIG
                        LogEventDropped.Reason.MAX_RETRIES_REACHED.number -> LogEventDropped.Reason.MAX_RETRIES_REACHED
                        LogEventDropped.Reason.INVALID_PAYLOD.number -> LogEventDropped.Reason.INVALID_PAYLOD
                        LogEventDropped.Reason.SERVER_ERROR.number -> LogEventDropped.Reason.SERVER_ERROR
                        else -> {
                            Logging.d(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonNumber,
                            )
                            LogEventDropped.Reason.REASON_UNKNOWN
                        }
                    }
                    val eventsDroppedCount = cursor.getLong(2)
                    // A list is created the first time a log source appears, so rows for the same
                    // source end up in one list in any order; rows (a, CACHE_FULL, 3), (b,
                    // SERVER_ERROR, 2), (a, SERVER_ERROR, 1) give source a a two-entry list.
                    if (!droppedByLogSource.containsKey(logSource)) {
                        droppedByLogSource.put(logSource, ArrayList())
                    }
                    droppedByLogSource[logSource]!!
                        .add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(eventsDroppedCount).build())
                }
                // One LogSourceMetrics is added per map key; HashMap iteration order is not
                // defined, so the order of sources in the metrics is not fixed.
                for (entry in droppedByLogSource.entries) {
                    metricsBuilder.addLogSourceMetrics(
                        LogSourceMetrics.newBuilder().setLogSource(entry.key)
                            .setLogEventDroppedList(entry.value).build(),
                    )
                }

                // The window's end time is taken from store.b before the state row is read.
                val currentTimeMs: Long = store.b.time
                val database = store.a()
                // The transaction is marked successful only after the window is built, and
                // endTransaction in finally ends it even when the query throws.
                database.beginTransaction()
                val timeWindow = try {
                    val stateCursor = database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>(),
                    )
                    val window = try {
                        // The moveToNext result is not checked; with no row in
                        // global_log_event_state, getLong(0) is reached with no current row and
                        // throws, and both finally blocks still run.
                        stateCursor.moveToNext()
                        val lastUploadMs = stateCursor.getLong(0)
                        TimeWindow.newBuilder().setStartMs(lastUploadMs).setEndMs(currentTimeMs).build()
                    } finally {
                        stateCursor.close()
                    }
                    database.setTransactionSuccessful()
                    window
                } finally {
                    database.endTransaction()
                }
                // Maximum cache size comes from StoreConfigDefaults.DEFAULT rather than from
                // store.d, while the current size uses the same page_size times b() product as
                // case 22.
                val windowBuilder = metricsBuilder.setWindow(timeWindow)
                val globalMetricsBuilder = GlobalMetrics.newBuilder()
                val storageMetricsBuilder = StorageMetrics.newBuilder()
                val pageCount = store.b()
                windowBuilder.setGlobalMetrics(
                    globalMetricsBuilder.setStorageMetrics(
                        storageMetricsBuilder.setCurrentCacheSizeBytes(
                            store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount,
                        ).setMaxCacheSizeBytes(StoreConfigDefaults.DEFAULT.maxStorageSizeBytes).build(),
                    ).build(),
                ).setAppNamespace(store.e.get() as String)
                    .build()
            }
        }
    }

    /**
     * Persists the event first and only then calls schedule with 1, so the event is already stored
     * when scheduling is requested; returns null because the section yields no value.
     */
    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        val transportContext = second as TransportContext
        val event = third as EventInternal
        scheduler.d.persist(transportContext, event)
        scheduler.a.schedule(transportContext, 1)
        return null
    }

    /**
     * Resolves to false without activating when the fetch failed, returned null, or returned
     * configs whose fetchTime equals that of the successfully activated configs. Otherwise the
     * fetched configs are put into e, and ConfigActivationContinuation runs on executor c once
     * that put completes.
     */
    override fun then(task: Task<Any?>): Any? {
        val remoteConfig = first as FirebaseRemoteConfig
        val fetchedTask = second as Task<ConfigContainer?>
        val activatedTask = third as Task<ConfigContainer?>
        if (fetchedTask.isSuccessful && fetchedTask.result != null) {
            val fetchedConfigs = fetchedTask.result as ConfigContainer
            if (activatedTask.isSuccessful) {
                val activatedConfigs = activatedTask.result
                // Equal fetch times mean the fetched set is already the active one; if the
                // activated task failed or holds null, activation goes ahead.
                if (activatedConfigs != null && fetchedConfigs.fetchTime == activatedConfigs.fetchTime) {
                    return Tasks.forResult(false)
                }
            }
            return remoteConfig.e.put(fetchedConfigs).continueWith(remoteConfig.c, ConfigActivationContinuation(remoteConfig))
        }
        return Tasks.forResult(false)
    }
}
