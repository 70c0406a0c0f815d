/*
 * Routes clicks from many unrelated list items and custom views through one
 * `View.OnClickListener`. `kind` chooses the branch, and the three untyped slots are cast to that
 * branch's types. A mismatch between kind and arguments throws `ClassCastException` on click. Most
 * branches forward the holder's adapter position, along with a model, to a callback on the
 * adapter.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.adapters.FacilityFilterAdapter
import com.weldelin.dabang.adapters.StepInputPhotoItemAdapter
import com.weldelin.dabang.adapters.createkos.PreviewCreateKosListAdapter
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.entities.FacilityEntity
import com.weldelin.dabang.entities.OwnerSearchUpdateEntity
import com.weldelin.dabang.entities.RoomAllotmentEntity
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.chat.component.ChatImageReceiverCV
import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemeActivitiesModel
import com.weldelin.dabang.feature.mamipoin.ui.adapter.GuidelineMamipointAdapter
import com.weldelin.dabang.interfaces.ListFilterListener
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.databinding.CvUploaderBinding
import com.weldelin.dabang.lib.ui.component.uploader.UploaderCV
import com.weldelin.dabang.models.ProgressLoyaltyModel
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.createkos.PreviewModel
import com.weldelin.dabang.ui.adapters.ProgressLoyaltyAdapter
import com.weldelin.dabang.views.components.KosGridItemCV
import com.dormelor.pay.models.FilterBookingModel
import com.dormelor.pay.ui.adapters.FilterBookingAdapter

// Shared click listener; `kind` selects which view's click handling runs.
class ClickDispatcher2(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val kind: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        val receiverView = first as ChatImageReceiverCV
        val state = second as ChatImageReceiverCV.State
        val retryState = third as ChatImageReceiverCV.State
        receiverView.loadImage(state, retryState.file)
        // The image reload runs before the retry callback. `view!!` throws if the click has no
        // view.
        retryState.onRetry?.invoke(view!!)
      }
      1 -> {
        val facility = first as FacilityEntity
        val adapter = second as FacilityFilterAdapter
        val holder = third as FacilityFilterAdapter.FacilityFilterViewHolder
        // A null `isSelected` counts as unselected, so the first click on such an item selects it.
        val selected = !(facility.isSelected ?: false)
        adapter.setSelectedItem(holder.layoutPosition, selected)
        // The facility id is reported only when the adapter's context implements
        // `ListFilterListener`; otherwise the click only changes the selection.
        val listener = adapter.context as? ListFilterListener
        listener?.onCheckFacilityItem(facility.facId, selected)
      }
      2 -> {
        val holder = first as FilterBookingAdapter.FilterItem
        val adapter = second as FilterBookingAdapter
        val model = third as FilterBookingModel
        // Position -1 means the holder is no longer bound to an item, so the click is dropped.
        if (holder.adapterPosition != -1) {
          adapter.onItemClick.invoke(model, Integer.valueOf(holder.adapterPosition))
        }
      }
      3 -> {
        val adapter = first as GuidelineMamipointAdapter
        val holder = second as GuidelineMamipointAdapter.Item
        val model = third as MamipoinSchemeActivitiesModel
        // Sends the inverse of the current guideline visibility, so each click toggles it.
        adapter.onClick.invoke(Integer.valueOf(holder.adapterPosition), !model.isVisibleGuideline)
      }
      4 -> {
        val listener = first as EventListener<OwnerSearchUpdateEntity>?
        val rawValue = second as String?
        val text = third as String?
        if (listener != null) {
          // A null or non-numeric `rawValue` becomes 0; for example, "12" gives 12 and "abc" gives
          // 0.
          listener.onEvent(OwnerSearchUpdateEntity(rawValue?.toIntOrNull() ?: 0, text))
        }
      }
      5 -> {
        KosGridItemCV.handleClick(first as KosGridItemCV, second as KosGridItemCV.State, third as PropertyEntity)
      }
      6 -> {
        val adapter = first as PreviewCreateKosListAdapter
        val holder = second as PreviewCreateKosListAdapter.OwnerRoomListViewHolder
        val model = third as PreviewModel
        adapter.onClickItem.invoke(Integer.valueOf(holder.adapterPosition), model)
      }
      7 -> {
        val item = first as ProgressLoyaltyAdapter.ProgressItem
        val adapter = second as ProgressLoyaltyAdapter
        val model = third as ProgressLoyaltyModel
        // The last item never shows a tooltip. For example, with 5 items, position 0 gets the
        // fixed 3-month text, positions 1 to 3 get active or inactive month text, and position 4
        // gets nothing.
        if (item.adapterPosition != item.parentAdapter.itemCount - 1) {
          if (item.adapterPosition == 0) {
            adapter.message = adapter.remoteConfig.getString("tooltip_reward_3month")
          } else if (model.isActive) {
            // The model's label fills the format placeholder in the remote-config string.
            adapter.message = String.format(adapter.remoteConfig.getString("tooltip_you_got_reward_on_month"), model.label)
          } else if (!model.isActive) {
            adapter.message = String.format(adapter.remoteConfig.getString("tooltip_you_how_to_get_reward_on_month"), model.milestone.toString(), model.label)
          }
          adapter.onShowTooltip.invoke(view!!, adapter.message)
        }
      }
      8 -> {
        val adapter = first as RoomAllotmentAdapter
        val entity = second as RoomAllotmentEntity
        val holder = third as RoomAllotmentAdapter.RoomAllotmentViewHolder
        // The final flag is true only for the tenth row, where adapter position 9 gives 9 + 1 ==
        // 10.
        adapter.moreAction.invoke(entity.id, entity.mobileId, entity.occupied, entity.disable, (holder.adapterPosition + 1) == 10)
      }
      9 -> {
        val photo = first as PhotoKosModel
        val adapter = second as StepInputPhotoItemAdapter
        val holder = third as StepInputPhotoItemAdapter.StepInputPhotoViewHolder
        // The photo menu opens only for photos in the SUCCESS, FAILED or INVALID state; clicks in
        // any other upload state are ignored.
        if (photo.statusUploadPhoto == UploadPhotoStatus.SUCCESS || photo.statusUploadPhoto == UploadPhotoStatus.FAILED || photo.statusUploadPhoto == UploadPhotoStatus.INVALID) {
          adapter.onMenuClicked.invoke(Integer.valueOf(holder.adapterPosition), photo)
        }
      }
      else -> {
        // Every kind outside 0 to 9 lands here and resets the uploader. It clears the shown image
        // and the stored image, then returns the view to its DEFAULT state.
        val binding = first as CvUploaderBinding
        val state = second as UploaderCV.State
        val uploader = third as UploaderCV
        binding.ivUploadImage.setImageDrawable(null)
        state.uploadImage = null
        uploader.setUploaderState(UploaderCV.UploaderState.DEFAULT)
      }
    }
  }
}
