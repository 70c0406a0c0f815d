/*
 * Runs the activity's startup steps in a fixed order: the view model reads the launch intent
 * first, then observers, toolbar, remote config, button click, scroll and terms views are set up.
 */
package unnamed

import com.dormelor.pay.ui.activities.BookingActivateActivity

class BookingActivateInitializer(
    private val activity: BookingActivateActivity
) {

    fun initialize() {
        activity.viewModel.processIntent(activity.intent)
        activity.registerObserver()
        activity.setupToolbarView()
        activity.setRemoteConfig()

        activity.binding.apply {
            nextButton.setOnClickListener(ViewClickDispatcher(activity, 18))
        }

        activity.setScrollListener()
        activity.setTermAndConditionView()
    }
}
