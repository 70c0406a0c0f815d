/*
 * Carries a package's fields as a Parcelable, with a formatted price and a type check.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcelable
import com.dormelor.pay.helpers.toStringRupiah
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPPackageModel(
    val packageName: String? = null,
    val packageType: String? = null,
    val packageDescription: String? = null,
    val packagePrice: String? = null,
    val packagePeriodicity: String? = null,
    val packageLabel: String? = null,
    val packageLabelShort: String? = null
) : Parcelable {

    fun formattedPackagePrice(): String {
        // A null or non-integer price string, such as a decimal, falls back to 0.
        return (packagePrice?.toIntOrNull() ?: 0).toStringRupiah()
    }

    /**
     * Case is ignored, and a null type gives false.
     */
    fun isGP3(): Boolean = TYPE_GP3.equals(packageType, true)

    companion object {
        private const val TYPE_GP3 = "goldplus_3"
    }
}
