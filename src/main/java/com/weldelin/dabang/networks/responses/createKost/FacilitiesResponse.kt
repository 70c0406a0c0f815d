/*
 * Adds a nullable FacilitiesKostEntity payload to the inherited StatusResponse fields.
 */
package com.weldelin.dabang.networks.responses.createKost

import com.weldelin.dabang.entities.createkos.FacilitiesKostEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes only data, so the inherited StatusResponse fields are not parceled.
 */
@Parcelize
data class FacilitiesResponse (
        val data: FacilitiesKostEntity? = null
): StatusResponse(), Parcelable
