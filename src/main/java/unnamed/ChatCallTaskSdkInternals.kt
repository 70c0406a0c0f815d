/*
 * Runs one of five jobs chosen by caseIndex, with the five constructor arguments cast to the types
 * that job needs. Case 0 settles a message that failed to send: it registers an auto-resend,
 * writes to the cache, or deletes a cancelled message, then passes the message to the matching
 * send handler. Cases 2 and 3 wrap authentication and connection in tasks submitted through
 * SendbirdChat.b. Case 4 builds a new chat main object and then either queues cache setup or
 * reports init success at once. The last case starts local caching jobs and reports the connect
 * result. Cases 0 to 4 return Unit, and the hard casts throw when an argument has the wrong type.
 */
package unnamed

import android.content.Context
import com.sendbird.android.AuthTokenType
import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.SendbirdAuth
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.internal.utils.submitIfEnabledOrCall
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AuthenticationHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.caching.ClearCache
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.message.createFailedMessage
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.InitParams
import com.sendbird.android.user.User
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import unnamed.MessageCancelledBroadcast
import unnamed.AuthenticationFailureCallback
import unnamed.ConnectHandlerNotReadyCallback
import unnamed.InitFailedNotifier
import unnamed.InitSucceedNotifier
import unnamed.SdkInitInterruptedHandler

/**
 * Cases 0, 2, 3, 4 and the else branch moved out of ChatCallTask.kt, verbatim: they are internals of
 * Sendbird classes the tree does not hold (MessageManagerImpl's failed-message handling, which reads its
 * private members and its auto-resender; SendbirdChat's authenticate, connect and init steps, which read
 * its private executors and fields and submit its ConnectTask, InitTask and CacheSetupTask; and
 * SendbirdChatMain's post-connect local caching jobs). No app or in-tree SDK code constructs them
 * (RequestQueueImpl constructs only case 1). This file stays out of the build.
 */
