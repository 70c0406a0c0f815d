/*
 * Holds one nullable popup model and extends no base response type.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.PopUpSinggahsiniModel

data class CTASinggahsiniPopupResponse(
	val popUpSinggahsiniId: PopUpSinggahsiniModel? = null
)
