/*
 * Runs the property statistic screen's setup on the given activity in a fixed order. It sets the
 * slide-up enter transition, lets the view model read the launch intent, and sets up the adapter,
 * app bar, observers and button. It then starts loading ads data and attaches click listeners.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.PropertyStatisticActivity

internal class PropertyStatisticInitAction(private val activity: PropertyStatisticActivity) {
    operator fun invoke() {
        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        activity.viewModel.processIntent(activity.intent)
        activity.setupAdapter()
        activity.setupAppBarLayout()
        activity.registerObserver()
        activity.setupButton()
        activity.viewModel.loadAdsProperty()
        activity.setupOnClickListener()
    }
}
