/*
 * Parcelable holder for a map point that may lack coordinates, plus its room ids and bounds.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PointEntity(
        var latitude: Double? = null,
        var longitude: Double? = null,
        var roomIds: String? = null,
        var bounds: BoundsEntity? = null
        ) : Parcelable {
  /**
   * Copies the four matching fields from a cluster.
   */
  constructor(cluster: ClusterEntities) : this(cluster.latitude, cluster.longitude, cluster.roomIds, cluster.bounds)


  /**
   * True only when both coordinates are set.
   */
  fun isValidLatLng() = latitude != null && longitude != null
}
