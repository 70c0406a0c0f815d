/*
 * Moves the activity's stored GoogleMap camera to a company location at zoom 15 once the map tiles
 * have loaded. The constructor takes longitude before latitude, and renderCompany passes them in
 * that order.
 */
package com.weldelin.dabang

import com.weldelin.dabang.entities.CompanyProfileEntity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class MapLoadedCameraCallback(private val lng: Double, private val lat: Double, private val activity: CompanyProfileActivity, private val entity: CompanyProfileEntity) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        // center the camera on the company location at a fixed zoom
        val cameraPosition = CameraPosition.Builder()
                .target(LatLng(lat, lng))
                .zoom(15f).build()
        // googleMap is lateinit, so onMapReady must have set it before this runs.
        activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }
}
