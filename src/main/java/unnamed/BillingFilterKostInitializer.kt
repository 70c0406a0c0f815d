/*
 * Runs the activity's setup in a fixed order: register observers, render the view, then hand the
 * launching intent to the view model.
 */
package unnamed

import com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity

class BillingFilterKostInitializer(
    private val activity: BillingFilterKostActivity
) {

    fun initialize() {
        val activity = activity
        activity.registerObserver()
        activity.renderView()
        activity.viewModel.process(activity.intent)
    }
}
