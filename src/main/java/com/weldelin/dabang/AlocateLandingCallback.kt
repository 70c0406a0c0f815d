/*
 * Receives the result of a GoogleMap camera animation, either resetting flags on
 * MainSearchActivity or telling the user the move was cancelled.
 */
package com.weldelin.dabang

import android.widget.Toast
import com.google.android.gms.maps.GoogleMap

class AlocateLandingCallback(private val activity: MainSearchActivity): GoogleMap.CancelableCallback {
    override fun onFinish() {
        activity.touched = false
        activity.cameraUpdatesDisabled = false
        activity.isClusterLoading = true
    }

    override fun onCancel() {
        Toast.makeText(activity.applicationContext, "Batal ke lokasi", Toast.LENGTH_SHORT).show()
    }
}
