/*
 * Delivers a failed response to a UIKit configuration handler as a null configuration plus the
 * failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.UIKitConfigurationHandler

class UIKitConfigFailureCallback(private val failure: Response.Failure) :
    (UIKitConfigurationHandler) -> Unit {

    override fun invoke(it: UIKitConfigurationHandler) {
        it.onResult(null, failure.e)
    }
}
