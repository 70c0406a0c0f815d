/*
 * Holds the suspended state of ChatHelper.sendChatToServer. Label records the resume point, and
 * the other fields carry values across suspensions. On resumption, invokeSuspend stores the result
 * and re-enters the function with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.weldelin.dabang.helper.ChatHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SendChatToServerContinuation(
    val helper: ChatHelper,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
	var suspendResult: Any? = null

	var label = 0

	var userId: Any? = null

	var retryCount: Any? = null

	var callback: Any? = null

	var channel: Any? = null

	var message: Any? = null

	var chatModel: Any? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.suspendResult = result
		// Setting the sign bit tells the re-entered function that it is resuming with this
		// continuation instead of starting fresh.
		this.label = this.label or Int.MIN_VALUE
		// calls the suspend function with this continuation as its last argument
		return (ChatHelper::sendChatToServer as (ChatHelper, Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(this.helper, null, null, null, null, this)
	}
}
