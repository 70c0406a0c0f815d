/*
 * Holds one nullable CTA model, without any base response type.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.CTASinggahsiniModel

data class CTASinggahsiniResponse(
	val ctaSinggahsiniId: CTASinggahsiniModel? = null
)
