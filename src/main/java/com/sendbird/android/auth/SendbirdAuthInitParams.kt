/*
 * Bundles the values used to set up the auth client: app identity and version, cache and
 * DNS-fallback flags, SDK info and a provider.
 */
package com.sendbird.android.auth

import android.content.Context

import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal data class SendbirdAuthInitParams(
    val context: Context,
    val appId: String,
    val appVersion: String?,
    val useLocalCache: Boolean,
    val useDnsFallback: Boolean,
    val mainSdkInfo: SendbirdSdkInfo,
    val provider: SendbirdAuthMainProvider,
)
