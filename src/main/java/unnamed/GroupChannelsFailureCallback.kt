/*
 * Reports a stored failure to a group-channels handler by passing a null result together with the
 * failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.GroupChannelsCallbackHandler

internal class GroupChannelsFailureCallback(
    private val failure: Response.Failure
) : (GroupChannelsCallbackHandler) -> Unit {
    override fun invoke(it: GroupChannelsCallbackHandler) = it.onResult(null, failure.e)
}
