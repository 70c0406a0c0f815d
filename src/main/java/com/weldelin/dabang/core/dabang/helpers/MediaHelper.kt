package com.weldelin.dabang.core.dabang.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.URL

object MediaHelper {
    /**
     * Blocking network read. A null or malformed URL or any read error returns null.
     */
    fun getBitmapFromURL(photoUrl: String?) : Bitmap? {
        try {
            val url = URL(photoUrl)
            return BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
