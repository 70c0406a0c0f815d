// Stand-in for the Sendbird SDK's internal ChannelInvitationPreferenceHandler: the callback of the channel-invitation preference request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

fun interface ChannelInvitationPreferenceHandler {
    fun onResult(autoAccept: Boolean, e: SendbirdException?)
}
