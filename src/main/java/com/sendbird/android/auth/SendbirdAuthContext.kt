/*
 * Holds the state of one auth client: app and SDK identity, the signed-in user, network and socket
 * status, the request queue and connection settings. Most members are mutable properties that
 * other components read and write. requestQueue is lateinit, so reading it before it is assigned
 * throws UninitializedPropertyAccessException. Several values are recomputed on every read from
 * other fields.
 */
package com.sendbird.android.auth

import android.content.Context
import android.os.Build

import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.ExtensionFrom
import com.sendbird.android.auth.network.CompressionType
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.connection.ConnectionConfig
import com.sendbird.android.auth.sb.SbSdkUserAgent
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal class SendbirdAuthContext constructor(
    val applicationContext: Context,
    val appId: String,
    var appVersion: String?,
    var useLocalCache: Boolean,
    val useDnsFallback: Boolean,
    val networkReceiver: NetworkReceiver,
    var isActive: Boolean,
    mainSdkInfo: SendbirdSdkInfo,
    val connectionHandlerBroadcaster: Broadcaster<AuthConnectionHandler>
) {
    /**
     * This is computed on each read, so setting currentUser to null makes it true at once.
     */
    val isLoggedOut: Boolean get() = currentUser == null
    var currentUser: AuthUser? = null

    var isWebSocketConnected: Boolean = false
    lateinit var requestQueue: RequestQueue
    var useSessionExpiration: Boolean = false

    var mockAPIFailure = false
    var mockAPIFailureEndpoint: String? = null

    val authSdkVersion: String get() = "1.0.9"
    var appInfo: AuthAppInfo? = null
    val osVersion = Build.VERSION.SDK_INT.toString()
    var sbSdkUserAgent = SbSdkUserAgent(mainSdkInfo)

    /**
     * This is created on first access, and mutableMapOf keeps insertion order, which sets the
     * order of segments in extensionUserAgent.
     */
    val extensionUserAgents: MutableMap<ExtensionFrom, String> by lazy { mutableMapOf<ExtensionFrom, String>() }
    /**
     * This is rebuilt on each read: the core entry for authSdkVersion comes first, then one
     * "/"-prefixed segment per extension. With no extensions, only the core part remains.
     */
    val extensionUserAgent: String get() =
        "Android/${ExtensionFrom.Core.getValue(authSdkVersion)}" +
        extensionUserAgents.entries.joinToString("") { (from, ver) -> "/${from.getValue(ver)}" }

    val mainSdkVersion: String get() = sbSdkUserAgent.mainSdkInfo.version

    /**
     * A null state from the receiver counts as disconnected.
     */
    val isNetworkConnected: Boolean get() = networkReceiver.isConnected ?: false
    fun setNetworkConnected(value: Boolean) {
        networkReceiver.isConnected = value
    }

    var eKey = ""
    var changelogBaseTs = Long.MAX_VALUE

    var connectionConfig = ConnectionConfig()
    var isNetworkAwarenessReconnection = true

    val authOptions = AuthOptions()

    internal val compressionType = CompressionType.GZIP

    fun update(appVersion: String?) {
        this.appVersion = appVersion
    }
}
