/*
 * Describes a parcelable priced item and chooses the price to show from the total of its GoldPlus
 * discounts.
 */
package com.weldelin.dabang.feature.mamiphoto.models

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoModel(
	val id: Int? = null,
	val name: String? = null,
	val price: Long? = null,
	val markupPrice: Long? = null,
	val discounts: ArrayList<DiscountPackageModel>? = null,
	val benefits: ArrayList<String>? = null
) : Parcelable {

	@IgnoredOnParcel
	val goldPlusDiscountAmount: Long
		get() {
			var amount = 0L
			// A null discount list leaves the total at zero, so finalPrice returns price.
			discounts?.forEach {
				if (it.isGp) {
					// Only isGp entries count, and a null amount adds nothing, so GP amounts of
					// 5000 and null total 5000.
					amount += it.amount ?: 0L
				}
			}
			return amount
		}

	// The markup price applies whenever a GoldPlus discount is present
	@IgnoredOnParcel
	val finalPrice: Long?
		get() = if (goldPlusDiscountAmount > 0L) markupPrice else price

}
