/*
 * Handles observed updates for the expired booking detail screen, choosing one of four behaviors
 * by the id fixed at construction. Ids 0 and 2 pass API responses to the activity's view model, id
 * 1 fills the binding from a detail model, and any other id opens a chat channel. Each branch
 * casts the untyped value itself, so an observer must only watch a source whose value type matches
 * its id.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.booking.networks.response.ChannelResponse
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.models.transactions.ExpiredDetailBookingDetailModel
import com.weldelin.dabang.ui.activities.ExpiredDetailBookingActivity
import com.dormelor.pay.helpers.formatPrice
import com.dormelor.pay.helpers.loadImageUrlWithError

class ExpiredBookingObserver(val activity: ExpiredDetailBookingActivity, val id: Int) : Observer<Any?> {

   override fun onChanged(value: Any?) {
      // The id never changes for an instance, so each observer handles one kind of value for its
      // whole life.
      when (id) {
         0 -> {
            // The non-null assertion makes a null value throw here, while ids 1 and 2 skip null
            // instead.
            val response = value as ApiResponse?
            activity.viewModel.handleDetailResponse(response!!)
         }
         1 -> {
            val model = value as ExpiredDetailBookingDetailModel?
            if (model != null) {
               // A null model leaves every view untouched, but the toolbar menus below are still
               // enabled.
               activity.binding.parentView.setVisibility(View.VISIBLE)
               activity.binding.tagFlashSaleTextView.setVisibility(
                  if (model.isFlashSale) View.VISIBLE else View.GONE
               )
               activity.binding.discountView.setVisibility(
                  if (model.isDiscountFlashSale) View.VISIBLE else View.GONE
               )
               activity.binding.transactionDiscountTextView.setVisibility(
                  if (!model.isEmptyDiscount) View.VISIBLE else View.GONE
               )
               val discountTextView = activity.binding.discountTextView
               val flashSale = model.flashSale
               // Without a flash sale the discount text is given null.
               discountTextView.setText(flashSale?.percentage)

               activity.binding.kostNameTextView.setText(model.kostName)
               activity.binding.infoKostTextView.setText(model.infoKost)
               activity.binding.bookingRentTextView.setText(model.bookingRentDuration)
               activity.binding.formattedKosTextView.setText(model.formattedKostType)
               activity.binding.formattedRoomNameTextView.setText(model.formattedRoomName())
               activity.binding.bookingTimeInTextView.setText(model.bookingTimeIn)
               activity.binding.bookinTimeOutTextView.setText(model.bookingTimeOut)
               activity.binding.ownerNameTextView.setText(model.ownerName)
               activity.binding.tenantNameTextView.setText(model.tenantName)
               activity.binding.transactionDiscountTextView.setText(model.formattedTotalDiscount)
               val priceFlashSaleTextView = activity.binding.priceFlashSaleTextView
               // Price falls back to zero when there is no flash sale or its discounted price is
               // null; a flash sale with priceAfterDiscount 150000 shows formatPrice(150000),
               // while no flash sale shows formatPrice(0).
               var price: Int = 0
               val priceFlashSale = model.flashSale
               if (priceFlashSale != null) {
                  val priceAfterDiscount = priceFlashSale.priceAfterDiscount
                  if (priceAfterDiscount != null) {
                     price = priceAfterDiscount
                  }
               }

               priceFlashSaleTextView.setText("Rp" + formatPrice(price))
               activity.binding.detailUserImageView.loadImageUrlWithError(
                  model.thumbnailPhoto
               )
               activity.binding.totalPaymentTextView.setText(model.formattedTotalPayment)
            }

            // Runs whether or not the model was null, so the share and more menus show after any
            // update.
            val historyDetailToolbarView = activity.binding.historyDetailToolbarView
            historyDetailToolbarView.setShowShareMenu(true)
            historyDetailToolbarView.setShowIconMoreMenu(true)
         }
         2 -> {
            val response = value as ApiResponse?
            if (response != null) {
               activity.viewModel.handleCreateChannelResponse(response)
            }
         }
         else -> {
            // Ids other than 0, 1 and 2 cast to ChannelResponse with no null check, so a null or
            // other value throws; the channel opens with BOOKING_LIST as its redirection source.
            val groupChannelUrl = (value as ChannelResponse).data.groupChannelUrl
            val redirectionSource = RedirectionSourceEnum.BOOKING_LIST
            ChannelManager.openChannel(
               activity,
               channelUrl = groupChannelUrl,
               redirectionSource = redirectionSource
            )
         }
      }
   }
}
