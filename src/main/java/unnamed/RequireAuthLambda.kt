/*
 * Reports, on each call, whether the held file-message request requires authentication.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest

class RequireAuthLambda(
    private val request: SendFileMessageRequest,
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return request.requireAuth
    }
}
