package com.weldelin.dabang.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.entities.UserBookingDetailEntity
import com.weldelin.dabang.viewModels.MainViewModel
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.helpers.toNumberOnly
import java.util.ArrayList
import java.util.Locale

/**
 * Builds a UserBookingModel from a booking detail entity, defaulting absent nested data to empty
 * strings, zero, false or null.
 */
class DetailUserBookingModel(private val userId: Int, private val bookingDetail: UserBookingDetailEntity) {

    /**
     * Price strings stay empty until setOtherPrices finds a matching label, and an empty string is
     * what priceInt receives when nothing matched.
     */
    private var adminPrice = ""
    private var depositPrice = ""
    private var dpPrice = ""
    private val otherPrices = ArrayList<String>()
    private val facilities = ArrayList<String>()

    companion object{
        const val VISIT_USER_DETAIL_BOOKING = "[User] Visit Detail Booking"
    }

    private fun setFacilitites(){
        val fac = bookingDetail.roomData?.topFacilities ?: ArrayList()
        fac.forEach {
            facilities.add(it.name)
        }
    }

    /**
     * Every other-price entry adds its name, with null becoming an empty string, so priceOther
     * keeps one item per entry in entity order.
     */
    private fun setOtherPrices(){
        val others = bookingDetail.bookingData?.prices?.other ?: ArrayList()
        others.forEach {
            otherPrices.add(it.priceName ?: "")

            // Labels are matched by substring, so one label can set more than one field, and a
            // later matching entry overwrites an earlier one.
            if (it.priceLabel?.toLowerCase(Locale.ROOT)?.contains("admin", true) == true){
                adminPrice = it.priceTotalString ?:""
            }

            if (it.priceLabel?.toLowerCase(Locale.ROOT)?.contains("deposit", true) == true){
                depositPrice = it.priceTotalString ?: ""
            }

            // "dp" is a bare substring match, so any label containing those two letters counts as
            // the down payment.
            if (it.priceLabel?.toLowerCase(Locale.ROOT)?.contains("dp", true) == true){
                dpPrice = it.priceTotalString ?: ""
            }
        }
    }

    /**
     * Both setters append to instance lists without clearing them, so calling this twice on one
     * instance duplicates facilities and priceOther.
     */
    fun getUserBookingDetail(resourcePage: String?, tenantJob: String) : UserBookingModel{
        setOtherPrices()
        setFacilitites()
        // Checkin and checkout are read with minute precision, booking and expiry dates with
        // seconds, matching the pattern passed for each.
        return UserBookingModel(
            userId = userId,
            status = bookingDetail.payment?.status,
            kostLevel = "kost",
            roomType = bookingDetail.roomData?.type ?: "",
            checkin = DateHelper.toTrackerDateTime(bookingDetail.bookingData?.checkin, "yyyy-MM-dd HH:mm"),
            checkout = DateHelper.toTrackerDateTime(bookingDetail.bookingData?.checkout, "yyyy-MM-dd HH:mm"),
            duration = bookingDetail.bookingData?.durationString?.toNumberOnly(),
            tenantName = bookingDetail.userBooking?.name,
            tenantPhone = bookingDetail.userBooking?.phone ?: "",
            tenantGender = MainViewModel.genderEnglishToLocalCamelCase(bookingDetail.userBooking?.gender ?: ""),
            roomId = bookingDetail.roomData?.roomId,
            roomName = bookingDetail.roomData?.name,
            ownerName = bookingDetail.roomData?.ownerName,
            ownerPhone = bookingDetail.roomData?.ownerPhone,
            ownerEmail = bookingDetail.roomData?.ownerEmail ?: "",
            address = bookingDetail.roomData?.address,
            neighbour = bookingDetail.roomData?.areaLabel,
            province = bookingDetail.roomData?.province,
            city = bookingDetail.roomData?.city,
            subdistrict = bookingDetail.roomData?.subdistrict,
            bookingCode = bookingDetail.bookingData?.bookingCode,
            bookingDate = DateHelper.toTrackerDateTime(bookingDetail.bookingData?.date, "yyyy-MM-dd HH:mm:ss"),
            roomPhoto = bookingDetail.roomData?.photo?.medium,
            facilities = facilities,
            rentType = bookingDetail.bookingData?.rentCountType,
            roomTotal = bookingDetail.bookingData?.roomTotal,
            expiredDate = DateHelper.toTrackerDateTime(bookingDetail.bookingData?.expiredDate, "yyyy-MM-dd HH:mm:ss"),
            cancelReason = bookingDetail.bookingData?.cancelReason,
            priceRentNominal = bookingDetail.bookingData?.prices?.base?.priceTotal ?: 0,
            priceOther = otherPrices,
            priceAdminFeeNominal = adminPrice.priceInt(),
            priceDepositNominal = depositPrice.priceInt(),
            priceDownPaymentNominal = dpPrice.priceInt(),
            scheduleDate = bookingDetail.bookingData?.scheduleDate,
            screenPrev = resourcePage,
            bookingAmount = bookingDetail.bookingData?.prices?.fine?.priceTotal ?: 0,
            duration_tracker = bookingDetail.bookingData?.durationString,
            userAmount_tracker = bookingDetail.bookingData?.prices?.total?.priceTotal ?: 0,
            isRoomIsPremium = bookingDetail.roomData?.isPremium() ?: false,
            isPromoted = bookingDetail.roomData?.isPromoted() ?: false,
            isBooking = bookingDetail.roomData?.isBooking() ?: false,
            tenantJob = tenantJob,
            slug = bookingDetail.roomData?.slug
        )
    }

}
