/*
 * Runs one Sendbird SDK background step chosen by taskId, casting target to the type that step
 * needs; a target of another type throws ClassCastException. The steps update a feed channel's
 * last read, resend the head of the auto-resend queue, sync a channel's message change logs, mark
 * all as read and dispatch a notification collection refresh. Any other id fires a scheduler's
 * timeout after a sleep. Every step but the refresh returns Unit; the refresh returns what the
 * dispatcher gives back.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.caching.sync.MessageChangeLogsSync
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.message.MessageAutoResender
import com.sendbird.android.internal.message.MessageSyncRunner
import com.sendbird.android.internal.message.`MessageSyncRunner$startChangeLogsSync$1$1`
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageChangeLogsParams
import java.util.concurrent.Callable
import unnamed.ChannelUrlMatcher

/**
 * Cases 4, 7, 8, 10, 11 and the fallback moved out of SessionRefreshedTask.kt, verbatim: they are
 * internals of Sendbird classes the tree does not hold (FeedChannel's my-last-read notice through
 * ChannelManager, MessageAutoResender's resend loop over its private queue, flag and trigger,
 * MessageSyncRunner's change-log sync over its private members, SendbirdChat's mark-all-as-read
 * through SendbirdChatMain, SendbirdChatMain's notification collection refresh, and
 * TimeoutScheduler's private run step). No app or in-tree SDK code constructs them (case 8 only
 * TaskCallableSdkInternals, which stays out too). This file stays out of the build.
 */
