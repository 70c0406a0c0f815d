package com.moengage.geofence.internal

import android.Manifest
import android.content.Context
import android.os.Build
import com.moengage.core.internal.utils.CoreUtils

internal class Evaluator {

    /**
     * Checks if all required permissions that allow setting up
     * geo-fences are granted or not.
     *
     * @return `true` if permissions are available,
     * `false` otherwise.
     */
    fun hasPermissionForSettingFences(context: Context): Boolean {
        // From Android Q, fences that fire while the app is in the background need background
        // location, so fine location alone is not enough there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CoreUtils.hasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else CoreUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
