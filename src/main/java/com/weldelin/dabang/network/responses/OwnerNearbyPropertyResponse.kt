/*
 * Carries an optional nearby-property model alongside the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.models.OwnerNearbyPropertyModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor property data, so inherited status fields are not
 * parcelled.
 */
@Parcelize
data class OwnerNearbyPropertyResponse(
    var data: OwnerNearbyPropertyModel? = null
) : StatusResponse(), Parcelable
