/*
 * Wraps the Firebase Remote Config singleton with typed getters and a fetch helper. init picks the
 * minimum fetch interval, zero seconds in debug and 3600 otherwise, and applies it with the
 * bundled defaults only when a FirebaseApp exists. Each getter returns the type's empty value
 * (false, 0.0, 0L or "") when the stored text is "null", and otherwise the converted value; in
 * debug builds a key with no default or remote value, or with a blank value, throws instead.
 */
package com.weldelin.dabang.lib.core.library

import android.content.Context
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

object RemoteConfig {

    private var minFetchIntervalSeconds: Long = 3600

    fun init(context: Context) {
        if (ApplicationProvider.isDebugMode) minFetchIntervalSeconds = 0

        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minFetchIntervalSeconds)
            .build()

        // The guard keeps the lazily created singleton from being built when no FirebaseApp
        // exists.
        FirebaseApp.getApps(context).apply {
            if (isNotEmpty()) {
                dabangConfig.setDefaultsAsync(R.xml.rc_all)
                dabangConfig.setConfigSettingsAsync(settings)
            }
        }
    }

    internal fun throwConfigNotFound(key: String) {
        throw RuntimeException("RemoteConfig `$key` tidak ditemukan")
    }

    private fun String.fallbackIfDefault(configValue: FirebaseRemoteConfigValue, action: (String) -> Unit) {
        if (ApplicationProvider.isDebugMode) {
            // The static source means neither a default nor a fetched value exists for the key;
            // release builds never reach this check and return the converted value.
            if (configValue.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC || configValue.asString().isEmpty() || configValue.asString().isBlank()) {
                action.invoke(this)
            }
        }
    }

    fun getBoolean(key: String): Boolean {
        var isValid = false
        // Trimming matters: a stored " null " also counts as missing.
        val remoteConfig = dabangConfig.getValue(key).takeIf { it.asString().trim() != "null" }
        remoteConfig?.let {
            isValid = it.asBoolean()
            key.fallbackIfDefault(it) { throwConfigNotFound(key) }
        }
        return isValid
    }

    fun getDouble(key: String): Double {
        var isValid = 0.0
        val remoteConfig = dabangConfig.getValue(key).takeIf { it.asString().trim() != "null" }
        remoteConfig?.let {
            isValid = it.asDouble()
            key.fallbackIfDefault(it) { throwConfigNotFound(key) }
        }
        return isValid
    }

    fun getLong(key: String): Long {
        var isValid = 0L
        val remoteConfig = dabangConfig.getValue(key).takeIf { it.asString().trim() != "null" }
        remoteConfig?.let {
            isValid = it.asLong()
            key.fallbackIfDefault(it) { throwConfigNotFound(key) }
        }
        return isValid
    }

    fun getString(key: String): String {
        var isValid = ""
        val remoteConfig = dabangConfig.getValue(key).takeIf { it.asString().trim() != "null" }
        remoteConfig?.let {
            isValid = it.asString()
            key.fallbackIfDefault(it) { throwConfigNotFound(key) }
        }
        return isValid
    }

    val dabangConfig: FirebaseRemoteConfig
        get() = dabangConfigSugar

    fun loadRemoteConfig(successTask: (Boolean) -> Unit = {}) {
        // The callback also gets false on a failed fetch, and by default it does nothing.
        dabangConfig.fetchAndActivate().addOnCompleteListener { successTask.invoke(it.isSuccessful) }
    }

    private val dabangConfigSugar by lazy { FirebaseRemoteConfig.getInstance() }
}
