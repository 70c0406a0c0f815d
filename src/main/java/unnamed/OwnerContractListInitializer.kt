package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import kotlinx.coroutines.CoroutineScope

public class OwnerContractListInitializer public constructor(activity: OwnerContractListActivity) :
    suspend (CoroutineScope) -> Unit {
    public val activity: OwnerContractListActivity = activity

    /**
     * Registers the observers, hands the launch intent to the view model, sets up the header,
     * contract filter, contract list and footer, then starts the first load of the room list.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Observers are registered before the intent is processed, so state the view model sets
        // from the intent is not missed.
        val activity = activity
        activity.registerObservers()
        val viewModel = activity.viewModel
        val intent = activity.intent
        viewModel.processIntent(intent)
        activity.setupHeader()
        activity.setupContractFilter()
        activity.setupContractList()
        activity.setupFooter()
        // Set first load
        activity.viewModel.isFirstLoad = true
        // Load data
        activity.viewModel.loadOwnerRoomList()
    }
}
