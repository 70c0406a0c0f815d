/*
 * Reacts to the observed values of the owner room allotment screen, with caseId picking one of
 * eleven branches. Each branch casts the incoming value to the type its source is expected to
 * emit, so pairing a caseId with the wrong source throws ClassCastException. The branches share
 * mutable state on the activity (currentPage, selectedFilter, searchKeyword, isRoomListLoaded,
 * shouldScrollToTop) and its view model. The page and filter set by the room-list branch decide
 * how later list results are paged. Any caseId outside 0–9 is handled as the loading flag.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.roomowner.RoomTotalShowCaseCallback
import com.weldelin.dabang.ui.activities.roomowner.RoomTotalShowCaseDismissListener
import com.weldelin.dabang.ui.activities.roomowner.ConfirmBulkDeletedRoomListener
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomAllotmentViewModel
import com.weldelin.dabang.views.BottomConfirmationView
import com.dormelor.pay.ui.views.PaginationView
import kotlin.jvm.internal.Ref

class RoomAllotmentObserver3(
  val activity: OwnerRoomAllotmentActivity,
  val caseId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                // The flag is set before the check below, so it is recorded even when the screen
                // stays open.
                activity.hasSavedRooms = true
                // The screen closes only in the input-kos flow, when not editing and when no
                // add-tenant CTA is due.
                if (activity.viewModel.isCorrectFromInputKos && !activity.viewModel.isEditKos() && !activity.viewModel.isShouldDisplayAddTenantCTA()) {
                    val intent = Intent()
                    // Both conditions already hold from the outer check, so the room totals are
                    // always attached here.
                    if (activity.viewModel.isCorrectFromInputKos && !activity.viewModel.isEditKos()) {
                        intent.putExtra("extra_room_total", activity.viewModel.totalRooms)
                        intent.putExtra("extra_room_available", activity.viewModel.totalRoomsAvailable)
                    }
                    // -1 is Activity.RESULT_OK, so the caller gets the totals as a successful
                    // result before the activity finishes.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
            1 -> {
                // This is a non-null cast, so a null value throws, and an empty string shows no
                // dialog.
                val str = value as String
                if (str.length > 0) {
                    val bottomConfirmationView = BottomConfirmationView()
                    val supportFragmentManager = activity.supportFragmentManager
                    val string = activity.getString(R.string.title_attention)
                    val string2 = activity.getString(com.weldelin.dabang.core.R.string.action_back)
                    bottomConfirmationView.visible(supportFragmentManager, string, str, null, string2, null)
                }
            }
            2 -> {
                // This is a nullable cast, and null and an empty list are both treated as empty.
                val list = value as List<*>?
                val isEmpty = list == null || list.isEmpty()
                if (!isEmpty) {
                    // 8 is View.GONE and 0 is View.VISIBLE in the visibility assignments of this
                    // class.
                    activity.binding.emptyView.visibility = 8
                    if (activity.viewModel.isNeedShowingFtue()) {
                        // One BooleanRef is handed to both the show-case callback and the dismiss
                        // listener, so both read and write the same flag.
                        val booleanRef = Ref.BooleanRef()
                        val roomTotalShowCaseCallback = RoomTotalShowCaseCallback(activity, booleanRef)
                        val roomTotalShowCaseDismissListener = RoomTotalShowCaseDismissListener(activity, booleanRef)
                        val showCaseView = ShowCaseView(activity, roomTotalShowCaseCallback)
                        val relativeLayout: RelativeLayout = activity.binding.totalRoomView
                        showCaseView.setTargetView(relativeLayout)
                        showCaseView.setFocusRoundRadius(6)
                        showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)
                        showCaseView.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
                        // For example, a totalRoomView 120 px tall gives a vertical margin of
                        // Spacing.x16.value + 60.
                        showCaseView.setMargin(0, Spacing.x16.value + activity.binding.totalRoomView.height / 2)
                        showCaseView.setDismissListener(roomTotalShowCaseDismissListener)
                        showCaseView.setIsCloseOnTouch(true)
                        // The built show case is kept on the activity before it is shown, so other
                        // activity code can reach it.
                        activity.firstAllotmentShowCase = showCaseView.build()
                        activity.firstAllotmentShowCase.show()
                    }
                    activity.binding.totalRoomTextView.text = activity.viewModel.totalRooms.toString()
                    // The first non-empty emission loads the list with a cleared keyword. Later
                    // emissions reset the filter to ALL and the page to 1, then reload.
                    if (activity.isRoomListLoaded) {
                        activity.selectedFilter = OwnerRoomAllotmentActivity.FILTER.ALL
                        activity.currentPage = 1
                        activity.reloadRoomList()
                    } else {
                        activity.isRoomListLoaded = true
                        activity.searchKeyword = ""
                        activity.loadRoomList()
                    }
                    val cardView = activity.binding.searchCardView
                    // The search card is hidden in the input-kos flow when not editing. A null
                    // LiveData value counts as false.
                    cardView.visibility = if (activity.viewModel.isFromInputDataKos().value == true && !activity.viewModel.isEditKos()) 8 else 0
                } else {
                    activity.binding.emptyView.visibility = 0
                }
                val filterScrollView = activity.binding.filterScrollView
                filterScrollView.visibility = if (!isEmpty) 0 else 8
                val nestedScrollView = activity.binding.nestedScrollView
                nestedScrollView.visibility = if (!isEmpty) 0 else 8
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list2 = value as List<Nothing>?
                val roomAllotmentAdapter: RoomAllotmentAdapter? = activity.roomAllotmentAdapter
                if (roomAllotmentAdapter != null) {
                    // When the adapter is null, only this update is skipped, and the scroll and
                    // pagination handling below still run.
                    roomAllotmentAdapter.setRoomList(activity.currentPage, list2, activity.viewModel.totalRooms, true, activity.viewModel.isNeedShowingFtue())
                }
                // The flag is cleared before posting, so each request causes at most one delayed
                // scroll.
                if (activity.shouldScrollToTop) {
                    activity.shouldScrollToTop = false
                    val binding = activity.binding
                    try {
                        // CallbackRunnable case 4 runs on the recycler view 200 ms later, and any
                        // exception from posting is silently dropped.
                        binding.roomRecylcerView.postDelayed(CallbackRunnable(binding, 4), 200L)
                    } catch (e: Exception) {
                    }
                }
                // A page beyond the first that comes back empty makes the maximum page be
                // recomputed for the current filter and keyword. For example, an empty page 3
                // steps the pagination back to page 2.
                if (activity.currentPage > 1) {
                    if (list2 == null || list2.isEmpty()) {
                        val paginationView: PaginationView = activity.binding.paginationView
                        val viewModel: OwnerRoomAllotmentViewModel = activity.viewModel
                        val filter = activity.selectedFilter
                        paginationView.setupMaximumPage(viewModel.getMaximumPage(filter == OwnerRoomAllotmentActivity.FILTER.ALL, filter == OwnerRoomAllotmentActivity.FILTER.AVAILABLE, activity.searchKeyword, 0, 1))
                        activity.binding.paginationView.decreaseActivePage()
                    }
                }
            }
            4 -> {
                // This is a nullable cast, so a null count is passed to the formatter as the only
                // argument.
                val num = value as Int?
                val textView: TextView = activity.binding.filterFilledRoomTextView
                val string3 = activity.getString(R.string.msg_filter_filled)
                // The count fills the single placeholder of msg_filter_filled, and the result is
                // written to the filled-room filter label.
                CommonUtils.setFormattedText(arrayOf<Any?>(num), 1, string3, "format(...)", textView)
            }
            5 -> {
                val num2 = value as Int?
                val textView2: TextView = activity.binding.filterAvailableRoomTextView
                val string4 = activity.getString(R.string.msg_filter_available)
                // This mirrors case 4, but for the available-room filter label.
                CommonUtils.setFormattedText(arrayOf<Any?>(num2), 1, string4, "format(...)", textView2)
            }
            6 -> {
                // The response is handled first and the occupied marks are cleared afterwards, so
                // the handling still sees them.
                val apiResponse = value as ApiResponse
                activity.viewModel.handleOwnerRoomAllotmentList(apiResponse)
                activity.viewModel.clearMarkedAsOccupied()
            }
            7 -> {
                val intValue = value as Int
                // Only a positive count prompts, and the delete listener receives that same count.
                if (intValue > 0) {
                    val bottomConfirmationView2 = BottomConfirmationView()
                    val supportFragmentManager2 = activity.supportFragmentManager
                    val string5 = activity.getString(R.string.title_bulk_deleted_room)
                    // The count is inserted into the message as its string form.
                    val string6 = activity.getString(R.string.msg_bulk_deleted_empty_room, intValue.toString())
                    val string7 = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.canceling)
                    val string8 = activity.getString(com.dormelor.pay.R.string.action_delete)
                    bottomConfirmationView2.visible(supportFragmentManager2, string5, string6, string7, string8, ConfirmBulkDeletedRoomListener(activity, intValue))
                }
            }
            8 -> {
                val apiResponse2 = value as ApiResponse
                // This is a non-null cast, so a null response throws before reaching the view
                // model.
                activity.viewModel.handleUpdateRoomAllotmentList(apiResponse2)
            }
            9 -> {
                val str2 = value as String
                // This is a non-null String cast, so null throws instead of showing a message.
                activity.showMessage(str2)
            }
            else -> {
                // Any caseId not matched above arrives here, and the value must be a non-null
                // Boolean.
                val isLoading = value as Boolean
                val loadingView: View? = activity.binding.loadingView
                if (loadingView != null) {
                    // loadingView is nullable in the binding, so when it is absent only the save
                    // button is toggled.
                    loadingView.visibility = if (isLoading) 0 else 8
                }
                // The save button stays disabled for as long as loading is true.
                activity.binding.fullViewSaveRoomButton.isEnabled = !isLoading
            }
        }
    }
}
