/*
 * Carries a list of Gold Plus package entities alongside the inherited status fields; a missing
 * list stays null, not empty.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.template.network.responses.StatusResponse

data class GoldPlusPackagesResponse(
  val packages: List<GoldPlusPackageEntity> ?= null
):StatusResponse()
