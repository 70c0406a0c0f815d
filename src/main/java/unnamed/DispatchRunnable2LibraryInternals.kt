/*
 * Runs one deferred action chosen by kind. Each branch casts first and second to the types it
 * needs and calls into the library objects they hold. Branches share nothing except the two
 * arguments and library singletons, and a kind with no branch does nothing. A null or wrong-typed
 * argument makes that branch's cast throw before any library call, so whoever builds the runnable
 * must pair each kind with matching arguments.
 */
package unnamed

import androidx.room.TransactionExecutor
import com.google.firebase.perf.transport.TransportManager

/**
 * Cases 4, 6, 7, 11 to 15, 20, 21, 23, 26 and 27 moved out of DispatchRunnable2.kt: they serve
 * outside libraries' internals (Facebook graph batches and bolts, MoEngage logging and synchronised
 * data, androidx.core fonts, Sendbird cache, user agent and push, Room transactions, Firebase
 * performance transport) and no app or in-tree SDK code posts them. This file stays out of the
 * build.
 */
class DispatchRunnable2LibraryInternals(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        // Kinds not listed here fall through the when without effect and without error.
        when (kind) {
            4 -> {
                // The bare casts only smart-cast first and second for the calls below; a
                // mismatched argument fails here, before any callback is invoked.
                first
                        as com.facebook.GraphRequestBatch.OnProgressCallback
                second
                        as com.facebook.ProgressOutputStream
                // The stream's a, batchProgress and maxProgress values are passed unchanged to
                // onBatchProgress, in that order.
                first.onBatchProgress(second.a, second.batchProgress, second.maxProgress)
            }

            6 -> {
                first
                        as com.moengage.core.internal.logger.RemoteLogAdapter
                second
                        as java.util.ArrayList<Nothing>
                // Any Exception from the repository lookup or from syncLogs is swallowed, so a
                // failed sync leaves no trace and does not stop the posting thread; Errors still
                // propagate.
                try {
                    com.moengage.core.internal.CoreInstanceProvider.getRepositoryForInstance(
                            first.a,
                            first.b
                    ).syncLogs(second)
                } catch (e: Exception) {
                }
            }

            // second must be a non-null Typeface, or the cast throws before the callback runs.
            7 -> (first as androidx.core.content.res.ResourcesCompat.FontCallback).onFontRetrieved(second as android.graphics.Typeface)

            11 -> {
                first
                        as com.sendbird.android.handler.CompletionHandler?
                second
                        as android.content.Context
                // Clearing is refused when the SDK is already initialised and local caching is on.
                // In that case the warning is logged and first is handed to runOnThreadOption with
                // ClearCacheErrorCallback instead of clearing anything.
                if (com.sendbird.android.SendbirdChat.i && com.sendbird.android.SendbirdChat.sendbirdChatMain.context.useLocalCache) {
                    com.sendbird.android.internal.log.Logger.w("clearCachedData() should be called before initializing the SDK.")
                    com.sendbird.android.internal.utils.runOnThreadOption(
                            first,
                            ClearCacheErrorCallback.INSTANCE
                    )
                } else {
                    // Otherwise the work is submitted through submitOnce under the name "sb_ccm",
                    // as ExecutorTask kind 19 carrying the context and the possibly null handler.
                    com.sendbird.android.auth.internal.utils.submitOnce(
                            com.sendbird.android.auth.internal.utils.NamedExecutors,
                            "sb_ccm",
                            ExecutorTask(second, first, 19)
                    )
                }
            }

            // The handler may be null. It is wrapped in CompletionHandlerAdapter kind 10 before
            // being passed to clearCachedMessages together with the String in first.
            12 -> com.sendbird.android.SendbirdChat.sendbirdChatMain.clearCachedMessages(
                    first as String,
                    CompletionHandlerAdapter(
                            second as com.sendbird.android.handler.CompletionHandler?,
                            10
                    )
            )

            13 -> {
                first
                        as List<com.sendbird.android.internal.sb.SendbirdSdkInfo>
                second
                        as Map<String, String>?
                val sbSdkUserAgent =
                        com.sendbird.android.SendbirdChat.sendbirdChatMain.context.sbSdkUserAgent
                // Entries are keyed by product, so a later entry with the same product replaces an
                // earlier one, both within the list and against entries already in the map.
                sbSdkUserAgent.extensionSdks.putAll(
                        first.map { it.product to it }
                )
                // A null map adds nothing, and incoming keys overwrite existing ones.
                sbSdkUserAgent.customData.putAll(second ?: emptyMap())
            }

            // put replaces any user agent already stored under the same ExtensionFrom key.
            14 -> com.sendbird.android.SendbirdChat.sendbirdChatMain.context.extensionUserAgents.put(
                    first
                            as com.sendbird.android.auth.internal.ExtensionFrom,
                    second as String
            )

            15 -> com.sendbird.android.push.SendbirdHmsPushHandler.a(
                    first
                            as com.sendbird.android.push.SendbirdHmsPushHandler,
                    second as com.sendbird.android.push.OnPushTokenReceiveListener
            )

            // second may be null, and null is stored as given.
            20 -> (first as com.moengage.core.internal.utils.SynchronizedData<Any?>).set(second)
            21 -> {
                first as java.util.concurrent.ScheduledFuture<*>
                second as com.facebook.bolts.TaskCompletionSource<*>
                // The future is cancelled with interruption allowed, and only after that is the
                // task source marked cancelled. The try variant does not throw if the source has
                // already completed.
                first.cancel(true)
                second.trySetCancelled()
            }

            23 -> {
                first as com.sendbird.android.auth.internal.utils.TimeoutLock
                (second as java.util.concurrent.atomic.AtomicBoolean)
                // The count is read for the log before anything below changes it.
                com.sendbird.android.auth.log.Logger.d("++ TimeoutLock::Timeout( count=" + first.d.getCount() + ")")
                first.e.set(false)
                // flag a timeout only while the latch has not been released yet
                second.compareAndSet(false, first.d.getCount() > 0)
                // Counting down only after the check is what makes the flag meaningful. With a
                // count of 1, the flag is set to true and then the latch opens. With a count of 0,
                // compareAndSet only writes false, and countDown has no effect.
                first.d.countDown()
            }

            26 -> {
                val command = first as Runnable
                val sql = second as TransactionExecutor
                // The finally block makes scheduleNext run even when the command throws, so the
                // executor still moves on to its next queued task; the exception then propagates.
                try {
                    command.run()
                } finally {
                    sql.scheduleNext()
                }
            }

            27 -> {
                first
                        as TransportManager
                val payload = second as PayloadPair
                // The pair's event and eventExtraMetric are passed on unchanged.
                first.c(payload.event, payload.eventExtraMetric)
            }

        }
    }
}
