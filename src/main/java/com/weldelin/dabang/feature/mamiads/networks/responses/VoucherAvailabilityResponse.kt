/*
 * Pairs voucher availability with a package entity in a status response, and both default to null.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.feature.mamiads.models.VoucherAvailabilityModel
import com.weldelin.template.network.responses.StatusResponse

/**
 * This is a plain class rather than a data class, so equals and toString are not generated from
 * voucher or packageEntity.
 */
class VoucherAvailabilityResponse(
    val voucher: VoucherAvailabilityModel? = null,
    val packageEntity: PackageEntity? = null
) : StatusResponse()
