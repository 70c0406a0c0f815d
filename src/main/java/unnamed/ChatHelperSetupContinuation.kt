/*
 * Keeps the suspended state of ChatHelper.setupCallStoriesCall between resumptions: the spilled
 * fields hold saved locals, label holds the resume point, and result holds the value resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.helper.ChatHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChatHelperSetupContinuation(val chatHelper: ChatHelper, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells the function it is being resumed, so it reuses this object
        // instead of creating a new one.
        this.label = label or Integer.MIN_VALUE
        // Re-enters the suspend function with this continuation to resume its state machine
        @Suppress("UNCHECKED_CAST")
        val resume = chatHelper::setupCallStoriesCall as (Any?, Any?, Continuation<Any?>) -> Any?
        return resume(null, null, this)
    }
}
