// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.model.database

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.local.KeyValueStore
import com.moengage.core.internal.storage.PreferenceStore

/** Storage of one SDK instance: simple preferences and a key-value store. */
class DataAccessor(context: Context, sdkInstance: SdkInstance) {
    val preference: PreferenceStore = PreferenceStore(context, sdkInstance)
    val keyValueStore: KeyValueStore = KeyValueStore(context, sdkInstance)
}
