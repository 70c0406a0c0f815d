/*
 * Runs the activity's setup in a fixed order: app-bar listener, intent handed to the view model,
 * pager, tabs, then observers.
 */
package unnamed

import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity

class PropertyOwnerInitCoroutine(
    val activity: PropertyOwnerActivity
) {
    operator fun invoke() {
        activity.setupAppBarListener()
        activity.viewModel.processIntent(activity.intent)
        activity.setupViewPager()
        activity.setupTab()
        activity.registerObserver()
    }
}
