/*
 * Wrapper whose single field Gson fills from the JSON key mamihelp_wa.
 */
package com.weldelin.dabang.feature.myKos.models

import com.google.gson.annotations.SerializedName

class MamiHelpWaModel(
    @SerializedName("mamihelp_wa")
    var mamiHelpWaNumber: MamiHelpWaNumberModel? = null
)
