/*
 * Turns raw nested coordinate lists into map polygons. getPolygonPoints picks its source by type:
 * boundary for "polygon", boundaryMulti for "multi-polygon", and any other type gives null. Each
 * polygon goes through getPolygonEntity, which takes the first ring as the outline and the rest as
 * holes. Each ring goes through mappingToPolygonPoints, which reads [lat, lng] pairs into LatLng.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClusterGeodataEntity(
    val boundary: List<List<List<Double>>>?,
    val boundaryMulti: List<List<List<List<Double>>>>?,
    var type: String? = null
) : Parcelable {
    companion object {
        const val TYPE_MULTI_POLYGON = "multi-polygon"
        const val TYPE_POLYGON = "polygon"
    }

    @VisibleForTesting
    fun getPolygonEntity(boundary: List<List<List<Double>>>?): PolygonEntity? {
        val arrayRawPolygon = boundary ?: return null
        if (arrayRawPolygon.isEmpty()) return null

        val polygonEntity = PolygonEntity()
        // An empty first ring gives an empty outline, not null; e.g. [[[1.0,2.0]],[[3.0,4.0]]]
        // yields points [(1,2)] and holePoints [[(3,4)]].
        polygonEntity.points = mappingToPolygonPoints(arrayRawPolygon.getOrNull(0))
        // the remaining rings [1..n] are holes
        arrayRawPolygon.drop(1).forEach {
            mappingToPolygonPoints(it)?.let { holePoints ->
                polygonEntity.holePoints = polygonEntity.holePoints.orEmpty() + listOf(holePoints)
            }
        }
        return polygonEntity
    }

    fun getPolygonPoints(): List<PolygonEntity?>? {
        // PolygonEntity //
        if (type == TYPE_POLYGON) {
            // A null or empty boundary makes this return null, not an empty list.
            return boundary
                ?.takeIf { boundary -> boundary.isNotEmpty() }
                ?.let { boundary ->
                    return mutableListOf(getPolygonEntity(boundary))
                }
        }
        // ArrayList<PolygonEntity> //
        if (type == TYPE_MULTI_POLYGON) {
            return boundaryMulti
                ?.takeIf { boundaryMulti -> boundaryMulti.isNotEmpty() }
                ?.let { boundaryMulti ->
                    return ArrayList<PolygonEntity?>().apply {
                        // Each element is one polygon; an empty one maps to null, and that null
                        // stays in the list.
                        boundaryMulti.forEach { arrayRawPolygon ->
                            add(getPolygonEntity(arrayRawPolygon))
                        }
                    }
                }
        }
        // EMPTY //
        return null
    }

    @VisibleForTesting
    fun mappingToPolygonPoints(arrayPoints: List<List<Double>>?): List<LatLng>? {
        arrayPoints ?: return null
        return arrayPoints.map { point ->
            // lat-lng //
            val latitude = point.getOrNull(0) ?: 0.0
            val longitude = point.getOrNull(1) ?: 0.0

            val latLng = LatLng(latitude, longitude)
            return@map latLng
        }
    }
}
