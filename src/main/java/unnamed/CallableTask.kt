/*
 * Wraps one background job as a Callable for an executor: the integer taskId picks the job, and
 * target and argument carry its untyped inputs. call() casts target and argument to the types the
 * chosen branch expects, so a mismatched pair fails with a ClassCastException only when the job
 * runs. Three branches open a SharedPreferences file into a static field while holding the prefs
 * object's monitor. The others pass work to a message collection, the channel cache or the
 * connection's current socket state, or wrap another Callable with log lines.
 */
package unnamed

import android.content.Context
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.pref.LocalCachePrefs
import com.sendbird.android.auth.pref.UserLifecyclePrefs
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.caching.DataSourceUpsertMode
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import java.util.concurrent.Callable
import com.sendbird.android.auth.log.Logger as AuthLogger

// Runs one of several background jobs, chosen by taskId, on the given target and argument.
@Suppress("unused")
class CallableTask(
    val taskId: Int,
    val target: Any?,
    val argument: Any?
) : Callable<Any?> {
    /**
     * Moves the Context into argument, which matches the branches that cast argument to Context
     * (0, 12 and else).
     */
    constructor(context: Context, target: Any?, taskId: Int) : this(taskId, target, context)


    /**
     * The casts to List<String>, Callable<Any?> and () -> Unit cannot be checked at run time
     * because generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        // Branch 4 returns what upsertUsers returns, branch 15 returns the wrapped callable's
        // result, and every other branch returns Unit. Any taskId not listed, such as 3 or 7,
        // falls into else and loads UserLifecyclePrefs.
        return when (taskId) {
            0 -> {
                val prefs = target as AppLifecyclePrefs
                val context = argument as Context
                // The static field is assigned under the prefs instance's lock, and the
                // preferences come from the application context rather than the passed-in one.
                synchronized(prefs) {
                    val sharedPreferencesName = AppLifecyclePrefs.PREFERENCE_FILE_NAME
                    AppLifecyclePrefs.preferences =
                        context.applicationContext.getSharedPreferences(
                            sharedPreferencesName,
                            Context.MODE_PRIVATE
                        )
                }
                Unit
            }
            1 -> {
                val baseMessageCollection = target as BaseMessageCollection<*>
                val message = argument as BaseMessage
                // The parent is looked up first in the collection's in-memory cache. The database
                // is read only when that lookup misses and local caching is enabled.
                var parentMessage = baseMessageCollection.getCachedMessages().get(message.parentMessageId)
                Logger.dev("parent from mem: ${parentMessage?.message}")
                if (parentMessage == null && baseMessageCollection.context.useLocalCache) {
                    parentMessage = baseMessageCollection.channelManager.channelCacheManager.loadMessage(
                        message.channelUrl,
                        message.parentMessageId,
                        baseMessageCollection.channel.shouldSenderJoinUserTable
                    )
                    Logger.dev("parent from db: ${parentMessage?.message}")
                }
                // If neither source yields a parent, the message is left unchanged, but
                // ApplyParentMessageTask is still scheduled.
                if (parentMessage != null) {
                    message.applyParentMessage(parentMessage)
                }
                runOnThreadOption(baseMessageCollection, ApplyParentMessageTask(baseMessageCollection, message))
                Unit
            }
            2 -> {
                val baseMessageCollection = target as BaseMessageCollection<*>
                val handler = argument as CompletionHandler?
                try {
                    // If the state check or deletion throws, the handler receives the wrapped
                    // exception instead of null.
                    baseMessageCollection.checkInitializedState()
                    // Failed messages are deleted only for this collection's channel, and only
                    // after the initialized-state check passes.
                    baseMessageCollection.channelManager.channelCacheManager.deleteAllFailedMessages(baseMessageCollection.channel)
                    runOnThreadOption(handler) {
                        it.onResult(null)
                    }
                } catch (e: Exception) {
                    runOnThreadOption(handler) {
                        it.onResult(SendbirdException(e))
                    }
                }
                Unit
            }
            4 -> {
                val channelManager = target as ChannelManager
                val userIds = argument as List<String>
                channelManager.channelCacheManager.upsertUsers(userIds, DataSourceUpsertMode.DB)
            }
            8 -> {
                val connectionStateManager = target as ConnectionStateManager
                val onCloseCompleteTask = argument as () -> Unit
                // The disconnect is handed to whichever socket state is current when the job runs,
                // and the close callback is passed along unchanged.
                connectionStateManager.currentSocketState.get().disconnectWebSocket(connectionStateManager, onCloseCompleteTask)
                Unit
            }
            9 -> {
                val connectionStateManager = target as ConnectionStateManager
                val exception = argument as SendbirdException
                AuthLogger.e("csm onSessionRefreshError submitted")
                // The session error goes to the current socket state, so how it is handled depends
                // on that state.
                connectionStateManager.currentSocketState.get().onSessionError(connectionStateManager, exception)
                Unit
            }
            12 -> {
                val localCachePrefs = target as LocalCachePrefs
                val context = argument as Context
                synchronized(localCachePrefs) {
                    val sharedPreferencesName = LocalCachePrefs.PREFERENCE_FILE_NAME
                    LocalCachePrefs.preferences = context.applicationContext.getSharedPreferences(
                        sharedPreferencesName,
                        Context.MODE_PRIVATE
                    )
                }
                Unit
            }
            15 -> {
                val result: Any?
                val msg = target as String
                val callable = argument as Callable<Any?>
                Logger.dev("[$msg] submit started")
                // If the wrapped callable throws, the exception propagates to the caller and
                // "submit ended" is not logged.
                result = callable.call()
                Logger.dev("[$msg] submit ended")
                result
            }
            else -> {
                val userLifecyclePrefs = target as UserLifecyclePrefs
                val context = argument as Context
                synchronized(userLifecyclePrefs) {
                    val sharedPreferencesName = UserLifecyclePrefs.PREFERENCE_FILE_NAME
                    UserLifecyclePrefs.preferences = context.applicationContext.getSharedPreferences(
                        sharedPreferencesName,
                        Context.MODE_PRIVATE
                    )
                }
                Unit
            }
        }
    }
}
