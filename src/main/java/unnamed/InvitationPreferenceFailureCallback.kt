/*
 * Reports a held failure to a channel-invitation-preference handler by passing false as the result
 * together with the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.ChannelInvitationPreferenceHandler

class InvitationPreferenceFailureCallback(private val failure: Response.Failure) :
    (ChannelInvitationPreferenceHandler) -> Unit {
    override fun invoke(it: ChannelInvitationPreferenceHandler) {
        it.onResult(false, failure.e)
    }
}
