/*
 * Plain data class, not Parcelable, with an optional id and URL defaulting to null.
 */
package com.weldelin.dabang.feature.base.models

data class GPUpgradeInvoiceModel (
	val id: Int? = null,
	val url: String? = null
)
