/*
 * Observers and views are set up before the intent is processed, and then data and kos rules are
 * loaded.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity

suspend fun PreviewKostInitializer(activity: PreviewKostActivity) {
    activity.registerObserver()
    activity.setupView()
    activity.viewModel.processIntent(activity.intent)
    activity.loadData()
    activity.viewModel.callKosRulesApi()
}
