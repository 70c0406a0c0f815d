/*
 * Parcelable bundle of a booking's user, room, booking data, payment and optional flash-sale
 * pricing, from which the price to pay is derived.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.dormelor.pay.models.FlashSalePriceModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBookingDetailEntity(
        var userBooking: UserEntity? = null,
        var roomData: BookingDetailEntity? = null,
        var bookingData: UserBookingDataEntity? = null,
        var payment: DetailTransactionHistoryEntity? = null,
        val isFlashSale: Boolean? = null,
        val flashSale: FlashSalePriceModel? = null) : Parcelable {
    fun getFinalPrice(): Int? {
        return when {
            // Flash pricing applies only when isFlashSale is exactly true and flashSale exists; a
            // null or false flag falls back to the rent price, and a missing bookingData gives 0.
            isFlashSale == true && flashSale != null -> flashSale.priceAfterDiscount
            else -> bookingData?.rentPrice ?: 0
        }
    }
}
