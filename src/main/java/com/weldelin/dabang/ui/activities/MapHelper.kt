package com.weldelin.dabang.ui.activities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.graphics.ColorUtils
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Marker and camera for a kos location map: the kos is shown as a round area around its point
 * rather than a pin.
 */
class MapHelper(private val context: Context) {

    /**
     * A translucent brand circle with a solid centre dot at latLng; isDraggable lets the user move
     * the marker.
     */
    fun drawCircleLocationMaps(latLng: LatLng, isDraggable: Boolean): MarkerOptions {
        val size = CIRCLE_SIZE_DP.dp
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val centre = size / 2f
        with(Canvas(bitmap)) {
            paint.color = ColorUtils.setAlphaComponent(ColorPalette.BRAND, AREA_ALPHA)
            drawCircle(centre, centre, centre, paint)
            paint.color = ColorPalette.BRAND
            drawCircle(centre, centre, DOT_RADIUS_DP.dp.toFloat(), paint)
        }
        return MarkerOptions()
            .position(latLng)
            .anchor(0.5f, 0.5f)
            .draggable(isDraggable)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    fun focusMap(latLng: LatLng): CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, FOCUS_ZOOM)

    private companion object {
        const val CIRCLE_SIZE_DP = 120
        const val DOT_RADIUS_DP = 6
        const val AREA_ALPHA = 64
        const val FOCUS_ZOOM = 15f
    }
}
