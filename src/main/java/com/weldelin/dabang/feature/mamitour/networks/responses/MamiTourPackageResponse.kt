/*
 * Parcelable package response whose getters recompute add-on totals from the addOn list on every
 * read; a null list counts as empty, and a missing qty or price falls back through or0.
 */
package com.weldelin.dabang.feature.mamitour.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamitour.models.AddOnModel
import com.weldelin.dabang.feature.mamitour.models.TourPackageModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MamiTourPackageResponse(
    @SerializedName("package") val packages: List<TourPackageModel>? = null,
    val addOn: List<AddOnModel>? = null,
) : Parcelable {
    val qtyFloor: Int
        get() = addOn.orEmpty()
            .filter { it.isNameFloor }.sumOf { it.qty.or0() }

    val qtyRoom: Int
        get() = addOn.orEmpty()
            .filter { it.isNameRoom }.sumOf { it.qty.or0() }

    /**
     * Only add-ons with a positive quantity contribute: price 50000 with qty 2 adds 100000, while
     * qty 0 adds nothing.
     */
    val addOnFinalPrice: Long
        get() = addOn.orEmpty()
            .filter { it.qty.or0() > 0 }
            .sumOf { it.price.or0() * it.qty.or0() }
}
