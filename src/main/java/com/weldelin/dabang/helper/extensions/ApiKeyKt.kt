/*
 * Returns the geocoding API key from remote config, reading the testing key in debug mode and the
 * production key otherwise.
 */
@file:JvmName("ApiKeyKt")

package com.weldelin.dabang.helper.extensions

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig

fun getGeocodeApiKey() = if (ApplicationProvider.isDebugMode()) {
    RemoteConfig.getString("testing_geocode_api_key")
} else {
    RemoteConfig.getString("prod_geocode_api_key")
}
