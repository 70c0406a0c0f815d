/*
 * Asks for the detail map asynchronously, with the activity as the callback, unless googleMap is
 * already set. A missing or differently typed fragment is skipped.
 */
package com.weldelin.dabang

import com.google.android.gms.maps.SupportMapFragment

internal class InitDetailMap(
    private val activity: RoomDetailActivity,
) {

    suspend operator fun invoke() {
        if (activity.googleMap != null) return

        val supportMapFragment =
            activity.supportFragmentManager.findFragmentById(R.id.detailRoomMap) as? SupportMapFragment
        supportMapFragment?.getMapAsync(activity)
    }
}
