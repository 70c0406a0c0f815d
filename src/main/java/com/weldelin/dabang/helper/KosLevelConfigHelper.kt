/*
 * Stores and reads a KosLevelConfigResponse as the Koin property "kos_level_config_koin", reached
 * through the activity; with a null activity the getter returns null and the setter does nothing.
 */
package com.weldelin.dabang.helper

import android.app.Activity
import com.weldelin.dabang.network.responses.KosLevelConfigResponse
import org.koin.android.ext.android.getKoin

class KosLevelConfigHelper(val activity: Activity?) {
    fun getKosLevelConfig(): KosLevelConfigResponse? {
        activity?.let {
            return it.getKoin()?.getProperty<KosLevelConfigResponse>("kos_level_config_koin")
        }
        return null
    }

    fun setKosLevelConfig(kosLevelConfigResponse: KosLevelConfigResponse) {
        activity?.let {
            it.getKoin()?.setProperty("kos_level_config_koin", kosLevelConfigResponse)
        }
    }
}
