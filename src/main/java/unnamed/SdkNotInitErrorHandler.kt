/*
 * Reports to a completion handler that SendbirdChat initialization has not finished, as a
 * SendbirdException with code 800100.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class SdkNotInitErrorHandler : (CompletionHandler) -> Unit {
    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(
            SendbirdException(
                "SendbirdChat.init() is not finished. initCalled: ${SendbirdChat.initCalled}",
                800100))
    }

    companion object {
        internal val instance = SdkNotInitErrorHandler()
    }
}
