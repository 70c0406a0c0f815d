/*
 * Checks the application context's ConnectivityManager on each call to see whether the active
 * network is connected; nothing is cached between calls.
 */
package com.weldelin.dabang.lib.core.network.utils

import android.content.Context
import android.net.ConnectivityManager
import com.weldelin.dabang.lib.application.ApplicationProvider

/**
 * Whether the device has a connected network right now.
 */
object NetworkUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = ApplicationProvider.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // If there is no manager or no active network, the result is false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
