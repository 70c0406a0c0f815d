/*
 * Initializes SelectBroadcastTemplatesActivity by handing its intent to the view model, then
 * tracking the visit and setting up the app bar and observers.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity

fun SelectBroadcastTemplatesInitializer(activity: SelectBroadcastTemplatesActivity) {
    with(activity) {
        viewModel.processIntent(intent)

        trackBCSelectTemplateVisited()
        setupAppBarListener()
        registerObserver()
    }
}
