/*
 * Request body for accepting a contract submission, holding a room id and a price type, which
 * toPostParams turns into JSON through GSONManager.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class AcceptContractSubmissionRequestModel(
		var designerRoomId: Int? = null,
		var priceType: String? = KEY_VALUE_PRICE_TYPE_ORIGINAL
) {

    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }

	/**
	 * These are the priceType values, and the constructor uses ORIGINAL unless the caller passes
	 * another.
	 */
	companion object {
		const val KEY_VALUE_PRICE_TYPE_ORIGINAL = "original"
		const val KEY_VALUE_PRICE_TYPE_REVISED = "revised"
	}
}
