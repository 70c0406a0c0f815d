/*
 * Bundles two deferred jobs in one Callable: the constructor used fixes taskType, and call casts
 * the shared fields flag, target and argument back according to it. Type 0 saves the channel,
 * trims its cached messages, announces the offset change and may announce a channel change; type 1
 * registers a push token.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.authMain
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageOffset.UpdateResult
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTokenWithStatusHandler
import com.sendbird.android.push.PushTokenType
import com.sendbird.android.push.toAuthPushTokenType

import java.util.concurrent.Callable

// Task type 0 applies a message offset update to a channel; any other type registers a GCM push token.
class ChannelUpdateTask : Callable<Unit> { val taskType : Int
/**
 * Holds refreshAllLimit for type 0 and unique for type 1.
 */
val flag : Boolean
val target : Any
val argument : Any

constructor (channel: GroupChannel, updateResult: UpdateResult, refreshAllLimit: Boolean) {
taskType = 0

flag = refreshAllLimit
target = channel
argument = updateResult
 }

constructor (pushToken: String, unique: Boolean, handler: PushTokenWithStatusHandler) {
taskType = 1

flag = unique
target = pushToken
argument = handler
 }

@Throws(SendbirdException::class) override fun call() {
when (taskType) {
0 -> { val channel = target as GroupChannel
val updateResult = argument as UpdateResult
channel.channelManager.upsertChannel(channel)
// Deletes the channel's cached messages before the largest value in channel.R.
channel.channelManager.channelCacheManager.deleteMessagesBefore(listOf(channel.url to channel.R.max()))
channel.channelManager.broadcastInternal(MessageOffsetChangedBroadcast(channel))
// PUBLIC always broadcasts the channel change; other results do so only when flag is true.
when(updateResult){ UpdateResult.PUBLIC -> { channel.channelManager.broadcast { GroupChannelChangedBroadcast(channel).invoke(it) } }
else -> {
if (flag) {
channel.channelManager.broadcast { GroupChannelChangedBroadcast(channel).invoke(it) }
 }
 }
 }
} else -> { val pushToken = target as String
val gcmHandler = argument as PushTokenWithStatusHandler
// Passes flag as the unique setting and wraps the handler so the registration result reaches it.
SendbirdChat.authMain.currentUserManager.registerPushToken(PushTokenType.GCM.toAuthPushTokenType(), pushToken, flag, false,
false, PushTokenStatusCallback(gcmHandler));
 }
 }
 }
 }
