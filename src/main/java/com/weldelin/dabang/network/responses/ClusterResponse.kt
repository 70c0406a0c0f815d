/*
 * Holds a cluster result: optional room, product and vacancy lists, grid length, discounted total,
 * nested location doubles and geodata, plus the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.ClusterEntities
import com.weldelin.dabang.entities.ClusterGeodataEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClusterResponse(
    var rooms: List<ClusterEntities>? = null,
    var products: List<ClusterEntities>? = null,
    var vacancy: List<ClusterEntities>? = null,
    var gridLength: Int? = 0,
    var discountedTotal: Int? = 0,
    var location: List<List<Double>>? = null,
    var geodata: ClusterGeodataEntity? = null
): StatusResponse(), Parcelable
