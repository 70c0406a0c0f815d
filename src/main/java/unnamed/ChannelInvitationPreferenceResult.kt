/*
 * Delivers a fixed accepted flag to any invitation preference handler it is given, always passing
 * null as the error.
 */
package unnamed

import com.sendbird.android.handler.ChannelInvitationPreferenceHandler

class ChannelInvitationPreferenceResult(private val accepted: Boolean): (ChannelInvitationPreferenceHandler) -> Unit {
    override fun invoke(handler: ChannelInvitationPreferenceHandler) {
        handler.onResult(accepted, null)
    }
}
