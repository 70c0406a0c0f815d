/*
 * Reacts to several LiveData streams of the booking estimation screen through one observer class,
 * with type choosing how each value is read: 0 and 2 pass API responses to the view model, 1 loads
 * additional prices and builds the filter bar, and any other value prepares booking from a preview
 * response. Every branch ignores a null value. The preview branch fills in a missing draft, builds
 * room metadata from the view model's property entity and the response's room, and gives both to a
 * booking helper that sets up the booking action.
 */
package unnamed

import androidx.lifecycle.Observer

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.AfterNightHelper
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.BookingAdditionalPriceResponse
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity

// Unified Observer handling multiple LiveData sources for BookingPaymentEstimationActivity
class BookingEstimationObserver(
    private val activity: BookingPaymentEstimationActivity,
    private val type: Int
) : Observer<Any?> {
    /**
     * Each instance is bound to one stream, so the cast in its branch must match what that stream
     * emits, or a ClassCastException is thrown.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handlePriceComponentApiResponse(response)
                }
            }
            1 -> {
                val response = t as BookingAdditionalPriceResponse?
                if (response != null) {
                    val mViewModel = activity.viewModel
                    // The payment list is updated before the filters, and selectFilter(0) runs
                    // before the items are mapped, so each item copies isSelected as it stands
                    // after that call.
                    mViewModel.updateMasterDetailPaymentList(response.data as MutableList<TenantBookingAdditionalPriceModel>)
                    activity.viewModel.updateFilterlist(response.data)
                    activity.selectFilter(0)
                    val mBinding = activity.binding
                    val mappedFilters1 = ArrayList<FilterModel>()
                    for ((index1, data) in activity.viewModel.filterList.withIndex()) {
                        // Each filter's id is its position as text, e.g. the third filter gets id
                        // "2".
                        mappedFilters1.add(FilterModel(data.title, index1.toString(), data.isSelected))
                    }
                    mBinding.activityHorizontalFilter.setItems(mappedFilters1)
                    // Filter selections on the bar go to BookingPaymentEstimationCallback with
                    // type 1.
                    mBinding.activityHorizontalFilter.onSelectFilterListener = BookingPaymentEstimationCallback(activity, 1)
                }
            }
            2 -> {
                val response = t as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleRoomBookingApiResponse(response)
                }
            }
            else -> {
                // Prepares the booking draft and room meta, then sets up the booking action
                val response = t as PreviewLoaderResponse?
                if (response != null) {
                    // The booking form always reports the property detail page as its source here,
                    // while the redirection source passed to the helper is the price estimation.
                    val sourcePageBookingFormEnum = SourcePageBookingFormEnum.PROPERTY_DETAIL_PAGE
                    // Without a draft, an empty one is created whose rent count type follows the
                    // currently chosen price, with duration left unset (empty).
                    if (response.data.draft == null) {
                        val data = response.data
                        val draft = BookingPostEntity()
                        draft.duration = ""
                        val tmpPriceComponent = activity.viewModel.getCurrentPrice()
                        draft.rentCountType = tmpPriceComponent?.type
                        data.draft = draft
                    }
                    // Without a property entity the draft is still filled in, but no booking
                    // action is set up.
                    val propertyEntity = activity.viewModel.propertyEntity
                    if (propertyEntity != null) {
                        val room = response.data.room
                        val kosId = propertyEntity.id
                        // A non-numeric or missing id becomes null, e.g. "123" gives 123 and "abc"
                        // gives null.
                        val idKos = kosId?.toIntOrNull()
                        val propertyName = propertyEntity.property
                        val availRoom = propertyEntity.availableRoom
                        val isAlreadyBooked = propertyEntity.isAlreadyBooked
                        val isBookingAllow = propertyEntity.isBooking
                        val activeBooking = room?.roomActiveBooking
                        val duration = room?.duration
                        val isPremiumKos = propertyEntity.isPremiumOwner
                        val isDormeLor = propertyEntity.isMamirooms
                        val isPromoUnit = propertyEntity.isPromoted
                        val isEnableBook = propertyEntity.isEnableBook
                        val ownerName = propertyEntity.ownerName
                        val ownerId = propertyEntity.ownerId
                        val roomName = propertyEntity.roomName
                        val subdistrict = room?.subdistrict
                        val city = room?.city
                        val shareUrl = propertyEntity.shareUrl
                        val updatedAt = propertyEntity.updatedAt
                        val gender = propertyEntity.gender
                        val goldPlusStatus = propertyEntity.goldplusStatus
                        val facilityRoom = propertyEntity.facRoom
                        val facilityRoomIcon = propertyEntity.facRoomIcon
                        val checkerAgent = propertyEntity.checkerAgent
                        val priceTitleFormat = propertyEntity.priceTitleFormats
                        val imageCover = propertyEntity.photoUrl
                        val isFlashSale = propertyEntity.isFlashSale
                        val isBookingWithTimeRestrictActive = room?.bookingTimeRestrictionActive
                        val bookingTimeRestrictStart = room?.availableBookingTimeStart
                        val bookingTimeRestrictEnd = room?.availableBookingTimeEnd

                        // The constructor is positional, so each null holds a fixed slot and
                        // moving any argument shifts the meaning of all those after it.
                        val meta = RoomMetaEntity(idKos, propertyName, availRoom, duration, isAlreadyBooked, isBookingAllow, isPremiumKos, isDormeLor, isPromoUnit, isEnableBook, isFlashSale, null, ownerName, ownerId, null, roomName, subdistrict, city, shareUrl, updatedAt, gender, null, goldPlusStatus, activeBooking, null, facilityRoom, facilityRoomIcon, checkerAgent, priceTitleFormat, imageCover, isBookingWithTimeRestrictActive, bookingTimeRestrictStart, bookingTimeRestrictEnd)
                        // With no room or no value, the check-in limit falls back to 0.
                        meta.maxMonthCheckIn = room?.maxMonthCheckin ?: 0
                        // With no room or no value, calendar booking is turned off.
                        meta.setIsBookingWithCalendar(room?.isBookingWithCalendar ?: false)

                        val booking = BookingHelper(activity, meta, RedirectionSourceEnum.ESTIMATION_PRICE)
                        val dataBookingModel = activity.buildDataBookingModel()
                        // The property entity is read again from the view model for its level
                        // name.
                        val propertyEntity2 = activity.viewModel.propertyEntity
                        // The after-night message is parsed from remote config on every preview
                        // response, and response.data is passed on with the draft filled in above.
                        booking.setupActionClickBooking(sourcePageBookingFormEnum, dataBookingModel, propertyEntity2?.levelName, true, AfterNightHelper.parseJsonRemoteConfigAfterNight(RemoteConfig.getString("after_night_booking_validation_message")), response.data)
                    }
                }
            }
        }
    }
}
