/*
 * Invokes a given error callback with null, reporting that no error occurred. The companion holds
 * a shared instance.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class SendbirdErrorCallbackInvoker : ((SendbirdException?) -> Unit) -> Unit {

    override fun invoke(callback: (SendbirdException?) -> Unit) {
        callback.invoke(null);
    }

    companion object {
        val instance = SendbirdErrorCallbackInvoker();
    }
}
