/*
 * Holds the locals and resume label that renderFAQ keeps across suspensions, and re-enters
 * renderFAQ with itself when resumed.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of MamiTourOnBoardingActivity.renderFAQ.
 */
private class FaqRenderContinuation(
    private val activity: MamiTourOnBoardingActivity,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    var text: Any? = null

    var faqIterator: Iterator<*>? = null

    var faq: Any? = null

    var response: Any? = null

    var faqItem: Any? = null

    var faqItems: Any? = null

    var faqIndex: Int = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Setting the sign bit marks this continuation as being resumed, so renderFAQ continues
        // from its saved label and locals instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return activity.renderFAQ(this)
    }
}
