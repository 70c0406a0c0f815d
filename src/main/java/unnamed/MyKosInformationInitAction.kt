/*
 * Startup steps for the kos information screen: the view is rendered and observers are registered
 * before the intent is processed and the kos rules API is called.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity

internal class MyKosInformationInitAction(
    private val activity: MyKosInformationActivity,
) {
    suspend fun initialize() {
        activity.renderView()
        activity.registerObserver()
        activity.viewModel.processIntent(activity.intent)
        activity.viewModel.callKosRulesApi()
    }
}
