package unnamed

import com.weldelin.dabang.ui.activities.myKos.ClaimContractMethodActivity

import kotlinx.coroutines.CoroutineScope

class ClaimContractMethodSetupAction(
    private val activity: ClaimContractMethodActivity
    ) : suspend (CoroutineScope) -> Unit {

    /**
     * Registers the observers, renders the view and hands the launch intent to the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Observers are registered before rendering so no view model update is missed.
        val obj = activity;
        obj.registerObserver();
        obj.renderView();
        val claimIntent = activity.intent;
        // The launch intent goes to the view model only after the view exists.
        activity.viewModel.processIntent(claimIntent)
    }
}
