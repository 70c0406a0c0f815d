/*
 * Dispatches room-allotment callbacks by caseIndex, each taking a room index plus a second value
 * cast to the type that case expects. Cases 0 to 2 write a floor, an availability flag or an error
 * name into the activity's view model first and then into its adapter, clearing isUpdatingRoom
 * along the way. Any other case either builds and shows a showcase tooltip on the first item view
 * or turns on the loading indicator.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.getScreenInches
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.ui.activities.roomowner.EditRoomDismissListener
import com.weldelin.dabang.ui.activities.roomowner.EditRoomShowCaseCallback
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView

class RoomAllotmentActions(
    private val activity: OwnerRoomAllotmentActivity,
    private val caseIndex: Int,
) : (Any, Any) -> Any? {
    /**
     * The casts at the top of each case sit outside any try, so wrong argument types for the
     * chosen caseIndex throw ClassCastException to the caller.
     */
    override fun invoke(first: Any, second: Any): Any? = when (caseIndex) {
        0 -> {
            val index = first as Int
            val floor = second as String
            try {
                // Any exception from the view model or adapter update is caught and ignored.
                activity.isUpdatingRoom = false
                activity.viewModel.updateFloor(index, floor)

                activity.roomAdapter?.updateFloor(index, floor)
            } catch (e: Exception) {
            }
        }

        1 -> {
            val index = first as Int
            val isAvailable = second as Boolean
            try {
                // orEmpty().ifEmpty { null } turns a null or empty list into null, so get is
                // skipped when there are no rooms; an out-of-range index on a non-empty list still
                // throws and is swallowed by the catch below.
                val lastShowedRoomList = activity.viewModel.shownRoomList.value.orEmpty().ifEmpty { null }?.get(index)

                // A room for which isNewRoomFromTambahKamar is true cannot be marked while
                // isShouldAddTenantFirst holds; the message is shown and the active item's
                // checkbox is reset to unchecked.
                if (lastShowedRoomList?.isNewRoomFromTambahKamar() == true && activity.viewModel.isShouldAddTenantFirst) {
                    activity.showMessage(activity.getString(R.string.msg_new_room_marked_as_occupied))
                    val rootView = activity.roomAdapter?.currentActiveView?.rootView

                    // requireNotNull throws when there is no active view, and the catch swallows
                    // it after the message has already appeared.
                    val viewHolder = ItemRoomAllotmentBinding.bind(requireNotNull(rootView))
                    viewHolder.filledRoomCheckBox.isChecked = false
                } else {
                    activity.isUpdatingRoom = false
                    activity.viewModel.updateAvailability(index, isAvailable)
                    // setupTotalRoomList runs after updateAvailability, so the totals include the
                    // new value.
                    activity.viewModel.setupTotalRoomList()

                    activity.roomAdapter?.updateAvailable(index, isAvailable)

                    // true means one more empty room, false one more filled room.
                    if (isAvailable) {
                        activity.showMessage(activity.getString(R.string.msg_empty_room_increase_one))
                    } else {
                        activity.showMessage(activity.getString(R.string.msg_filled_room_increase_one))
                    }

                    // Only filtered views recompute the page count; because filter is not ALL
                    // here, isAll is always false, and isAvailable is true only for the AVAILABLE
                    // filter.
                    if (activity.filter != OwnerRoomAllotmentActivity.FILTER.ALL) {
                        (activity.binding as ActivityUpdateRoomAvailabilityBinding).paginationView.setupMaximumPage(
                            activity.viewModel.getMaximumPage(
                                isAll = activity.filter == OwnerRoomAllotmentActivity.FILTER.ALL,
                                isAvailable = activity.filter == OwnerRoomAllotmentActivity.FILTER.AVAILABLE,
                                roomNumber = activity.searchKeyword
                            )
                        )
                        // Runs after setupMaximumPage so pagination uses the new maximum.
                        activity.refreshPagination()
                    }
                }
            } catch (e: Exception) {
            }
            // Makes the branch yield Unit whatever the try produced.
            Unit
        }

        // There is no try here, so exceptions from setErrorRoomName reach the caller.
        2 -> {
            val index = first as Int
            val errorMessage = second as String

            activity.isUpdatingRoom = false
            activity.viewModel.setErrorRoomName(index, errorMessage)

            activity.roomAdapter?.setErrorRoomName(index, errorMessage)
        }

        else -> {
            val index = first as Int
            val adapterItemView = second as View

            // Only index 0 gets the tooltip; any other index just shows loading.
            if (index == 0) {
                // These refs are shared by the show-case callback and the dismiss listener, so
                // both read and write the same flag and the same current view.
                val needShowCase = Ref.BooleanRef()
                val currentFeatureShowCase = Ref.ObjectRef<FancyShowCaseView?>()
                val listener = EditRoomShowCaseCallback(adapterItemView, activity, needShowCase, currentFeatureShowCase)

                val dismissListener = EditRoomDismissListener(activity, needShowCase)

                // When safeBind yields null, no tooltip is built.
                val binding = adapterItemView.safeBind(ItemRoomAllotmentBinding::bind)
                if (binding != null) {
                    // Screens under 5 inches anchor the tooltip on the room name instead of the border
                    val anchorView = if (activity.getScreenInches() < 5.0) binding.roomNameView
                    else binding.borderView

                    val showCaseView = ShowCaseView(activity, listener)

                    showCaseView.setTargetView(anchorView)
                    showCaseView.setFocusRoundRadius(6)
                    showCaseView.setDismissListener(dismissListener)
                    showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)
                    showCaseView.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
                    // The top margin is the 16 spacing value plus half the anchor height: a
                    // 40-tall anchor adds 20.
                    showCaseView.setMargin(
                        top = Spacing.x16.value + (anchorView.height / 2)
                    )
                    showCaseView.setIsCloseOnTouch(true)
                    val fancyShowCaseView = showCaseView.build()
                    // Stored before show() so that the callback and dismiss listener sharing this
                    // ref can reach the built view.
                    currentFeatureShowCase.element = fancyShowCaseView
                    fancyShowCaseView?.show()
                }
            } else {
                activity.showLoading(true)
            }
            Unit
        }
    }
}
