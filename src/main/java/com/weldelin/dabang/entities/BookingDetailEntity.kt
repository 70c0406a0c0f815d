/*
 * Holds the detail data for a booked room as a Parcelable data class. Every property is nullable
 * and defaults to null, so partial JSON still deserializes, and Gson reads "_id" into roomId. The
 * three methods turn raw fields into display strings without touching any other state.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.weldelin.dabang.feature.base.entities.BookingDesignerEntity
import com.weldelin.dabang.feature.base.entities.FacDetailEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.models.LevelInfoModel
import com.weldelin.dabang.models.ItemFacilityBookingModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDetailEntity(

    @SerializedName("_id")
    val roomId: Int? = null,
    val name: String? = null,
    val photoUrl: PhotoUrlEntity? = null,
    val photo: PhotoUrlEntity? = null,
    val priceTitle: String? = null,
    val statusKost: String? = null,
    val priceTitleFormat: PriceFormatEntity? = null,
    val bookingDesigner: List<BookingDesignerEntity>? = null,
    val topFacilities: List<FacDetailEntity>? = null,
    val type: String? = null,
    val ownerName: String? = null,
    val ownerPhone: String? = null,
    val ownerEmail: String? = null,
    val address: String? = null,
    val areaLabel: String? = null,
    val province: String? = null,
    val city: String? = null,
    val subdistrict: String? = null,
    val slug: String? = null,
    val url: String? = null,
    val floor: String? = null,
    val number: String? = null,
    val gender: Int? = null,
    val kosPrice: Int? = null,
    val groupChannelUrl: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isPremium: Boolean? = null,
    val isPromoted: Boolean? = null,
    val isBooking: Boolean? = null,
    val isControlledProperty: Boolean? = null,
    val facRoom: ArrayList<ItemFacilityBookingModel>? = null,
    val facShare: ArrayList<ItemFacilityBookingModel>? = null,
    val facBath: ArrayList<ItemFacilityBookingModel>? = null,
    val facNear: ArrayList<ItemFacilityBookingModel>? = null,
    val facPark: ArrayList<ItemFacilityBookingModel>? = null,
    val facPrice: ArrayList<ItemFacilityBookingModel>? = null,
    val levelInfo: LevelInfoModel? = null,

        ) : Parcelable {
    fun genderToString(): String {
        // Calling toString on a null Int? yields "null", so a missing gender falls through to the
        // last branch rather than throwing.
        val string = this.gender.toString()

        // Only codes 1 and 2 map to specific values. For example, gender 2 becomes "2" and returns
        // FEMALE.value, while null, 0 or 3 all return MIX.value.
        return if (string == "1") {
            GenderTypeEnum.MALE.value
        } else if (string == "2") {
            GenderTypeEnum.FEMALE.value
        } else {
            GenderTypeEnum.MIX.value
        }
    }

    // A null, empty or whitespace-only number gives the fixed placeholder text. Otherwise the
    // number is prefixed, so "12" becomes "Kamar 12".
    fun getRoomFloorAndNumber() =
            if (number.isNullOrBlank()) "Belum di konfirmasi" else "Kamar $number"

    // Only null is replaced with "-". An empty string is returned unchanged.
    fun getRoomType() = type ?: "-"
}
