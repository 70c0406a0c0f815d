/*
 * Routes one View.OnClickListener to twenty-two click actions chosen by the integer kind given at
 * construction. Each branch casts target and payload to the types that branch expects and then
 * calls into the screen, adapter, view holder or callback they carry, so the pair passed in must
 * match the kind or the cast throws ClassCastException at click time. No state is kept between
 * clicks, and the clicked view v is used only as the popup anchor in kind 15.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.adapters.RoomNumberTenantDataAdapter
import com.weldelin.dabang.adapters.RoomPriceTenantDataAdapter
import com.weldelin.dabang.adapters.SearchAddressAdapter
import com.weldelin.dabang.adapters.TenantCancelReasonAdapter
import com.weldelin.dabang.adapters.ThumbnailAdapter
import com.weldelin.dabang.adapters.TransactionHistoryAdapter
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.ui.components.UploadPhotoCV
import com.weldelin.dabang.databinding.TooltipBookingBenefitBinding
import com.weldelin.dabang.entities.BookingBenefitEntity
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.feature.chat.databinding.ActivityViewChatImageBinding
import com.weldelin.dabang.feature.chat.ui.activities.ViewChatImageActivity
import com.weldelin.dabang.helper.RoomTagView
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.lib.core.ui.extension.disable
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView
import com.weldelin.dabang.lib.ui.component.swiper.SwiperAdapter
import com.weldelin.dabang.lib.ui.component.uploader.UploaderCV
import com.weldelin.dabang.models.RoomPriceModel
import com.weldelin.dabang.models.transactions.TransactionModel
import com.weldelin.dabang.views.StatisticAdsView
import com.weldelin.dabang.views.StatusCancelBookingDialog
import com.weldelin.dabang.views.TakePictureView
import com.weldelin.dabang.views.TerminateDateDialogCV
import com.weldelin.dabang.views.TransactionDateView
import com.weldelin.dabang.views.UpdateRoomAllotmentValidationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dormelor.pay.models.ReasonRejectModel
import java.io.File
import java.util.ArrayList

// Click listener shared by several screens; [kind] selects which action runs.
class ViewClickDispatcher2(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The kind is read on every click, and each branch runs its calls in the order shown.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as RoomDetailActivity
                val bindingTooltip = payload as TooltipBookingBenefitBinding

                // Moves the benefit pager to index 1, its second page; the cast activity is not
                // used here.
                bindingTooltip.bookingBenefitViewPager.currentItem = 1
            }

            1 -> {
                val activity = target as RoomDetailActivity
                val images = payload as ArrayList<String>

                // Opens the gallery at the first image, index 0, of the given list.
                activity.openPhotoGallery(0, images)
            }

            2 -> {
                val activity = target as RoomDetailActivity
                val item = payload as BookingBenefitEntity

                // The benefit is marked confirmed before anything else, so it is stored even when
                // no learn-more URL exists.
                activity.dabangApp.sessionManager.isFtueBookingBenefitConfirmed = true

                val redirect = item.redirect
                val learnMoreUrl = redirect?.url

                // The browser opens only when both the redirect and its URL are non-null.
                learnMoreUrl?.let {
                    activity.openBrowser(it)
                }

                val trackingHelper = activity.dabangApp.trackingHelper
                // Tracking is skipped when the app has no tracking helper.
                trackingHelper?.trackBookingBenefitLearnMore()
            }

            3 -> {
                val viewHolder = target as RoomNumberTenantDataAdapter.RoomNumberTenantDataViewHolder
                val item = payload as RoomNumberModel

                viewHolder.onItemClicked(item)
            }

            4 -> {
                val viewHolder = target as RoomPriceTenantDataAdapter.RoomPriceTenantDataViewHolder
                val roomPriceModel = payload as RoomPriceModel

                viewHolder.onItemClicked(roomPriceModel)
            }

            5 -> {
                val roomTag = target as RoomTagView
                val onClick = payload as ((Boolean) -> Unit)

                // The tag is shown as selected before the callback runs, and this path always
                // reports true.
                roomTag.selectedView(true)
                onClick.invoke(true)
            }

            6 -> {
                val adapter = target as SearchAddressAdapter
                val data = payload as SuggestionLocationEntity.LocationAreaEntity

                adapter.onLocationClick.invoke(data)
            }

            7 -> {
                // Here target is the callback and payload is the view, the reverse of most
                // branches; the type passed on may be null.
                val onClickHistory = target as ((String?) -> Unit)
                val context = payload as StatisticAdsView
                val adsStatisticType = context.adsStatisticType

                onClickHistory.invoke(adsStatisticType)
            }

            8 -> {
                val view = target as StatusCancelBookingDialog
                val callback = payload as Runnable?
                val dialog = view.dialog

                // Both the dismissal and the callback are skipped when null, and the dialog is
                // dismissed first.
                dialog?.dismiss()
                callback?.run()
            }

            9 -> {
                val repository = target as SwiperAdapter
                val viewHolder = payload as SwiperAdapter.SwiperViewHolder

                val function = repository.onItemClick
                // The holder position is read at click time, so it reflects the holder's current
                // position.
                function?.invoke(viewHolder.adapterPosition)
            }
            10 -> {
                val view = target as FloatingActionButton
                val blockUrl = payload as (() -> Unit)

                // The button is disabled before the block runs, so it is already disabled by the
                // time the block starts.
                view.disable()
                blockUrl()
            }

            11 -> {
                val view = target as TakePictureView
                val photoFile = payload as File

                // Nothing happens when no capture listener is set.
                view.eventCapture?.onEvent(photoFile)
            }

            12 -> {
                val holder = target as TenantCancelReasonAdapter.ReasonItem
                val item = payload as ReasonRejectModel
                val adapter = holder.adapter

                // The adapter records the selection before the listener is told, and a missing
                // listener skips only the notification.
                adapter.selectedLastPosition(holder.adapterPosition)

                // A null description becomes the text "null" through toString, and a null id is
                // sent as 0.
                adapter.itemClickListener?.invoke(item.description.toString(), item.id ?: 0)
            }

            13 -> {

                val view = target as TerminateDateDialogCV
                val onClickButtonSubmit = payload as ((String) -> Unit)

                view.dialog?.dismiss()
                // The dialog is dismissed first, then the selected date text is passed to the
                // submit callback.
                onClickButtonSubmit.invoke(view.selectedDateText)
            }
            14 -> {
                val thumbnailAdapter = target as ThumbnailAdapter
                val thumbsHolder = payload as ThumbnailAdapter.ThumbnailViewHolder
                val onItemClick = thumbnailAdapter.onClickItem

                onItemClick?.invoke(thumbsHolder.adapterPosition)
            }

            15 -> {
                val context = target as Context
                val toolbarView = payload as ToolbarView
                // The popup menu takes its text style from this theme wrapper rather than from the
                // bare context.
                val wrapper = ContextThemeWrapper(
                    context,
                    R.style.PopupMenuTextColorMainPrimary
                )
                // The popup is anchored to the clicked view and aligned to its end edge.
                val popup = PopupMenu(wrapper, v, Gravity.END)

                // The listener is set before inflating and showing; the Boolean from
                // onMenuItemClick becomes the popup's handled result.
                popup.setOnMenuItemClickListener { menuItem -> toolbarView.onMenuItemClick(menuItem) }
                popup.inflate(R.menu.menu_form_kos_toolbar)
                popup.show()
            }
            16 -> {
                val view = target as TransactionDateView
                val listener = payload as EventListener<Any>
                // zero-pad day and month to two digits
                val date = if (view.day.toInt() > 9) view.day.toString() else "0${view.day}"
                // Values of 10 or more are kept and smaller ones get a leading zero, so day 5 and
                // month 3 give a string ending in "-03-05".
                val month = if (view.month.toInt() > 9) view.month.toString() else "0${view.month}"
                val dateString = "${view.year}-$month-$date"

                // The listener receives the formatted string before the dialog is dismissed.
                listener.onEvent(dateString)
                view.dialog?.dismiss()
            }

            17 -> {
                val adapter = target as TransactionHistoryAdapter
                val item = payload as TransactionModel
                adapter.onTransactionClick.invoke(item)
            }

            18 -> {
                // Target and payload are reversed here: the listener is target and receives 0
                // before the view is dismissed.
                val onClickYes = target as EventListener<Any?>
                val view = payload as UpdateRoomAllotmentValidationView

                onClickYes.onEvent(0)
                view.dismiss()
            }

            19 -> {
                val stateUpload = target as UploadPhotoCV.State
                val uploadPhotoCV = payload as UploadPhotoCV

                // The delete callback runs, if set, before the photo is reset.
                stateUpload.onClickDeleteListener?.invoke()
                uploadPhotoCV.resetPhoto()
            }

            20 -> {
                val stateUpload = target as UploaderCV.State
                val uploaderCv = payload as UploaderCV

                // The retry callback runs, if set, and then the progress is reset to 0.
                stateUpload.onRetryUpload?.invoke()
                uploaderCv.setUploadProgress(0)
            }

            else -> {
                // Every kind not matched above, including negative values and values over 20,
                // lands in this branch.
                val activity = target as ViewChatImageActivity
                val binding = payload as ActivityViewChatImageBinding

                // Flipping the flag first lets the top bar and caption both follow its new value,
                // showing or hiding together.
                activity.infoViewVisible = !activity.infoViewVisible
                binding.imageTopBarLayout.visibility =
                    if (activity.infoViewVisible) View.VISIBLE else View.GONE
                binding.captionView.visibility =
                    if (activity.infoViewVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
