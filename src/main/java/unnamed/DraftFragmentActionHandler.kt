/*
 * Handles callbacks from DraftFragment's UI, picking the action from the type given at
 * construction and acting on the fragment passed in. Branch 1 sets up the search button and
 * installs a type-2 handler as its click listener, so a click comes back here and opens search.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.FilterModel

class DraftFragmentActionHandler(
    private val receiver: DraftFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A null argument returns early and leaves visibility unchanged; true hides the
                // empty view and false shows it.
                val hideEmptyView = p1 as Boolean? ?: return
                receiver.binding.draftEmptyView.visibility = if (!hideEmptyView) View.VISIBLE else View.GONE
            }
            1 -> (p1 as ButtonCV.State).apply {
                buttonText = receiver.getString(R.string.action_search_kos)
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                onClickListener = DraftFragmentActionHandler(receiver, 2)
            }
            2 -> {
                p1 as View
                receiver.toSearchPoint()
            }
            // The id is passed to the fragment as is, even when it is null.
            3 -> receiver.deleteDraftItem(p1 as Int?)
            4 -> {
                val roomId = p1 as Int?
                if (roomId != null) {
                    receiver.startActivity(
                        RoomDetailActivity.newIntent(
                            receiver.requireContext(),
                            roomId,
                            RedirectionSourceEnum.DRAFT_BOOKING
                        )
                    )
                }
            }
            else -> {
                // Every type above 4, and any negative type, lands here and expects a FilterModel.
                // Its key updates both the view model's selected sorting and draftSorting before
                // refreshData runs, so the reload uses the new sort.
                val filter = p1 as FilterModel
                receiver.viewModel.updateSelectedSorting(filter.key)
                receiver.viewModel.draftSorting = filter.key
                receiver.refreshData()
            }
        }
    }
}