class SessionRefreshedTaskSdkInternals(
  private val target: Any,
  private val taskId: Int
) : Callable<Any> {
  /**
   * InterruptedException can come only from Thread.sleep in the fallback step.
   */
  @Throws(InterruptedException::class)
  override fun call(): Any? {
    when (taskId) {
        4 -> {
            val feedChannel = target as FeedChannel
            Logger.d(">> FeedChannel::notifyMyLastReadUpdated()")
            feedChannel.w = feedChannel.myLastRead
            feedChannel.channelManager.handleMyLastReadUpdated(feedChannel, feedChannel.myLastRead)
            return Unit
        }
        7 -> {
            val messageAutoResender = target as MessageAutoResender
            val messageQueue = messageAutoResender.b
            // peek leaves the message at the head of the queue, so it is removed only once its
            // result is known. An empty queue, or e reading false, ends the step with nothing
            // sent.
            val baseMessage = messageQueue.peek() as BaseMessage?
            if (baseMessage != null && messageAutoResender.e.get()) {
                val result: MessageAutoResender.AutoResendResult = run {
                    val channel = try {
                        messageAutoResender.a.getChannelBlocking(
                            baseMessage.channelType,
                            true,
                            baseMessage.channelUrl,
                            true
                        )
                    } catch (e: SendbirdException) {
                        Logger.dev("Channel is not available when auto-resending (" + e + ")")
                        // A channel that cannot be fetched counts as a failure that is not
                        // auto-resendable, and the result keeps the original message.
                        return@run MessageAutoResender.AutoResendResult.NonAutoResendableFailed(
                            baseMessage, e
                        )
                    }
                    val removeNonNullWith = channel.resendBaseMessageBlocking(baseMessage)
                    val message = removeNonNullWith.first as BaseMessage?
                    val sendbirdException = removeNonNullWith.second as SendbirdException?
                    Logger.devt(
                        PredefinedTag.AUTO_RESENDER,
                        "resend result status:" + (if (message == null) "null" else message.sendingStatus) + ", e:" + sendbirdException
                    )
                    // The result comes from the resend pair: no message gives
                    // NonAutoResendableFailed, and no error gives Succeeded. A message with an
                    // error splits on isAutoResendable, so a returned message with an error and
                    // isAutoResendable true gives AutoResendableFailed.
                    if (message == null) {
                        MessageAutoResender.AutoResendResult.NonAutoResendableFailed(
                            null,
                            sendbirdException!!
                        )
                    } else if (sendbirdException == null) {
                        MessageAutoResender.AutoResendResult.Succeeded(message)
                    } else if (message.isAutoResendable) {
                        MessageAutoResender.AutoResendResult.AutoResendableFailed(
                            message, sendbirdException
                        )
                    } else {
                        MessageAutoResender.AutoResendResult.NonAutoResendableFailed(
                            message, sendbirdException
                        )
                    }
                }
                Logger.devt(
                    PredefinedTag.AUTO_RESENDER,
                    "auto resend result : $result"
                )
                // Only Succeeded and NonAutoResendableFailed remove the head and go on to the next
                // message. AutoResendableFailed leaves the message queued and starts no further
                // resend.
                if (result is MessageAutoResender.AutoResendResult.Succeeded) {
                    messageQueue.poll()
                    messageAutoResender.resendHeadAndRepeat()
                } else if (result is MessageAutoResender.AutoResendResult.NonAutoResendableFailed) {
                    messageQueue.poll()
                    // When the result reports the channel deleted, the cached channel is dropped
                    // and every queued message accepted by a ChannelUrlMatcher built from this
                    // message is removed.
                    if (result.channelDeleted) {
                        messageAutoResender.a.channelCacheManager.deleteChannel(
                            baseMessage.channelUrl
                        )
                        messageQueue.removeAll(
                            ChannelUrlMatcher(baseMessage)
                        )
                    }
                    messageAutoResender.resendHeadAndRepeat()
                }
                val defaultAutoResendTrigger = messageAutoResender.f
                // The trigger read from f receives every result, failures included. A null trigger
                // is skipped.
                defaultAutoResendTrigger?.afterHandleAutoResendResult(result)
                return Unit
            }
            return Unit
        }
        8 -> {
            val messageSyncRunner = target as MessageSyncRunner
            // c is logged as this run's id and is also passed where the auto-resend step passes a
            // channel URL, with d as the channel type.
            val runnabeID = messageSyncRunner.c
            try {
                val channelBlocking = messageSyncRunner.b.getChannelBlocking(
                    messageSyncRunner.d,
                    true,
                    messageSyncRunner.c,
                    true
                )
                // The change logs are fetched with no filter.
                MessageChangeLogsSync(
                    messageSyncRunner.a,
                    messageSyncRunner.b,
                    channelBlocking,
                    MessageChangeLogsParams.createMessageChangeLogsParamsWithoutFilter(),
                    `MessageSyncRunner$startChangeLogsSync$1$1`(messageSyncRunner, channelBlocking)
                ).run(
                    MultiTypeListenerLibraryInternals(
                        messageSyncRunner, 24
                    )
                )
                Logger.d("MessageChangeLogsSync done: $runnabeID")
            } catch (e: SendbirdException) {
                Logger.d("MessageChangeLogsSync interrupted: $runnabeID, e: $e")
                // A failed fetch or sync is logged for every channel type. It reaches the handler
                // in f only for group channels, and only when that handler is set.
                if (messageSyncRunner.d == ChannelType.GROUP) {
                    val messageChangeLogsHandler = messageSyncRunner.f
                    messageChangeLogsHandler?.onError(
                        runnabeID,
                        e
                    )
                }
            }
            return Unit
        }
        10 -> {
            val completionHandler = target as CompletionHandler
            // Calls markAsReadAll with a null first argument and wraps the caller's handler in
            // CompletionErrorHandler.
            SendbirdChat.sendbirdChatMain.channelManager.markAsReadAll(
                null,
                CompletionErrorHandler(completionHandler)
            )
            return Unit
        }
        11 -> {
            val sendbirdChatMain = target as SendbirdChatMain
            val eventDispatcher = sendbirdChatMain.eventDispatcher
            val authMain = sendbirdChatMain.a.authMain
            // The command carries whether the auth layer uses a web socket, and the dispatcher's
            // return value becomes the result of call.
            return eventDispatcher.dispatch(
                RefreshNotificationCollectionCommand(authMain.isUsingWebSocket())
            )
        }
        else -> {
            val timeoutScheduler = target as TimeoutScheduler
            // Blocks this thread for a milliseconds, then runs the timeout callback in c with d
            // and sets e to false. An interrupt during the sleep throws out of call, so the
            // callback does not run and e keeps its value.
            Thread.sleep(timeoutScheduler.a)
            val runnabe = timeoutScheduler.c
            runnabe?.onTimeout(timeoutScheduler.d)
            timeoutScheduler.e.set(false)

        }
    }
    // Only the fallback step reaches this line; every other step returns inside its own branch.
    return Unit
  }

}
