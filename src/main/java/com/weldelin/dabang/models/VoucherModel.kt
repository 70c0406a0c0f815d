/*
 * Describes a voucher read through Gson, with each property bound to a snake_case JSON key by
 * SerializedName.
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

/**
 * image has no default, so Kotlin callers must pass it explicitly, while every other property
 * falls back to an empty string or zero.
 */
data class VoucherModel(
	@SerializedName("code")
    var code: String? = "",

	@SerializedName("discount_amount")
	var discountAmount: Int? = 0,

	@SerializedName("discount_type")
	var discountType: String? = "",

	@SerializedName("tnc")
	var tnc: String? = "",

	@SerializedName("end_date")
	var endDate: String? = "",

	@SerializedName("id")
	var id: Int? = 0,

	@SerializedName("image")
	var image: ImageVoucherModel?,

	@SerializedName("max_amount")
	var maxAmount: Float? = 0f,

	@SerializedName("min_amount")
	var minAmount: Float? = 0f,

	@SerializedName("title")
	var title: String? = ""
)
