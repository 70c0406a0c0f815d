package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV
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
import com.google.gson.JsonObject
import com.dormelor.pay.R
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.ui.adapters.AdditionalPriceAdapter
import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toStringMap
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.pref.LocalCachePrefs
import com.sendbird.android.auth.stat.LocalCacheEvent
import com.sendbird.android.auth.stat.LocalCacheEventMeasuredOn
import com.sendbird.android.auth.stat.LocalCacheEventStat
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.CountPreference
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.GetMessageChangeLogsHandler
import com.sendbird.android.handler.GetPollChangeLogsHandler
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.handler.PollVoteEventHandler
import com.sendbird.android.internal.caching.sync.BaseSync
import com.sendbird.android.internal.caching.sync.ChannelSync
import com.sendbird.android.internal.caching.sync.ChannelSyncResult
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.PollChangeLogsResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.ChannelSyncManagerImpl
import com.sendbird.android.internal.channel.lastSyncedToken
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.network.commands.api.message.UploadFileRequest
import com.sendbird.android.internal.poll.PollManager
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.PollRetrievalParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollVoteEvent
import java.util.Arrays
import kotlin.jvm.internal.Ref

/**
 * One class serves several callback interfaces. The meaning of first, second and third depends on
 * which interface is called and, for apply and onResult, on caseId. Methods that do not branch on
 * caseId cast their fields directly, so an instance built with other types fails with
 * ClassCastException.
 */
