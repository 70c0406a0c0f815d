// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.repository.local

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.entity.KeyValueEntity

/** Key-value records of one SDK instance, kept in their own preferences file. */
class KeyValueStore(context: Context, sdkInstance: SdkInstance) {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        "moengage_stub_kv_${sdkInstance.instanceMeta.instanceId}",
        Context.MODE_PRIVATE
    )

    fun get(key: String): KeyValueEntity? = preferences.getString(key, null)?.let { KeyValueEntity(key, it) }

    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
