/*
 * Ignores the handler passed in and reports success on the handler captured at construction.
 */
package unnamed

import com.sendbird.android.handler.InitResultHandler

class SendbirdInitCallback(val handler: InitResultHandler) : (InitResultHandler) -> Unit {
    override fun invoke(it: InitResultHandler) {
        handler.onInitSucceed()
    }
}
