/*
 * Holds a package's period options as a nullable ArrayList on the v3 BaseResponse, defaulting to
 * null.
 */
package com.weldelin.dabang.feature.goldplus.networks.responses

import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusPackageOptionEntity
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class GoldPlusPeriodResponse(
        val packages: ArrayList<GoldPlusPackageOptionEntity>? = null
) : BaseResponse()