internal class ChatCallTaskSdkInternals(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    private val caseIndex: Int
) : Callable<Any?> {

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun call(): Any? {
        return when (caseIndex) {
            0 -> {
                val failedMessage = firstArg as BaseMessage
                val sc = secondArg as SendbirdException
                val mm = thirdArg as MessageManagerImpl
                val ctx = mm.a
                val cm = mm.b
                val channel = fourthArg as BaseChannel
                // When createFailedMessage returns null, nothing is cached, broadcast or passed to
                // a handler, and the case still returns Unit.
                createFailedMessage(failedMessage, sc)?.let { localMessage ->
                    when (localMessage.sendingStatus) {
                        SendingStatus.FAILED -> {
                            Logger.dev(
                                "autoResendEnabled: " + ctx.autoResendEnabled +
                                    ", channelType: " + localMessage.channelType +
                                    ", autoResendable: " + localMessage.isAutoResendable +
                                    ", hasParams: " + (localMessage.messageCreateParams != null)
                            )
                            // Auto-resend is skipped if it is disabled, if the channel is not a
                            // group channel, or if the message is not auto-resendable. For
                            // example, an open-channel message goes this way even with auto-resend
                            // on.
                            if (!ctx.autoResendEnabled ||
                                localMessage.channelType !== ChannelType.GROUP ||
                                !localMessage.isAutoResendable
                            ) {
                                // The flag is cleared before the upsert, so the cached copy
                                // carries false; only group-channel messages are then upserted and
                                // notified.
                                localMessage.isAutoResendRegistered = false
                                if (localMessage.channelType === ChannelType.GROUP) {
                                    cm.channelCacheManager.upsertMessagesAndNotify(
                                        channel,
                                        listOf(localMessage)
                                    )
                                }
                            } else if (!localMessage.isAutoResendRegistered) {
                                // A message already marked as registered is not registered again.
                                // The original failedMessage, not the local copy, is passed to
                                // register. registerResult is Unit when mm.c is non-null and null
                                // otherwise, and that is what the log line shows.
                                val registerResult = mm.c?.let { r ->
                                    r.register(channel, failedMessage); Unit
                                }
                                Logger.dev("autoResendRegistered: $registerResult")
                            }
                        }
                        SendingStatus.CANCELED -> {
                            // The cancelled message is deleted from the local cache before
                            // MessageCancelledBroadcast is sent.
                            cm.channelCacheManager.deleteLocalMessage(localMessage)
                            cm.broadcastInternal(MessageCancelledBroadcast(localMessage))
                        }
                        else -> {}
                    }
                    // Every status reaches this step, not only FAILED and CANCELED. fifthArg is
                    // safe-cast to the handler type that matches the message, so a handler of the
                    // wrong type, or no handler, means no callback fires. Any other message class
                    // is only logged.
                    when (localMessage) {
                        is UserMessage ->
                            (fifthArg as? UserMessageHandler)?.onResult(localMessage, sc)
                        is FileMessage ->
                            (fifthArg as? FileMessageHandler)?.onResult(localMessage, sc)
                        is MultipleFilesMessage ->
                            (fifthArg as? MultipleFilesMessageHandler)?.onResult(localMessage, sc)
                        else ->
                            Logger.w(
                                "Failed from sending unsendable message from SDK: " +
                                    localMessage.javaClass.simpleName
                            )
                    }
                }
                Unit
            }
            2 -> {
                val authenticationHandler = firstArg as AuthenticationHandler?
                val userId = secondArg as String
                val authToken = thirdArg as String?
                val authTokenType = fourthArg as AuthTokenType
                val sessionKey = fifthArg as String?
                val mainImpl = try {
                    // If reading sendbirdChatMain throws, the handler is notified through
                    // AuthenticationFailureCallback.DEFAULT and no AuthenticateTask is submitted.
                    SendbirdChat.sendbirdChatMain
                } catch (e: Exception) {
                    Logger.dev(e)
                    runOnThreadOption(authenticationHandler, AuthenticationFailureCallback.DEFAULT)
                    return Unit
                }
                // The handler and the auth token may be null, while userId must be a non-null
                // String or its cast above throws.
                SendbirdChat.b.submitIfEnabledOrCall(
                    AuthenticateTask(
                        authenticationHandler,
                        mainImpl,
                        userId,
                        authToken,
                        authTokenType,
                        sessionKey
                    )
                )
                Unit
            }
            3 -> {
                val connectHandler = firstArg as ConnectHandler?
                val userId = secondArg as String
                val accessToken = thirdArg as String?
                val apiHost = fourthArg as String?
                val wsHost = fifthArg as String?
                val mainImpl = try {
                    // This is the same guard as in case 2: without a main object, the
                    // ConnectHandler gets ConnectHandlerNotReadyCallback.INSTANCE and no
                    // ConnectTask runs.
                    SendbirdChat.sendbirdChatMain
                } catch (e: Exception) {
                    Logger.dev(e)
                    runOnThreadOption(connectHandler, ConnectHandlerNotReadyCallback.INSTANCE)
                    return Unit
                }
                // The connect id is System.nanoTime written as a decimal string, for example
                // "123456789012", so calls made at different moments get different ids.
                val connectId = System.nanoTime().toString()
                SendbirdChat.b.submitIfEnabledOrCall(
                    ConnectTask(
                        connectHandler,
                        mainImpl,
                        userId,
                        accessToken,
                        apiHost,
                        wsHost,
                        connectId
                    )
                )
                Unit
            }
            4 -> {
                val context = secondArg as Context
                val params = thirdArg as InitParams
                val handler = fourthArg as InitResultHandler
                (firstArg as SendbirdChatMain?)?.destroy(ClearCache.DB_AND_MEMORY)
                // This runs after the previous main object, when firstArg holds one, was destroyed
                // with ClearCache.DB_AND_MEMORY.
                SendbirdAuth.registerApplicationStateHandler(context)
                // The API host is stored only when the params set one; a null host leaves any
                // value already in AppLifecyclePrefs in place.
                params.apiHost?.let { apiHost ->
                    AppLifecyclePrefs.putString("KEY_CURRENT_API_HOST", apiHost)
                }
                // Building the auth controller and the new main object share one try block, so a
                // Throwable from either takes the same failure path.
                val newMain = try {
                    val authController = SendbirdAuth.getOrCreate(
                        params.toSendbirdAuthInitParams(SendbirdChat.h)
                    )
                    params.provider.provideSendbirdChatMain(params, authController)
                } catch (e: Throwable) {
                    SendbirdChat.i = false
                    // An UnsatisfiedLinkError becomes an exception with code 800701 whose message
                    // mentions sqlcipher. Every other Throwable gets code 800103 with its own text
                    // appended.
                    val exception = if (e is UnsatisfiedLinkError) {
                        SendbirdException(
                            "There's no sqlcipher dependencies. ${e.message}",
                            e,
                            800701
                        )
                    } else {
                        SendbirdException(
                            "SendbirdChatMain initialize failed. " +
                                e + " " + e.message + "}",
                            e,
                            800103
                        )
                    }
                    Logger.e(exception)
                    runOnThreadOption(
                        handler,
                        InitFailedNotifier(exception)
                    )
                    // Both shutdowns come after the handler is told of the failure; a uses
                    // shutdown() and b uses shutdownNow(), and a null one is skipped by the safe
                    // call.
                    SendbirdChat.a?.shutdown()
                    SendbirdChat.b?.shutdownNow()
                    return Unit
                }
                // The new main object is stored only when it was built without error, because the
                // failure path returned before reaching this line.
                SendbirdChat.e = newMain
                // A foreground init replays the activity-resumed event on the application state
                // handler registered above.
                if (params.isForeground) {
                    SendbirdAuth.applicationStateHandler.onActivityResumedInternal()
                }
                // With caching on, the caller's handler hears back only through cacheHandler after
                // cache setup. With caching off, success is reported right after the InitTask is
                // queued.
                if (params.useCaching) {
                    SendbirdChat.b.submitIfEnabledOrCall(
                        InitTask(20, params, newMain)
                    )
                    val appId = params.appId
                    // Forwards the local cache setup results to the caller's handler.
                    val cacheHandler = object : InitResultHandler {
                        override fun onMigrationStarted() {
                            runOnThreadOption(handler) { it.onMigrationStarted() }
                        }

                        override fun onInitFailed(e: SendbirdException) {
                            runOnThreadOption(handler, InitFailedNotifier(e))
                        }

                        override fun onInitSucceed() {
                            runOnThreadOption(handler, InitSucceedNotifier.INSTANCE)
                        }
                    }
                    Logger.d("setupLocalCache")
                    // A null result, which the safe call also gives when b is null, sends
                    // cacheHandler SdkInitInterruptedHandler.INSTANCE, so the caller still gets a
                    // callback.
                    if (SendbirdChat.b?.submitIfEnabled(
                            CacheSetupTask(4, newMain, context, appId, cacheHandler)
                        ) == null
                    ) {
                        runOnThreadOption(
                            cacheHandler,
                            SdkInitInterruptedHandler.INSTANCE
                        )
                    }
                } else {
                    // In the non-caching path, d is cleared and j is set before the InitTask is
                    // queued and success is reported.
                    SendbirdChat.d = null
                    SendbirdChat.j = true
                    SendbirdChat.b.submitIfEnabledOrCall(
                        InitTask(context, newMain, 21)
                    )
                    runOnThreadOption(
                        handler,
                        InitSucceedNotifier.INSTANCE
                    )
                }
                Unit
            }
            else -> {
                ((firstArg as SendbirdChatMain)
                    .startLocalCachingJobs(secondArg as SendbirdException?, thirdArg as String))
                    .let { fourthArg as ConnectHandler? }
                    ?.onConnected(fifthArg as User?, secondArg as SendbirdException?)
            }
        }
    }
}
