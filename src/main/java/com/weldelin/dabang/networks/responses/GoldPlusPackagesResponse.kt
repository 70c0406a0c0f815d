/*
 * Lists GoldPlus package entities. The list stays null when it is not set, which is distinct from
 * an empty list.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.GoldPlusPackageEntity
import com.weldelin.template.network.responses.StatusResponse

data class GoldPlusPackagesResponse(
        val packages: List<GoldPlusPackageEntity>? = null
) : StatusResponse()
