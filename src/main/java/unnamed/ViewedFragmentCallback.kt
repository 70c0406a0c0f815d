/*
 * Callback for the viewed items fragment, where caseId chooses what invoke does with its untyped
 * argument. The cases configure the search button, delete or open a viewed room, start a booking
 * lookup, switch the empty layout, or apply a sort. The argument is cast without any check, so
 * each case must receive the type it expects.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.entities.draftBooking.ItemViewedDraftEntity
import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.FilterModel

class ViewedFragmentCallback(
    private val viewedFragment: ViewedFragment,
    private val caseId: Int,
) : (@ParameterName(name = "it") Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                (it as ButtonCV.State).apply {
                    buttonText = viewedFragment.getString(R.string.action_search_kos)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    // The button's click reuses this class with case 4, which calls toSearchPoint.
                    onClickListener = ViewedFragmentCallback(
                        viewedFragment = viewedFragment,
                        caseId = 4
                    )
                }
            }

            1 -> {
                // The nullable id is passed to deleteViewedItem unchanged.
                viewedFragment.deleteViewedItem(it as Int?)
            }

            2 -> {
                val roomId = it as Int?
                if (roomId != null) {
                    viewedFragment.startActivity(
                        RoomDetailActivity.newIntent(
                            viewedFragment.requireContext(),
                            roomId,
                            RedirectionSourceEnum.DRAFT_BOOKING
                        )
                    )
                }
            }

            3 -> {
                val item = it as ItemViewedDraftEntity
                viewedFragment.viewModel.apply {
                    // kostId and the redirection source are stored on the view model before the
                    // booking detail request is made for the same kost id.
                    kostId = item.kostId
                    roomBookingRedirectionSourceEnum = RedirectionSourceEnum.RECENTLY_SEEN
                    getRoomDetailBooking(item.kostId)
                }
            }

            4 -> {
                it as View
                viewedFragment.toSearchPoint()
            }

            5 -> {
                val isEmpty = it as Boolean?
                viewedFragment.binding.run {
                    // isEmpty!! throws on a null flag. When the flag is false, the booking card is
                    // visible, the empty view is hidden, the list is visible and swipe refresh is
                    // enabled. When it is true, each of these is reversed.
                    bookingCardView.isVisible = !isEmpty!!
                    emptyView.isVisible = isEmpty == true
                    viewedBookingRecyclerView.isVisible = !emptyView.isVisible
                    swipeRefresh.isEnabled = viewedBookingRecyclerView.isVisible
                }
            }

            else -> {
                // The chosen sort key is applied through updateSelectedViewedSorting and also kept
                // as lastViewedSorting, and then the data is reloaded.
                val model = it as FilterModel
                viewedFragment.viewModel.apply { updateSelectedViewedSorting(model.key) }
                viewedFragment.viewModel.lastViewedSorting = model.key
                viewedFragment.refreshData()
            }
        }
    }
}