internal class ChannelSyncCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : PopupMenu.OnMenuItemClickListener,
    ResponseHandler<Any?>,
    BaseSync.RunLoopHandler<ChannelSyncResult>,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    StoreFunction<Any?, Any?>,
    NumberTextWatcher.TextWatcherListener {

    /**
     * This constructor always sets caseId 12, which onResult handles by passing impl.g(request,
     * response) to function.
     */
    constructor(function: Function1<*, *>, impl: MessageManagerImpl, request: UploadFileRequest) : this(function, impl, request, 12)

    override fun apply(input: Any?): Any? {
        return when (caseId) {
            22 -> {
                // Stores one event; payloads above the row limit are split into chunks.
                val store = first as SQLiteEventStore
                val event = second as EventInternal
                val transportContext = third as TransportContext
                val database = input as SQLiteDatabase
                val pageCount = store.b()
                // Storage use is page_size times pageCount, in bytes. Example: 4,096-byte pages
                // times 250 pages is 1,024,000 bytes. Once that reaches maxStorageSizeBytes, the
                // event is not written: the drop is recorded as CACHE_FULL and -1 is returned
                // instead of a row id.
                val cacheSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.d as StoreConfig
                if (cacheSize >= config.maxStorageSizeBytes) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.transportName)
                    -1L
                } else {
                    // One transport_contexts row is reused for each context. A new row is inserted
                    // only when the lookup returns null, and it starts with next_request_ms 0.
                    val existingContextId = SQLiteEventStore.c(database, transportContext)
                    val contextId: Long
                    if (existingContextId != null) {
                        contextId = existingContextId
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", transportContext.backendName)
                        contentValues.put("priority", PriorityMapping.toInt(transportContext.priority))
                        contentValues.put("next_request_ms", 0)
                        if (transportContext.extras != null) {
                            // Extras are stored as Base64 text with flag 0 (Base64.DEFAULT). If
                            // the context has no extras, the column is left out of the row.
                            contentValues.put("extras", Base64.encodeToString(transportContext.extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, contentValues)
                    }
                    val maxBlobSize = config.maxBlobBytesPerRow
                    val data = event.encodedPayload.bytes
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
                    // A chunked event still gets an events row, but its payload column holds an
                    // empty array and inline is false. The real bytes live only in event_payloads
                    // under newEventId, so the events row must be inserted first to get that id.
                    contentValues2.put("payload", if (fitsInRow) data else ByteArray(0))
                    contentValues2.put("product_id", event.productId)
                    val newEventId = database.insert("events", null, contentValues2)

                    if (!fitsInRow) {
                        // Example: a 2,500-byte payload with maxBlobSize 1,000 gives ceil(2.5) = 3
                        // chunks, copied from [0,1000), [1000,2000) and [2000,2500) with
                        // sequence_num 1, 2 and 3. The last chunk is cut at data.size, so it can
                        // be shorter than the limit.
                        val chunkCount = Math.ceil(data.size.toDouble() / maxBlobSize).toInt()
                        for (i in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(data, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, data.size))
                            val contentValues3 = ContentValues()
                            contentValues3.put("event_id", newEventId)
                            contentValues3.put("sequence_num", i)
                            contentValues3.put("bytes", chunk)
                            database.insert("event_payloads", null, contentValues3)
                        }
                    }
                    // Each metadata entry gets its own event_metadata row keyed by newEventId. An
                    // empty map adds no rows.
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
            23 -> {
                val store = first as SQLiteEventStore
                val events = second as ArrayList<PersistedEvent>
                val transportContext = third as TransportContext
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // Column positions are fixed by the query that produced this cursor: 0 id, 1
                    // transport name, 2 timestamp, 3 uptime, 4 encoding, 5 inline payload, 6 code,
                    // 7 inline flag, 8 product id. Changing that query's column order breaks every
                    // index read here.
                    val payloadInline = cursor.getInt(7) != 0
                    val builder = EventInternal.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3))

                    if (payloadInline) {
                        val encodingName: String? = cursor.getString(4)
                        // Encoding.of is only called on a non-null name. Rows without a stored
                        // encoding name use SQLiteEventStore.f.
                        val encoding = if (encodingName == null) SQLiteEventStore.f else Encoding.of(encodingName)
                        builder.setEncodedPayload(EncodedPayload(encoding, cursor.getBlob(5)))
                    } else {
                        val encodingName: String? = cursor.getString(4)
                        val encoding = if (encodingName == null) SQLiteEventStore.f else Encoding.of(encodingName)
                        // Chunks are read ordered by sequence_num, so appending them in cursor
                        // order rebuilds the bytes in the order they were split. An event with no
                        // chunk rows yields an empty payload.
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
                            val chunks = ArrayList<ByteArray>()
                            var totalSize = 0
                            while (chunkCursor.moveToNext()) {
                                val chunk = chunkCursor.getBlob(0)
                                chunks.add(chunk)
                                totalSize += chunk.size
                            }
                            // Two passes are used: the first sums the chunk sizes so the result
                            // array can be allocated once, and the second copies each chunk in at
                            // a running offset.
                            val joined = ByteArray(totalSize)
                            var offset = 0
                            for (i in 0 until chunks.size) {
                                val chunk = chunks[i]
                                System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                offset += chunk.size
                            }
                            joined
                        } finally {
                            chunkCursor.close()
                        }
                        builder.setEncodedPayload(EncodedPayload(encoding, rawPayload))
                    }
                    // Code and product id are set only when their columns are not SQL NULL, so
                    // null values never reach the builder.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6))
                    }
                    if (!cursor.isNull(8)) {
                        builder.setProductId(cursor.getInt(8))
                    }

                    events.add(PersistedEvent.create(id, transportContext, builder.build()))
                }
                null
            }
            else -> {
                val store = first as SQLiteEventStore
                val droppedByLogSource = second as HashMap<String, MutableList<LogEventDropped>>
                val metricsBuilder = third as ClientMetrics.Builder
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonNumber = cursor.getInt(1)
                    // Any reason number that is not listed here is logged and counted as
                    // REASON_UNKNOWN instead of failing the whole metrics read.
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
                    // Rows are grouped by log source. Each row adds one (reason, count) entry, so
                    // a source with three reasons ends up with three LogEventDropped items.
                    if (!droppedByLogSource.containsKey(logSource)) {
                        droppedByLogSource.put(logSource, ArrayList())
                    }
                    droppedByLogSource[logSource]!!
                        .add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(eventsDroppedCount).build())
                }
                for (entry in droppedByLogSource.entries) {
                    metricsBuilder.addLogSourceMetrics(
                        LogSourceMetrics.newBuilder().setLogSource(entry.key)
                            .setLogEventDroppedList(entry.value).build(),
                    )
                }

                val currentTimeMs: Long = store.b.time
                val database = store.a()
                // The read of last_metrics_upload_ms runs in its own transaction, which is always
                // ended in the finally block. The window goes from that stored time to the current
                // time of store.b.
                database.beginTransaction()
                val timeWindow = try {
                    val stateCursor = database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>(),
                    )
                    val window = try {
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

    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        val transportContext = second as TransportContext
        val event = third as EventInternal
        // The event is persisted before scheduling, so it is already stored when the schedule call
        // is made. Both steps run inside this critical section.
        scheduler.d.persist(transportContext, event)
        scheduler.a.schedule(transportContext, 1)
        return null
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val additionalPriceItem = first as AdditionalPriceAdapter.AdditionalPriceItem
        val additionalPriceAdapter = second as AdditionalPriceAdapter
        val dataItem = third as AdditionalPriceModel

        val itemId = item.itemId
        if (itemId == R.id.menu_edit) {
            additionalPriceItem.setEditMode(true)
            additionalPriceAdapter.processData.invoke(1)
            return true
        }
        if (itemId == R.id.menu_delete) {
            val builder = AlertDialog.Builder(additionalPriceAdapter.context)
            builder.setTitle("Hapus pertanyaan")
            builder.setMessage("Yakin akan menghapus data tambahan ini")
            builder.setPositiveButton("YA", DialogButtonListener(0, additionalPriceItem, dataItem))
            builder.setNegativeButton("Batal", SimpleDialogListener(1))
            // The dialog is stored on the adapter before it is shown, so the adapter holds the
            // instance that is on screen.
            additionalPriceAdapter.confirmDeleteDialog = builder.create()
            val confirmDeleteDialog = additionalPriceAdapter.confirmDeleteDialog
            confirmDeleteDialog?.show()
            return true
        }
        // Returning false leaves menu items other than edit and delete unhandled.
        return false
    }

    override fun onNext(result: ChannelSyncResult) {
        val syncManager = first as ChannelSyncManagerImpl
        val order = second as GroupChannelListQueryOrder
        val channelSync = third as ChannelSync
        // Synced channels and the token are updated only when the batch has URLs. The listener m
        // is still notified for empty results.
        if (result.urlList.isNotEmpty()) {
            syncManager.addSyncedChannels(order, result.urlList, null)
            LocalCachePrefs.putString(order.lastSyncedToken(), result.token)
            val lastUrl = result.urlList.lastOrNull()
            if (lastUrl != null) {
                // The comparison data for the last URL is stored while holding the lock object
                // returned for this order. If the cache has no data for that URL, the previous
                // entry stays.
                synchronized(syncManager.b(order)) {
                    val comparisonData = syncManager.c.getChannelComparisonData(lastUrl)
                    if (comparisonData != null) {
                        syncManager.j.put(order, comparisonData)
                    }
                }
            }
        }

        val context = syncManager.a
        Logger.dev("appendChannelSyncLocalCacheEventStat(order: $order, currentUser: ${context.currentUser?.userId})")
        // The stat is appended only when there is a current user id. The dev log above runs either
        // way.
        context.currentUser?.userId?.let {
            syncManager.d.append(
                LocalCacheEventStat(
                    "",
                    0L,
                    LocalCacheEventMeasuredOn.CHANNEL_BACK_SYNC,
                    LocalCacheEvent.CACHE_FETCH,
                    context.initParams.localCacheConfig.maxSize,
                    order.value,
                    context.useLocalCache,
                    it,
                ),
            )
        }

        syncManager.m?.onNext(channelSync, result)
    }

    override fun onResult(response: Response<Any?>) {
        when (caseId) {
            1 -> {
                val user = first as AuthUser
                val key = second as String
                val handler = third as (SendbirdException?) -> Unit
                if (response is Response.Success) {
                    user.g.remove(key)
                    handler.invoke(null)
                } else if (response is Response.Failure) {
                    handler.invoke(response.e)
                }
            }
            2 -> {
                val handler = first as CompletionHandler?
                val channel = second as BaseChannel
                val key = third as String
                if (response is Response.Success) {
                    // The handler is told of success even when the response has no ts. In that
                    // case no local metadata is removed and the cache is left as it was.
                    val ts = (response.value as JsonObject).getLongOrNull("ts")
                    if (ts != null) {
                        channel.onMetaDataDeleted(listOf(key), ts)
                        if (channel.isChannelCacheSupported) {
                            channel.channelManager.upsertChannel(channel)
                        }
                    }
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            3 -> {
                val keys = first as Collection<String>
                val channel = second as BaseChannel
                val handler = third as MetaDataHandler?
                if (response is Response.Success) {
                    val json = response.value as JsonObject
                    val metaDataMap = json.getJsonObjectOrDefault("metadata", JsonObject()).toStringMap()
                    val ts = json.getLongOrDefault("ts", 0L)
                    // Requested keys found in the returned metadata are upserted, and the rest are
                    // treated as deleted. Example: keys [a, b] with metadata {a: "1"} upserts a
                    // and deletes b. ts falls back to 0 when it is absent.
                    val (existingKeys, missingKeys) = keys.partition { metaDataMap[it] != null }
                    val upserted = existingKeys.associateWith { metaDataMap.getValue(it) }
                    channel.upsertMetadata(upserted, ts)
                    channel.onMetaDataDeleted(missingKeys, ts)
                    if (channel.isChannelCacheSupported) {
                        channel.channelManager.upsertChannel(channel)
                    }
                    runOnThreadOption(handler) { it.onResult(metaDataMap, null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(null, response.e) }
                }
            }
            4 -> {
                val channelUrls = first as List<String>?
                val channelManager = second as ChannelManager
                val handler = third as (SendbirdException?) -> Unit
                if (response is Response.Success) {
                    // A null URL list means all cached channels are affected.
                    val channels = channelUrls?.let {
                        channelManager.channelCacheManager.getAllCachedChannelsByUrl(it)
                    } ?: channelManager.channelCacheManager.cachedChannels
                    // Channels are collected before their counts are reset. This way only channels
                    // that actually had unread messages are upserted and broadcast.
                    // eitherGroupOrFeed gives null for other channel types, and null counts as
                    // false.
                    val changedChannels = ArrayList<BaseChannel>()
                    for (channel in channels) {
                        val hasUnread = channel.eitherGroupOrFeed { it.unreadMessageCount > 0 }
                        if (hasUnread ?: false) {
                            changedChannels.add(channel)
                        }
                    }
                    for (channel in changedChannels) {
                        channel.eitherGroupOrFeed { it.unreadMessageCount = 0 }
                    }
                    channelManager.upsertChannels(changedChannels)
                    for (channel in changedChannels) {
                        channelManager.broadcast { it.onChannelChanged(channel) }
                    }
                    handler.invoke(null)
                } else if (response is Response.Failure) {
                    handler.invoke(response.e)
                }
            }
            5 -> {
                val channelManager = first as ChannelManager
                val channel = second as GroupChannel
                val handler = third as CompletionHandler?
                if (response is Response.Success) {
                    val json = response.value as JsonObject
                    val userId = json.getStringOrNull("user_id") ?: channelManager.a.currentUserId
                    var ts: Long? = null
                    // ts is assigned inside also, so ts!! is non-null whenever the condition
                    // holds. Without a user id or a ts, the read receipt is left unchanged.
                    val readReceiptUpdated = if (userId != null && json.getLongOrNull("ts").also { ts = it } != null) {
                        channel.updateReadReceipt(userId, ts!!, true)
                    } else {
                        false
                    }
                    val unreadMessageCount = channel.unreadMessageCount
                    val newUnreadCount = json.getIntOrNull("unread_message_count")
                    val unreadCountChanged: Boolean
                    if (newUnreadCount != null) {
                        unreadCountChanged = unreadMessageCount != newUnreadCount
                        channel.unreadMessageCount = newUnreadCount
                    } else {
                        unreadCountChanged = false
                    }
                    // The channel is upserted and onChannelChanged is sent only if the unread
                    // count or the receipt actually changed. onReadStatusUpdated is sent whenever
                    // a user id is known, even when nothing changed.
                    if (unreadCountChanged || readReceiptUpdated) {
                        channelManager.upsertChannel(channel)
                        channelManager.broadcastGroupChannel { it.onChannelChanged(channel) }
                    }
                    if (userId != null) {
                        channelManager.broadcastGroupChannel { it.onReadStatusUpdated(channel) }
                    }
                    handler?.onResult(null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(response.e)
                }
            }
            8 -> {
                val feedChannel = first as FeedChannel
                val handler = second as CompletionHandler?
                val updatedMessages = third as ArrayList<BaseMessage>
                if (response is Response.Success) {
                    val groupChannel = feedChannel.t
                    val payload = (response.value as JsonObject).asJsonObject
                    groupChannel.channelManager.handleNotificationMessageStatusUpdated(feedChannel, updatedMessages)
                    val unreadCount = payload.getIntOrNull("unread_message_count")
                    // The count, upsert and broadcast apply only when the response includes
                    // unread_message_count. The message status update above runs on every success.
                    if (unreadCount != null) {
                        groupChannel.unreadMessageCount = unreadCount
                        groupChannel.channelManager.upsertChannel(feedChannel)
                        groupChannel.channelManager.broadcast { it.onChannelChanged(feedChannel) }
                    }
                    Logger.dev("unreadMessageCount: " + groupChannel.unreadMessageCount)
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            10 -> {
                val channel = first as GroupChannel
                val preference = second as CountPreference
                val handler = third as CompletionHandler?
                if (response is Response.Success) {
                    val countPreference = (response.value as JsonObject).getStringOrNull("count_preference")
                    // The server's count_preference wins over the requested one, which is used
                    // only when the response leaves it out. Counts that the resulting preference
                    // disables are reset to 0.
                    channel.U = if (countPreference != null) CountPreference.from(countPreference) else preference
                    if (!channel.isMyUnreadMessageCountEnabled) {
                        channel.unreadMessageCount = 0
                    }
                    if (!channel.isMyUnreadMentionCountEnabled) {
                        channel.unreadMentionCount = 0
                    }
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            11 -> {
                val channel = first as GroupChannel
                val option = second as GroupChannel.PushTriggerOption
                val handler = third as CompletionHandler?
                if (response is Response.Success) {
                    // The push trigger option is stored locally only after the server accepts it.
                    channel.T = option
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            12 -> {
                val callback = first as Function1<Any?, Any?>
                val impl = second as MessageManagerImpl
                val request = third as UploadFileRequest
                callback.invoke(impl.g(request, response))
            }
            13 -> {
                val impl = first as MessageManagerImpl
                val channel = second as BaseChannel
                val handler = third as GetMessageChangeLogsHandler?
                if (response is Response.Success) {
                    val context = impl.a
                    val channelManager = impl.b
                    val result = MessageChangeLogsResult.newInstance(context, channelManager, channel, response.value as JsonObject)
                    channelManager.channelCacheManager.upsertMessagesAndNotify(channel, result.updatedMessages)
                    // Updated messages are always upserted, but deleted ids are removed only when
                    // the message cache is supported.
                    if (channel.isMessageCacheSupported) {
                        channelManager.channelCacheManager.deleteMessagesByIds(channel.url, result.deletedMessageIds)
                    }
                    handler?.onResult(result.updatedMessages, result.deletedMessageIds, result.hasMore, result.token, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, null, false, null, response.e)
                }
            }
            14 -> {
                val impl = first as MessageManagerImpl
                val channel = second as BaseChannel
                val handler = third as BaseMessagesHandler?
                if (response is Response.Success) {
                    val result = impl.f(channel, false, false, response.value as JsonObject, true)
                    handler?.onResult(result.messages, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, response.e)
                }
            }
            15 -> {
                val metaArrayKeys = first as List<String>
                val handler = second as BaseMessageHandler?
                val message = third as BaseMessage
                if (response is Response.Success) {
                    // Local meta arrays are removed only after success. On failure the handler
                    // still gets the unchanged message along with the error.
                    for (key in metaArrayKeys) {
                        message.removeMetaArrayByKey(key)
                    }
                    handler?.onResult(message, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(message, response.e)
                }
            }
            16 -> {
                val channelUrl = first as String
                val channel: BaseChannel = second as OpenChannel
                val handler = third as CompletionHandler?
                if (response is Response.Success) {
                    OpenChannel.removeChannelFromEntered(channelUrl)
                    channel.channelManager.channelCacheManager.deleteChannel(channelUrl)
                    runOnThreadOption(handler) { it.onResult(null) }
                } else if (response is Response.Failure) {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
            17 -> {
                val pollManager = first as PollManager
                val params = second as PollRetrievalParams
                val handler = third as PollHandler?
                if (response is Response.Success) {
                    val poll = Poll.newInstance(pollManager.a, pollManager, response.value as JsonObject)
                    pollManager.c.channelCacheManager.updateMessagesWithPolls(params.channelUrl, listOf(poll))
                    handler?.onResult(poll, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, response.e)
                }
            }
            18 -> {
                val pollManager = first as PollManager
                val channelManager = pollManager.c
                val channel = second as BaseChannel
                val handler = third as PollVoteEventHandler
                if (response is Response.Success) {
                    // Here the success value is a ReceiveSBCommand, not a JsonObject. The vote
                    // event is read from its json.
                    val event = PollVoteEvent.create((response.value as ReceiveSBCommand).json)
                    channelManager.channelCacheManager.updatePollVoteEventToMessage(channel.url, event)
                    // The poll-voted broadcast is sent for group channels only, though the cache
                    // update applies to any channel.
                    if (channel is GroupChannel) {
                        channelManager.broadcastInternal { it.onPollVoted(channel, event) }
                    }
                    handler.onResult(event, null)
                } else if (response is Response.Failure) {
                    handler.onResult(null, response.e)
                }
            }
            19 -> {
                val pollManager = first as PollManager
                val channelUrl = second as String
                val handler = third as PollHandler?
                if (response is Response.Success) {
                    val poll = Poll.newInstance(pollManager.a, pollManager, response.value as JsonObject)
                    pollManager.c.channelCacheManager.updateMessagesWithPolls(channelUrl, listOf(poll))
                    handler?.onResult(poll, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, response.e)
                }
            }
            20 -> {
                val pollManager = first as PollManager
                val channelUrl = second as String
                val handler = third as GetPollChangeLogsHandler?
                if (response is Response.Success) {
                    val result = PollChangeLogsResult(pollManager.a, pollManager, response.value as JsonObject)
                    pollManager.c.channelCacheManager.updateMessagesWithPolls(channelUrl, result.updatedPolls)
                    handler?.onResult(result.updatedPolls, result.deletedPollIds, result.hasMore, result.token, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, null, false, null, response.e)
                }
            }
            21 -> {
                val handler = first as ResponseHandler<Any?>?
                val requestQueue = second as RequestQueueImpl
                val command = third as SendSBCommand
                if (response is Response.Success) {
                    handler?.onResult(response)
                } else if (response is Response.Failure) {
                    // A failure is passed to requestQueue.k with the command and handler, instead
                    // of going straight to the handler.
                    requestQueue.k(response.e, command, handler)
                }
            }
            else -> {
                val handler = first as CompletionHandler?
                val chatMain = second as SendbirdChatMain
                val channelUrl = third as String
                if (response is Response.Success) {
                    val currentUserId = SendbirdChat.currentUserId
                    // The delivery receipt is updated only when there is a current user, the
                    // response has a ts, and the channel is cached as a GroupChannel. The handler
                    // gets success in every case.
                    if (currentUserId != null) {
                        val ts = (response.value as JsonObject).getLongOrNull("ts")
                        if (ts != null) {
                            val channel = chatMain.channelManager.channelCacheManager.getChannelFromCache(channelUrl)
                            if (channel != null) {
                                (channel as? GroupChannel)?.updateDeliveryReceipt(currentUserId, ts)
                            }
                        }
                    }
                    if (handler != null) {
                        runOnThreadOption(handler) { it.onResult(null) }
                    }
                } else {
                    // A response that is neither Success nor Failure is reported as a generic
                    // SendbirdException.
                    val e = if (response is Response.Failure) {
                        response.e
                    } else {
                        SendbirdException("Unknown exception", 800130)
                    }
                    if (handler != null) {
                        runOnThreadOption(handler) { it.onResult(e) }
                    }
                }
            }
        }
    }

    override fun onShownText(s: String) {
        // textShown is a shared Ref, so the skip of the first text applies once per Ref, not once
        // per call.
        val textShown = first as Ref.BooleanRef
        val state = second as StageInputPriceWithCheklistCV.State
        val view = third as StageInputPriceWithCheklistCV

        // The first shown text is skipped; validation runs from the second one on.
        if (textShown.element) {
            state.validator?.invoke(s.toString(), ValidationResultCallback(view, 8))
            return
        }
        textShown.element = true
    }

    override fun then(task: Task<Any?>): Any? {
        val remoteConfig = first as FirebaseRemoteConfig
        val fetchedTask = second as Task<ConfigContainer?>
        val activatedTask = third as Task<ConfigContainer?>
        if (fetchedTask.isSuccessful && fetchedTask.result != null) {
            val fetchedConfigs = fetchedTask.result as ConfigContainer
            if (activatedTask.isSuccessful) {
                val activatedConfigs = activatedTask.result
                // If the fetched and activated configs have the same fetchTime, there is nothing
                // new. Activation is skipped and the task result is false.
                if (activatedConfigs != null && fetchedConfigs.fetchTime == activatedConfigs.fetchTime) {
                    return Tasks.forResult(false)
                }
            }
            // The fetched configs are stored through remoteConfig.e, and the activation
            // continuation runs on the executor remoteConfig.c.
            return remoteConfig.e.put(fetchedConfigs).continueWith(remoteConfig.c, ConfigActivationContinuation(remoteConfig))
        }
        // A failed fetch or a null fetched result also yields false, without activating anything.
        return Tasks.forResult(false)
    }
}
