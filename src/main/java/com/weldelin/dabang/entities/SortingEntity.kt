/*
 * Describes a sort as a field and direction and maps three preset sorts to and from display names.
 * The companion getters build a new preset on each read. Checks use data-class equality, so any
 * instance with the same field and direction counts as that preset.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortingEntity(
        var field: String? = null,

        var direction: String? = null) : Parcelable {
    /**
     * Value comparison: SortingEntity("price", "rand") counts as recommended even when it was
     * built elsewhere.
     */
    val isRecommended: Boolean
        get() = this == recommendedSort

    val isLowestPrice: Boolean
        get() = this == lowestPriceSort

    val isExpensivePrice: Boolean
        get() = this == expensivePriceSort

    /**
     * Recommended gives "Rekomendasi" only when isForImpressionTracker is true, otherwise its
     * display name; non-preset sorts such as availability or last_update give null.
     */
    fun getSortName(isForImpressionTracker: Boolean= false): String? {
        return when {
            isRecommended -> {
                if (isForImpressionTracker) SORT_RECOMMENDATION else recommendedSortName
            }
            isLowestPrice -> {
                    lowestPriceSortName
            }
            isExpensivePrice -> {
                    expensivePriceSortName
            }
            else -> null
        }
    }
    companion object {
        private const val SORT_RECOMMENDATION = "Rekomendasi"

        const val KEY_FIELD_PRICE = "price"
        const val KEY_FIELD_AVAILABILITY = "availability"
        const val KEY_FIELD_LAST_UPDATE = "last_update"
        const val KEY_DIRECTION_ASC = "asc"
        const val KEY_DIRECTION_DESC = "desc"
        const val KEY_DIRECTION_RAND = "rand"

        /**
         * Reverses getSortName for display names only; "Rekomendasi", null or unknown names give
         * null.
         */
        fun getSortingEntity(sortName: String?): SortingEntity? {
            return when (sortName) {
                recommendedSortName -> {
                    recommendedSort
                }
                lowestPriceSortName -> {
                    lowestPriceSort
                }

                expensivePriceSortName -> {
                    expensivePriceSort
                }
                else -> null
            }
        }

        val lowestPriceSort: SortingEntity
            get() {
                return SortingEntity(KEY_FIELD_PRICE, KEY_DIRECTION_ASC)
            }

        val expensivePriceSort: SortingEntity
            get() {
                return SortingEntity(KEY_FIELD_PRICE, KEY_DIRECTION_DESC)
            }

        /**
         * Uses the price field with random direction rather than a separate field, so it differs
         * from the price presets only by direction.
         */
        val recommendedSort: SortingEntity
            get() {
                return SortingEntity(KEY_FIELD_PRICE, KEY_DIRECTION_RAND)
            }

        val lowestPriceSortName: String
            get() {
                return "Harga Termurah"
            }

        val expensivePriceSortName: String
            get() {
                return "Harga Termahal"
            }

        val recommendedSortName: String
            get() {
                return "Paling direkomendasikan"
            }
    }
}
