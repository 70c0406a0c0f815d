/*
 * Builds an impression record that describes one listed property and the search filters that were
 * active when it was shown. fromPropertyEntity maps a PropertyEntity into the listing fields and
 * uses the Context only to format a rent discount message. addFromFilters then overwrites the
 * filter fields in place from a FiltersEntity. The companion helpers turn gender ids, gender
 * filter lists and facility lists into the strings stored in the record, and no method here sets
 * ranking, pagination, keyword, source or the auto-fill flag.
 */
package com.weldelin.dabang.models

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.SortingEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum

data class PropertyImpressionModel(
    val propertyId: Int?,
    val propertyType: String?,
    var propertyName: String?,
    var propertyPrice: Int?,
    var priceAfterDiscount: Int?,
    val propertyGender: String?,
    val propertyCity: String?,
    var propertyArea: String?,
    var propertyRating: Double?,
    var roomAvailable: Int?,
    val isMamirooms: Boolean?,
    val goldplusStatus: String?,
    var isBooking: Boolean?,
    val isPromoNgebut: Boolean?,
    var topFacility: String?,
    var promoKos: String?,
    val isPromoted: Boolean?,

    var filterType: String? = null,
    var filterPriceMin: Int? = null,
    var filterPriceMax: Int? = null,
    var filterRentPeriode: String? = null,
    var filterSort: String? = null,
    var filterManageByDormelor: Boolean? = null,
    var filterSinggahsini: Boolean? = null,
    var filterApik: Boolean? = null,
    var filterKosGp: Boolean? = null,
    var filterFacility: String? = null,

    var redirectionSource: String? = null,
    var propertyRanking: Int? = null,
    var pagination: Int? = null,
    var searchKeyword: String? = null,
    var isAutoFillSearchResult: Boolean = false
) {
    /**
     * Reassigns every filter field, so a null filters or a missing filterSubs resets them all to
     * null instead of keeping earlier values. Through getFilterType it also sorts the gender list
     * held by the caller's filterSubs.
     */
    fun addFromFilters(filters: FiltersEntity?) {
        val filterSubs = filters?.filterSubs
        this.filterType = getFilterType(filterSubs?.gender)
        // Index 0 is read as the minimum and index 1 as the maximum. getOrNull gives null when the
        // list is shorter, so a one-element range sets only the minimum.
        this.filterPriceMin = filterSubs?.priceRange?.getOrNull(0)
        this.filterPriceMax = filterSubs?.priceRange?.getOrNull(1)
        this.filterRentPeriode = filterSubs?.rentTypeString
        this.filterSort = filters?.sorting?.getSortName(true)
        this.filterManageByDormelor = filterSubs?.isManageByDormelor()
        this.filterSinggahsini = filterSubs?.isSinggahsini()
        this.filterApik = filterSubs?.isApik()
        this.filterKosGp = filterSubs?.isGoldplus()
        // An empty tag list is stored as null rather than as the text of an empty collection.
        // Otherwise the collection's own toString is kept, for example "[3, 7]" for tags 3 and 7.
        this.filterFacility = filterSubs?.tagIds?.ifEmpty { null }?.toString()
    }

    companion object {
        /**
         * These labels are the only non-null values getFilterType returns.
         */
        const val FILTER_TYPE_TAG_ALL = "Semua"
        const val FILTER_TYPE_TAG_FEMALE_AND_MIX = "Putri dan Campur"
        const val FILTER_TYPE_TAG_MALE_AND_MIX = "Putra dan Campur"
        const val FILTER_TYPE_TAG_MALE_OR_FEMALE = "Putri atau Putra"
        const val FILTER_TYPE_TAG_MIX = "Campur"
        const val FILTER_TYPE_TAG_ONLY_FEMALE = "Khusus Putri"
        const val FILTER_TYPE_TAG_ONLY_MALE = "Khusus Putra"

        /**
         * With a null property, every field is null except propertyType, which falls to the
         * Apartemen label, and propertyGender, which becomes "Undefined".
         */
        fun fromPropertyEntity(context: Context, property: PropertyEntity?): PropertyImpressionModel {
            // Only the first other-discount entry is used, and when it exists it takes precedence
            // over promoTitle for promoKos.
            val otherDiscountEntity = property?.otherDiscounts?.getOrNull(0)
            return PropertyImpressionModel(
                propertyId = property?.id?.toIntOrNull(),
                propertyType = if (property?.apartmentProjectId == 0) PropertyTypeEnum.KOST.capitalized else PropertyTypeEnum.APARTEMEN.capitalized,
                propertyName = property?.roomTitle,
                propertyPrice = property?.priceTitleFormat?.priceInt,
                priceAfterDiscount = property?.priceTitleFormat?.discountPriceInt,
                propertyGender = getGenderName(property?.gender?.toIntOrNull()),
                propertyCity = property?.city,
                propertyArea = property?.areaLabel,
                propertyRating = property?.rating,
                roomAvailable = property?.availableRoom,
                isMamirooms = property?.isMamirooms,
                goldplusStatus = property?.goldplusStatus,
                isBooking = property?.isBooking,
                isPromoNgebut = property?.isFlashSale,
                topFacility = getNameOfFacilities(property?.topFacility),
                promoKos = if (otherDiscountEntity != null)
                    context.getString(
                        R.string.msg_rent_discount_format,
                        otherDiscountEntity.discount,
                        otherDiscountEntity.rentTypeUnit
                    )
                else
                    if (property?.promoTitle.isNullOrBlank()) null else property?.promoTitle,
                isPromoted = property?.isPromoted
            )
        }

        // Sorts the given list in place before matching it against the known gender combinations.
        fun getFilterType(gender: MutableList<Int>?): String? {
            gender?.sort()
            // Each literal list matches only when it is written in the order the sort produces. A
            // null list, duplicate ids, unknown ids or an empty list fall through to null.
            return when {
                gender == listOf(GenderTypeEnum.MALE.id) -> FILTER_TYPE_TAG_ONLY_MALE
                gender == listOf(GenderTypeEnum.FEMALE.id) -> FILTER_TYPE_TAG_ONLY_FEMALE
                gender == listOf(GenderTypeEnum.MIX.id) -> FILTER_TYPE_TAG_MIX
                gender == listOf(GenderTypeEnum.MIX.id, GenderTypeEnum.FEMALE.id) -> FILTER_TYPE_TAG_FEMALE_AND_MIX
                gender == listOf(GenderTypeEnum.MIX.id, GenderTypeEnum.MALE.id) -> FILTER_TYPE_TAG_MALE_AND_MIX
                gender == listOf(GenderTypeEnum.MALE.id, GenderTypeEnum.FEMALE.id) -> FILTER_TYPE_TAG_MALE_OR_FEMALE
                gender == listOf(GenderTypeEnum.MIX.id, GenderTypeEnum.MALE.id, GenderTypeEnum.FEMALE.id) -> FILTER_TYPE_TAG_ALL
                else -> null
            }
        }

        @VisibleForTesting
        fun getGenderName(id: Int?): String {
            // A null id or any id outside the three known genders maps to the fixed text
            // "Undefined", so this never returns null.
            return when (id) {
                GenderTypeEnum.MIX.id -> GenderTypeEnum.MIX.value
                GenderTypeEnum.MALE.id -> GenderTypeEnum.MALE.value
                GenderTypeEnum.FEMALE.id -> GenderTypeEnum.FEMALE.value
                else -> "Undefined"
            }
        }

        @VisibleForTesting
        fun getNameOfFacilities(topFacilities: List<String>?): String? {
            val topFacility = topFacilities?.joinToString(", ")
            // Null and empty inputs both give null rather than an empty string, and ["AC", "WiFi"]
            // gives "AC, WiFi".
            return if (!topFacilities.isNullOrEmpty()) topFacility else null
        }
    }
}
