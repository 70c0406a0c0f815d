/*
 * Flattens a booking detail entity into a UserBookingModel for tracking, and fills nullable fields
 * with empty strings, zero or false where the model needs non-null values. getUserBookingDetail
 * first scans the other-price list. That scan collects price names and picks out the admin,
 * deposit and down-payment totals by label. It then copies the top facility names and finally
 * reads those shared lists and strings into the result. The price strings are turned into integers
 * with priceInt only when the model is built.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.entities.UserBookingDetailEntity
import com.weldelin.dabang.viewModels.MainViewModel
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.helpers.toNumberOnly
import java.util.ArrayList
import java.util.Locale

class DetailUserBookingModel(private val userId: Int, private val bookingDetail: UserBookingDetailEntity) {

    /**
     * These stay empty unless setOtherPrices finds a matching label, and whatever they hold is
     * passed to priceInt.
     */
    private var adminPrice = ""
    private var depositPrice = ""
    private var dpPrice = ""
    /**
     * The two setters fill these lists, which are handed to the result as they are, and nothing in
     * this class clears them.
     */
    private val otherPrices = ArrayList<String>()
    private val facilities = ArrayList<String>()

    companion object{
        const val VISIT_USER_DETAIL_BOOKING = "[User] Visit Detail Booking"
    }

    /**
     * Appends the name of each top facility, so a missing roomData or facility list adds nothing.
     */
    private fun setFacilitites(){
        val fac = bookingDetail.roomData?.topFacilities ?: ArrayList()
        fac.forEach {
            facilities.add(it.name)
        }
    }

    /**
     * For each other price, records its name, or an empty string when it has none, and checks the
     * label case-insensitively for admin, deposit and dp. One label can match several checks, so a
     * label such as "Admin DP" sets both adminPrice and dpPrice. When several entries match the
     * same word, the last one's total wins.
     */
    private fun setOtherPrices(){
        val others = bookingDetail.bookingData?.prices?.other ?: ArrayList()
        others.forEach {
            otherPrices.add(it.priceName ?: "")

            if (it.priceLabel?.lowercase(Locale.ROOT)?.contains("admin", true) == true){
                adminPrice = it.priceTotalString ?:""
            }

            if (it.priceLabel?.lowercase(Locale.ROOT)?.contains("deposit", true) == true){
                depositPrice = it.priceTotalString ?: ""
            }

            if (it.priceLabel?.lowercase(Locale.ROOT)?.contains("dp", true) == true){
                dpPrice = it.priceTotalString ?: ""
            }
        }
    }

    /**
     * Runs both setters before building the model, because adminPrice, depositPrice, dpPrice,
     * otherPrices and facilities are read from their results. Dates go through
     * DateHelper.toTrackerDateTime with a source pattern: checkin and checkout use one without
     * seconds, while the request and expiry dates use one with seconds.
     */
    fun getUserBookingDetail(resourcePage: String?, tenantJob: String) : UserBookingModel{
        setOtherPrices()
        setFacilitites()
        // propertyType is fixed to kost, missing price totals become 0, and missing room flags
        // become false.
        return UserBookingModel(
            userId = userId,
            bookingStatus = bookingDetail.payment?.status,
            propertyType = "kost",
            propertyRentType = bookingDetail.roomData?.type ?: "",
            bookingStartTime = with(DateHelper) { bookingDetail.bookingData?.checkin.toTrackerDateTime("yyyy-MM-dd HH:mm") },
            bookingEndTime = with(DateHelper) { bookingDetail.bookingData?.checkout.toTrackerDateTime("yyyy-MM-dd HH:mm") },
            bookingPeriode = bookingDetail.bookingData?.durationString?.toNumberOnly(),
            tenantName = bookingDetail.userBooking?.name,
            tenantPhoneNumber = bookingDetail.userBooking?.phone ?: "",
            tenantGender = MainViewModel.genderEnglishToLocalCamelCase(bookingDetail.userBooking?.gender ?: ""),
            propertyId = bookingDetail.roomData?.roomId,
            propertyName = bookingDetail.roomData?.name,
            ownerName = bookingDetail.roomData?.ownerName,
            ownerPhoneNumber = bookingDetail.roomData?.ownerPhone,
            ownerEmail = bookingDetail.roomData?.ownerEmail ?: "",
            propertyAddress = bookingDetail.roomData?.address,
            propertyArea = bookingDetail.roomData?.areaLabel,
            propertyProvince = bookingDetail.roomData?.province,
            propertyCity = bookingDetail.roomData?.city,
            propertySubdistrict = bookingDetail.roomData?.subdistrict,
            bookingId = bookingDetail.bookingData?.bookingCode,
            requestDate = with(DateHelper) { bookingDetail.bookingData?.date.toTrackerDateTime("yyyy-MM-dd HH:mm:ss") },
            propertyPhotoMedium = bookingDetail.roomData?.photo?.medium,
            propertyFacilities = facilities,
            rentCountType = bookingDetail.bookingData?.rentCountType,
            propertyTotalRoom = bookingDetail.bookingData?.roomTotal,
            bookingExpiredDate = with(DateHelper) { bookingDetail.bookingData?.expiredDate.toTrackerDateTime("yyyy-MM-dd HH:mm:ss") },
            bookingCancelReason = bookingDetail.bookingData?.cancelReason,
            basePrice = bookingDetail.bookingData?.prices?.base?.priceTotal ?: 0,
            otherPriceName = otherPrices,
            adminPrice = adminPrice.priceInt(),
            depositPrice = depositPrice.priceInt(),
            dpPrice = dpPrice.priceInt(),
            scheduleDate = bookingDetail.bookingData?.scheduleDate,
            redirectionSource = resourcePage,
            finePrice = bookingDetail.bookingData?.prices?.fine?.priceTotal ?: 0,
            bookingDurationType = bookingDetail.bookingData?.durationString,
            totalPrice = bookingDetail.bookingData?.prices?.total?.priceTotal ?: 0,
            isPremium = bookingDetail.roomData?.isPremium ?: false,
            isPromoted = bookingDetail.roomData?.isPromoted ?: false,
            isBooking = bookingDetail.roomData?.isBooking ?: false,
            tenantJob = tenantJob,
            propertyUrl = bookingDetail.roomData?.slug
        )
    }

}
