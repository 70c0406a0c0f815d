package com.weldelin.dabang.lib.application

import android.content.Context
import android.net.ConnectivityManager

/**
 * State of the network at the last checkConnection: whether a network is connected, and its type
 * name ("WIFI", "MOBILE" ...; "NONE" without a network).
 */
object InternetConnection {

    private var goodConnection: Boolean = false

    var connectionType: String? = null

    @Suppress("DEPRECATION")
    fun checkConnection(context: Context?) {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = manager?.activeNetworkInfo
        goodConnection = networkInfo?.isConnected == true
        connectionType = networkInfo?.typeName ?: "NONE"
    }

    fun isGoodConnection(): Boolean = goodConnection
}
