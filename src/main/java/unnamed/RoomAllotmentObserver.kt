/*
 * Reacts to observed values on the room allotment screen; the action number decides how the
 * untyped value is cast and applied. Boolean values drive going back and the header texts. Integer
 * values set the selection, the total room count, or a data refresh in both the view model and the
 * adapter.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity

class RoomAllotmentObserver(private val activity: OwnerRoomAllotmentActivity, private val action: Int) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any? {
    return when (action) {
      0 -> {
        // Only a true value goes back; false or null does nothing.
        if (it as Boolean? == true) {
          activity.onBackPressed()
        }
        Unit
      }
      1 -> {
        // A null or non-Int value throws here, before any field changes.
        val value = it as Int
        activity.hasSelection = true
        activity.selectedValue = value
        activity.applySelection()
        Unit
      }
      2 -> {
        activity.totalRooms = it as Int
        activity.viewModel.setTotalRooms(activity.totalRooms)
        Unit
      }
      3 -> {
        val value = it as Int
        activity.isInitialLoad = false
        activity.viewModel.refreshNewData(value)
        // The branch yields this call's result, or null when no adapter exists yet.
        activity.roomAllotmentAdapter?.refreshNewData(value)
      }
      else -> {
        (it as Boolean?)?.let {
          // For example, an empty room outside edit mode shows the create-kos title and message,
          // hides the room type view (8 is GONE), shows the partial empty view and labels the
          // button Save. Every other case shows the update texts. The room type view is visible
          // only when the room is not empty and not in edit mode. A null value leaves the views
          // unchanged.
          val isEmptyRoom = it
          (activity.binding as ActivityUpdateRoomAvailabilityBinding).titleTextView.setText(if (isEmptyRoom && !(activity.viewModel.isEditKos)) activity.getString(R.string.title_room_allotment_from_create_kos) else activity.getString(R.string.title_update_availability_room))
          (activity.binding as ActivityUpdateRoomAvailabilityBinding).subTitleTextView.setText(if (isEmptyRoom && !(activity.viewModel.isEditKos)) activity.getString(R.string.msg_room_allotment_from_create_kos) else activity.getString(R.string.msg_update_availability_room))
          (activity.binding as ActivityUpdateRoomAvailabilityBinding).roomTypeView.setVisibility(if (isEmptyRoom || activity.viewModel.isEditKos) 8 else 0)
          (activity.binding as ActivityUpdateRoomAvailabilityBinding).partialEmptyView.setVisibility(if (isEmptyRoom && !(activity.viewModel.isEditKos)) 0 else 8)
          (activity.binding as ActivityUpdateRoomAvailabilityBinding).fullViewSaveRoomButton.setText(if (isEmptyRoom && !(activity.viewModel.isEditKos)) (activity.getString(com.weldelin.dabang.lib.core.ui.R.string.save)) else (activity.getString(R.string.action_room_update)))
        }
        Unit
      }
    }
  }
}
