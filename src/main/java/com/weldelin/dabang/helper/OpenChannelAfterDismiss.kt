/*
 * Dismisses the progress dialog, then opens the given group channel through ChannelManager and
 * plays a fly-in-up transition.
 */
package com.weldelin.dabang.helper

import com.weldelin.dabang.R
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.sendbird.android.channel.GroupChannel

suspend fun ChatHelper.openChannelAfterDismiss(channel: GroupChannel) {
    dismissProgressDialog()
    // This is false unless the activity implements ChatHelper.Event and its closeOnSuccess accepts
    // this channel's URL.
    val closeOldChannelOnSuccess = activity is ChatHelper.Event && (activity as ChatHelper.Event).closeOnSuccess(channel.url)
    ChannelManager.openChannel(
        activity, false, null, channel, redirectionSourceEnum, directScheme, null, null, null, closeOldChannelOnSuccess
    )
    activity.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
}
