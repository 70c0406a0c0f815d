/*
 * Holds an optional contract id in a BaseResponse; this class is not Parcelable.
 */
package com.weldelin.dabang.networks.responses.goldplus

import com.weldelin.dabang.lib.core.network.v3.BaseResponse

class GoldPlusUpgradeResponse(
	val propertyContractId: Int? = null
) : BaseResponse() {
}
