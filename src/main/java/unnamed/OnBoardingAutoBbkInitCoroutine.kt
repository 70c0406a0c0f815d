/*
 * Runs the auto-BBK onboarding screen's setup in a fixed order: toolbar, click actions, observers,
 * web view, and then the screen-viewed tracker.
 */
package unnamed

import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity

class OnBoardingAutoBbkInitCoroutine(private val activity: OnBoardingAutoBbkActivity) {
    fun execute() {
        activity.setupToolbar()
        activity.setupActionClick()
        activity.registerObserver()
        activity.renderWebView()
        activity.sendScreenViewedTracker()
    }
}
