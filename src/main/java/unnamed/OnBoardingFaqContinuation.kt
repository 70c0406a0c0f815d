/*
 * Carries a suspended renderFAQ call in the onboarding activity. When the awaited result arrives,
 * invokeSuspend stores it, marks the continuation as resumed and calls renderFAQ again through its
 * static accessor. It passes itself, so that call sees this object's fields. The file-level
 * suppression lets this class extend the internal ContinuationImpl class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OnBoardingFaqContinuation(
    val activity: MamiPrimeOnBoardingActivity,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedResult: Any? = null
    var iterator: Iterator<*>? = null
    var savedItem: Any? = null
    var savedState: Any? = null
    var savedFaqs: Any? = null
    var stateIndex: Int = 0
    var suspendResult: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Sign bit marks the continuation as resumed for renderFAQ's state machine
        labelBits = labelBits or Int.MIN_VALUE
        return MamiPrimeOnBoardingActivity.`_access$renderFAQ`(activity, this)
    }
}
