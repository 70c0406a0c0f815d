package unnamed

import android.content.Intent
import com.weldelin.dabang.ui.activities.roomowner.RoomsWaitingListActivity

/**
 * Sets up the RoomsWaitingListActivity in this order:
 * 1. Process the intent
 * 2. Bind the title view and setup the RecyclerView
 * 3. Bind the button view and the all-property item
 * 4. Register observers
 * 5. Load the owner's room types
 */
class RoomsWaitingListSetup(
    private val activity: RoomsWaitingListActivity
) : () -> Unit {

    override fun invoke() {
        // Initialize ViewModel with intent data
        activity.viewModel.processIntent(activity.intent)

        // Setup UI components
        activity.bindTitleView()
        activity.setupRecyclerView()
        activity.bindButtonView()
        activity.bindAllPropertyItem()

        // Register observers and load data
        activity.registerObserver()
        // Observers are registered before loadOwnerRoomType starts, so the room types it loads
        // have an observer attached when they arrive.
        activity.viewModel.loadOwnerRoomType()
    }
}
