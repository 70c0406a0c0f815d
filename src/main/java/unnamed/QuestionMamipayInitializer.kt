/*
 * Sets up the Mamipay question screen one step after another in a fixed order. It reads the intent
 * first and sends the screen-viewed tracker last. The scope argument is not used.
 */
package unnamed

import com.dormelor.pay.ui.activities.QuestionMamipayActivity
import kotlinx.coroutines.CoroutineScope

class QuestionMamipayInitializer(val activity: QuestionMamipayActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.processIntent(activity.intent)
        activity.setupToolbar()
        activity.renderWebView()
        activity.bindButtonCV()
        activity.registerObserver()
        activity.sendScreenViewedTracker()
    }
}
