/*
 * Sets up the activity in order: render its view first, then register observers, then pass the
 * launching intent to the view model.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity

class MyKosInformationDetailInitializer(
    private val activity: MyKosInformationDetailActivity
) {

    fun initialize() {
        activity.renderView()
        activity.registerObserver()
        activity.viewModel.processIntent(activity.intent)
    }
}
