package unnamed

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.network.connection.ConnectionStateManager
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
import com.sendbird.android.internal.utils.JobResultTask
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageChangeLogsParams
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import unnamed.ChannelUrlMatcher as ChannelMessagePredicate

/**
 * Dispatches on taskId, and the type of target must match the id or the cast throws. Any id
 * outside 0 to 11 is treated as a TimeoutScheduler.
 */
class SessionRefreshedTask(
  private val target: Any,
  private val taskId: Int
) : Callable<Any> {
  @Throws(FirebaseInstallationsException::class, IOException::class, InterruptedException::class)
  override fun call(): Any? {
    when (taskId) {
        0 -> {
            return (target as ConfigStorageClient).read()
        }
        1 -> {
            (target as ConnectionStateManager).j.get().onSessionRefreshed(
                target
            )
            return Unit
        }
        2 -> {
            // The Long length is narrowed to Int, so sizes above Int.MAX_VALUE do not keep their
            // value.
            return Integer.valueOf((target as File).length().toInt())
        }
        3 -> {
            val initializeCallback = target as FacebookSdk.InitializeCallback?
            AccessTokenManager.getInstance().loadCurrentAccessToken()
            ProfileManager.getInstance().loadCurrentProfile()
            // A profile is fetched only when a token is active and no profile is loaded yet.
            if (AccessToken.isCurrentAccessTokenActive() &&
                Profile.getCurrentProfile() == null
            ) {
                Profile.fetchProfileForCurrentAccessToken()
            }
            // The callback may be null; when present it runs after the token and profile load,
            // before app event logging starts.
            initializeCallback?.onInitialized()
            AppEventsLogger.Companion.initializeLib(
                FacebookSdk.getApplicationContext(),
                FacebookSdk.c
            )
            UserSettingsManager.logIfAutoAppLinkEnabled()
            AppEventsLogger.Companion
                .newLogger(FacebookSdk.getApplicationContext().applicationContext).flush()
            return null
        }
        4 -> {
            val feedChannel = target as FeedChannel
            Logger.d(">> FeedChannel::notifyMyLastReadUpdated()")
            feedChannel.w = feedChannel.myLastRead
            feedChannel.channelManager.handleMyLastReadUpdated(feedChannel, feedChannel.myLastRead)
            return Unit
        }
        5 -> {
            val firebaseInstallations = target as FirebaseInstallations
            val f = firebaseInstallations.a
            firebaseInstallations.j(null)
            val persistedInstallationEntry = firebaseInstallations.d()
            // Only a registered entry is deleted on the server; an unregistered one is just reset
            // locally.
            if (persistedInstallationEntry.isRegistered()) {
                firebaseInstallations.b.deleteFirebaseInstallation(
                    f.options.apiKey,
                    persistedInstallationEntry.getFirebaseInstallationId(),
                    f.options.projectId,
                    persistedInstallationEntry.getRefreshToken()
                )
            }
            // In both cases the entry is stored again without a generated FID.
            firebaseInstallations.e(persistedInstallationEntry.withNoGeneratedFid())
            return null
        }
        6 -> {
            val task = target as JobResultTask<Any>
            // The refs carry the result and the error out of the try block into the notifier.
            val result = Ref.ObjectRef<Any?>()
            val sendbirdException = Ref.ObjectRef<SendbirdException?>()
            try {
                result.element = (task as JobResultTask<Any>).call()
            } catch (e: SendbirdException) {
                sendbirdException.element = e
            } catch (e2: Exception) {
                // Other exceptions are wrapped with code 800220, so the notifier always receives a
                // SendbirdException.
                sendbirdException.element = SendbirdException(e2, 800220)
            }
            runOnThreadOption(
                task as JobResultTask<Any>,
                JobResultNotifier(task, result, sendbirdException)
            )
            // The result is null when the call failed; the error reaches only the notifier.
            return result.element
        }
        7 -> {
            val messageAutoResender = target as MessageAutoResender
            val messageQueue = messageAutoResender.b
            // peek, not poll: the message stays queued until its resend result is known.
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
                        // A failed channel lookup counts as a failure that cannot be auto-resent.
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
                    // A null message is treated as a failure that cannot be auto-resent, and the
                    // exception is assumed non-null here.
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
                // Success or a failure that cannot be auto-resent drops the head and continues. A
                // failure that can be auto-resent leaves the head queued.
                if (result is MessageAutoResender.AutoResendResult.Succeeded) {
                    messageQueue.poll()
                    messageAutoResender.resendHeadAndRepeat()
                } else if (result is MessageAutoResender.AutoResendResult.NonAutoResendableFailed) {
                    messageQueue.poll()
                    // When the channel was deleted, its cache entry and every queued message for
                    // that channel are removed.
                    if (result.channelDeleted) {
                        messageAutoResender.a.channelCacheManager.deleteChannel(
                            baseMessage.channelUrl
                        )
                        messageQueue.removeAll(
                            ChannelMessagePredicate(baseMessage)
                        )
                    }
                    messageAutoResender.resendHeadAndRepeat()
                }
                val defaultAutoResendTrigger = messageAutoResender.f
                // The trigger sees every result, including failures that can be auto-resent.
                defaultAutoResendTrigger?.afterHandleAutoResendResult(result)
                return Unit
            }
            return Unit
        }
        8 -> {
            val messageSyncRunner = target as MessageSyncRunner
            val runnabeID = messageSyncRunner.c
            try {
                val channelBlocking = messageSyncRunner.b.getChannelBlocking(
                    messageSyncRunner.d,
                    true,
                    messageSyncRunner.c,
                    true
                )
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
                // Only group channels report the error to the handler; other channel types are
                // just logged.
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
        9 -> {
            return (target as RemoteConfigComponent).get("firebase")
        }
        10 -> {
            val completionHandler = target as CompletionHandler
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
            return eventDispatcher.dispatch(
                RefreshNotificationCollectionCommand(authMain.isUsingWebSocket())
            )
        }
        else -> {
            val timeoutScheduler = target as TimeoutScheduler
            // Blocks the calling thread for timeoutScheduler.a before the timeout callback runs.
            Thread.sleep(timeoutScheduler.a)
            val runnabe = timeoutScheduler.c
            runnabe?.onTimeout(timeoutScheduler.d)
            // The flag is cleared only after the callback has returned.
            timeoutScheduler.e.set(false)

        }
    }
    return Unit
  }

}
