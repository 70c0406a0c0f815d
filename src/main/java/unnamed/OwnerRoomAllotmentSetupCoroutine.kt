/*
 * Sets up the owner room allotment screen inside a coroutine, and only for a logged-in user;
 * otherwise nothing runs. The steps run in a fixed order. The view model first gets the context,
 * then observers are registered, then it processes the intent and the FTUE flag. After that the
 * toolbar, list, filters, keyboard, buttons, pagination and search are set up, and the room load
 * is requested last.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import kotlinx.coroutines.CoroutineScope

class OwnerRoomAllotmentSetupCoroutine(
    private val activity: OwnerRoomAllotmentActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        if (RedirectionLoginHelper(activity, activity.intent).isLogin()) {
            activity.viewModel.setCurrentContext(activity)
            activity.registerObserver()
            activity.viewModel.processIntent(activity.intent)
            // The FTUE flag comes from the app-wide session manager, not from the intent.
            activity.viewModel.setIsNeedShowingFtue(DabangApp.sessionManager.getIsShowFtueRoomAllotment())
            activity.hideHomeParentToolbar()
            activity.setupToolbarView()
            activity.setupRecyclerView()
            activity.setupFilterChangedListener()
            activity.setupKeyboardListener()
            // These four click listeners use cases 3 to 6 of OwnerRoomAllotmentClickListener.
            activity.binding.totalRoomView.setOnClickListener(OwnerRoomAllotmentClickListener(activity, 3))
            activity.binding.fullViewSaveRoomButton.setOnClickListener(OwnerRoomAllotmentClickListener(activity, 4))
            activity.binding.keyboardDoneButton.setOnClickListener(OwnerRoomAllotmentClickListener(activity, 5))
            activity.binding.addKostButton.setOnClickListener(OwnerRoomAllotmentClickListener(activity, 6))
            activity.setupBottomPagination()
            activity.setupSearchTextWatcher()
            activity.viewModel.validateLoadRoomAPI()
        }
    }
}
