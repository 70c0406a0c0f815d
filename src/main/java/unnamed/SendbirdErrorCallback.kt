/*
 * Hands a captured SendbirdException, or null, to whichever completion handler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class SendbirdErrorCallback(private val error: SendbirdException?) : (CompletionHandler) -> Unit {
	override fun invoke(it: CompletionHandler) {
		it.onResult(error)
	}

}
