/*
 * Polygon outline and hole rings as LatLng lists; holes default to empty.
 */
package com.weldelin.dabang.entities

import com.google.android.gms.maps.model.LatLng

data class PolygonEntity(
        var points: List<LatLng>? = null,
        var holePoints: List<List<LatLng>>? = arrayListOf()
                        )
