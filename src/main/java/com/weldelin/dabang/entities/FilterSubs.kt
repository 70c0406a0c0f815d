/*
 * Holds the search filter a user submits, as one Parcelable object that can be passed between
 * Android components, with the JSON key for classTagId set to "class". The companion supplies a
 * preset monthly filter and rounds price bounds to steps of PRICE_ROUND_VALUE. Instance methods
 * read and edit the kostLevels list through the KOS_TYPE_* constants, map classTagId codes to
 * named checks, and turn gender ids into text values.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Entity for filter submission.
 */
@Parcelize
data class FilterSubs(
        var priceRange: MutableList<Int>? = null,
        var price: MutableList<Int?>? = null,
        var gender: MutableList<Int>? = null,
        var tagIds: MutableList<Int>? = null,
        var goldplus: MutableList<Int>? = null,
        var rentType: Int? = 0,
        @SerializedName("class")
        var classTagId: Int? = 0,
        var unitType: String? = null,
        var rentTypeString: String? = null,
        var namaKota: String? = null,
        var propertyType: String? = null,
        var furnished: String? = null,
        var type: String? = null,
        var sort: String? = null,
        var lastEducation: String? = null,
        var title: String? = null,
        var promotion: Boolean? = null,
        var flashSale: Boolean? = null,
        var isAvailable: Boolean? = null,
        var place: MutableList<String>? = null,
        var kostLevels: MutableList<String>? = null,
        @set:JvmName("setIsFlashSale") var isFlashSale: Boolean? = null,
        var isBooking: Boolean? = null,
        var isPromoted: Boolean? = null,
        var doneGoldPlusStageId: MutableList<Int>? = null,
        val isExpand: Boolean? = null) : Parcelable {

    companion object {
        const val KOS_TYPE_SINGGAHSINI = "singgahsini"
        const val KOS_TYPE_APIK = "apik"

        const val MIN_PRICE_DEFAULT = 10000
        const val MAX_PRICE_DEFAULT = 20000000
        const val RENT_TYPE_DEFAULT = "Bulanan"
        const val VALUE_GENDER_MIX = "campur"
        const val VALUE_GENDER_MALE = "pria"
        const val VALUE_GENDER_FEMALE = "wanita"
        const val PRICE_ROUND_VALUE = 10000
        const val KEY_PROPERTY_KOST = "kost"
        const val KEY_PROPERTY_APARTMENT = "apartment"
        const val KEY_APARTMENT_RENT_TYPE = 2
        const val KEY_KOST_UNIT_TYPE = 10
        const val KEY_GENDER_MIX = 0
        const val KEY_GENDER_MALE = 1
        const val KEY_GENDER_FEMALE = 2
        const val KEY_GOLDPLUS_ALL = 0
        val GOLDPLUS_ALL = mutableListOf(KEY_GOLDPLUS_ALL)

        /**
         * Starts from constructor defaults and sets only three fields: rentType 2 with the label
         * "Bulanan", and a price range of 10000 to 20000000.
         */
        fun getKosDefault(): FilterSubs {
            val filterSubs = FilterSubs()
            filterSubs.rentType = KEY_APARTMENT_RENT_TYPE
            filterSubs.rentTypeString = RENT_TYPE_DEFAULT
            filterSubs.priceRange = mutableListOf(MIN_PRICE_DEFAULT, MAX_PRICE_DEFAULT)
            return filterSubs
        }

        /**
         * Rounds down to a multiple of 10000, for example 25500 becomes 20000. Any value at or
         * below 10000, including zero or a negative number, becomes 10000.
         */
        fun roundMinPrice(minPrice: Int): Int {
            return when {
                minPrice > PRICE_ROUND_VALUE -> minPrice - (minPrice % PRICE_ROUND_VALUE)
                else -> PRICE_ROUND_VALUE
            }
        }

        /**
         * Rounds up to the next multiple of 10000, for example 25500 becomes 30000 while 30000
         * stays the same. Any value at or below 10000 becomes 10000.
         */
        fun roundMaxPrice(maxPrice: Int): Int {
            val invert = maxPrice % PRICE_ROUND_VALUE
            return when {
                maxPrice > PRICE_ROUND_VALUE ->
                    if (invert == 0) maxPrice
                    else (maxPrice - invert) + PRICE_ROUND_VALUE
                else -> PRICE_ROUND_VALUE
            }
        }
    }

    fun isGoldplus(): Boolean {
        return !goldplus.isNullOrEmpty()
    }

    /**
     * Returns false when kostLevels is null. Otherwise it is true if either the apik or the
     * singgahsini level is present.
     */
    fun isManageByDormelor(): Boolean {
        return kostLevels?.contains(KOS_TYPE_APIK) == true
                || kostLevels?.contains(KOS_TYPE_SINGGAHSINI) == true
    }

    /**
     * Creates the list the first time it is needed. Each call appends another entry without
     * checking for duplicates, so calling it twice adds two copies.
     */
    fun addApik() {
        if (kostLevels == null) {
            kostLevels = mutableListOf()
        }
        kostLevels?.add(KOS_TYPE_APIK)
    }

    fun addSinggahsini() {
        if (kostLevels == null) {
            kostLevels = mutableListOf()
        }
        kostLevels?.add(KOS_TYPE_SINGGAHSINI)
    }

    /**
     * Removes every copy of the entry that addApik may have added, and does nothing when the list
     * is null.
     */
    fun removeApik() {
        kostLevels?.removeAll { it == KOS_TYPE_APIK }
    }

    fun removeSinggahsini() {
        kostLevels?.removeAll { it == KOS_TYPE_SINGGAHSINI }
    }

    fun isApik(): Boolean {
        return kostLevels?.contains(KOS_TYPE_APIK) == true
    }

    fun isSinggahsini(): Boolean {
        return kostLevels?.contains(KOS_TYPE_SINGGAHSINI) == true
    }

    /**
     * These checks compare against fixed classTagId codes. The default value of 0 matches none of
     * them.
     */
    fun isBasicClass(): Boolean = classTagId == 1

    fun isBasicPlusClass(): Boolean = classTagId == 11

    fun isExclusiveClass(): Boolean = classTagId == 2

    fun isExclusivePlusClass(): Boolean = classTagId == 21

    fun isExclusiveMaxClass(): Boolean = classTagId == 22

    fun isResidenceClass(): Boolean = classTagId == 3

    fun isResidencePlusClass(): Boolean = classTagId == 31

    fun isResidenceMaxClass(): Boolean = classTagId == 32

    /**
     * @return value for gender. it can be [VALUE_GENDER_MALE], [VALUE_GENDER_FEMALE], [VALUE_GENDER_MIX]
     */
    fun getListGender(): List<String?>? = gender?.map {
        // Any id that matches no enum value maps to null, so the result has the same size as
        // gender. A null gender gives a null result.
        when (it) {
            GenderTypeEnum.MIX.id -> VALUE_GENDER_MIX
            GenderTypeEnum.MALE.id -> VALUE_GENDER_MALE
            GenderTypeEnum.FEMALE.id -> VALUE_GENDER_FEMALE
            else -> null
        }
    }

    /**
     * Returns 0 because no special objects, such as file descriptors, are written to the parcel.
     */
    override fun describeContents() = 0

}
