package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up [activity]: hands its launch intent to the view model, registers the observers,
 * builds the views and the toolbar.
 */
internal class OwnerRejectExtendContractInitializer(
    private val activity: OwnerRejectExtendContractActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The intent goes to the view model before the observers, views and toolbar are set up, so
        // they start from the launch data.
        activity.viewModel.processIntent(activity.intent)
        activity.registerObserver()
        activity.setView()
        activity.setupToolbar()
        // The reject button starts disabled.
        activity.updateRejectButton(false)
    }
}
