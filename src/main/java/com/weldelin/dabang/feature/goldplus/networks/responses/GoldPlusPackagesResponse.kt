/*
 * Holds a nullable list of GoldPlus packages on a StatusResponse, defaulting to null.
 */
package com.weldelin.dabang.feature.goldplus.networks.responses

import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.template.network.responses.StatusResponse

data class GoldPlusPackagesResponse (
    val packages: List<GoldPlusPackageEntity>? = null
) : StatusResponse()
