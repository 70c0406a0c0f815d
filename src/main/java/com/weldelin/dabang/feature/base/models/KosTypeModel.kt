/*
 * Holds one kos room type parsed by Gson and passed between Android components as a Parcelable.
 * Its helper methods turn the raw gender code, discount list and promo text into checks callers
 * can branch on.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.extensions.isEmptyValue
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity
import com.weldelin.dabang.feature.base.entities.FacDetailEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KosTypeModel(
    val id: String?,
    @SerializedName("kost_type")
    val kosType: String?,
    @SerializedName("size")
    val roomSize: String?,
    @SerializedName("promo_title")
    var promo: String?,
    var gender: Int?,
    val availableRoom: Int?,
    val isBooking: Boolean?,
    @SerializedName("is_current_kost")
    val isCurrentKos: Boolean?,
    @SerializedName("price_title_formats")
    val priceList: AllPriceFormatEntity?,
    val photo: PhotoUrlEntity?,
    val topFacilities: List<String>?,
    @SerializedName("kost_facilities")
    val kosFacilities: List<FacDetailEntity>?,
    @SerializedName("kost_rules")
    val kosRules: List<FacDetailEntity>?,
    var otherDiscounts: List<PriceFormatEntity>?
): Parcelable {

    /**
     * Any code other than the MIX, MALE or FEMALE ids, including a null gender, yields null.
     */
    fun getGenderEnum(): GenderTypeEnum? {
        val gender = gender
        return when (gender) {
            GenderTypeEnum.MIX.id -> GenderTypeEnum.MIX
            GenderTypeEnum.MALE.id -> GenderTypeEnum.MALE
            GenderTypeEnum.FEMALE.id -> GenderTypeEnum.FEMALE
            else -> null
        }
    }

    /**
     * A null list and an empty list both count as no discount.
     */
    fun isAvailableOtherDiscount(): Boolean {
        return !otherDiscounts.isNullOrEmpty()
    }

    fun isAvailablePromo(): Boolean {
        return !promo.isEmptyValue()
    }

}
