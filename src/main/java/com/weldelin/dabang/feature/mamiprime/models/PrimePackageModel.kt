/*
 * Describes one purchasable package and is Parcelable, so it can be passed between Android
 * components; it also works out item margins from the parity of the item's index and its favorite
 * flag.
 */
package com.weldelin.dabang.feature.mamiprime.models

import android.os.Parcelable
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimePackageModel(
    val id: Int? = null,
    val name: String? = null,
    val fullName: String? = null,
    val periodInDay: Int? = null,
    val price: Long? = null,
    val markupPrice: Long? = null,
    val discountPercentage: Int? = null,
    val isFavorite: Boolean? = null
) : Parcelable {

    fun getBorderMargin(index: Int): Rectangle {
        // True for odd indexes: index 1 gives (1 + 1) % 2 == 0, while index 0 gives 1.
        val isNotFirstItemOnRow = (index + 1) % 2 == 0
        val isFavorite = isFavorite == true
        val defaultHorizontalSpace = Spacing.x16
        val rightHorizontalSpace = Spacing.x8

        // The index check comes first, so a favorite at an odd index still gets the first branch's
        // margins; a null isFavorite counts as false.
        return when {
            isNotFirstItemOnRow -> Rectangle(
                rightHorizontalSpace,
                Spacing.x0,
                defaultHorizontalSpace,
                defaultHorizontalSpace
            )
            isFavorite -> Rectangle(
                rightHorizontalSpace,
                Spacing.x0,
                rightHorizontalSpace,
                defaultHorizontalSpace
            )
            else -> Rectangle(
                defaultHorizontalSpace,
                Spacing.x0,
                rightHorizontalSpace,
                defaultHorizontalSpace
            )
        }
    }

    fun getComponentMargin(index: Int): Rectangle {
        val isFavorite = isFavorite == true
        val isNotFirstItemOnRow = (index + 1) % 2.toInt() == 0

        // Only favorites get a first value other than Spacing.x0: Spacing.x2 at odd indexes and
        // Spacing.x8 at even ones.
        val startSpace = if (isFavorite) {
            if (isNotFirstItemOnRow) Spacing.x2 else Spacing.x8
        } else
            Spacing.x0

        return Rectangle(startSpace, Spacing.x0, Spacing.x0, Spacing.x0)
    }
}
