/*
 * Parcelable status response carrying a required kos level config model under the hyphenated JSON
 * key.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.models.KosLevelConfigModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KosLevelConfigResponse(
    @SerializedName("kost-level")
    val kosLevel: KosLevelConfigModel
) : StatusResponse(), Parcelable {
    companion object {
        /**
         * Compile-time constant available to callers as
         * KosLevelConfigResponse.KOS_LEVEL_CONFIG_KOIN.
         */
        const val KOS_LEVEL_CONFIG_KOIN = "kos_level_config_koin"
    }
}
