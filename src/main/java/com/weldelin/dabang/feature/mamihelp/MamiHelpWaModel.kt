/*
 * Holds the nested number model that Gson reads from the "mamihelp_wa" key.
 */
package com.weldelin.dabang.feature.mamihelp

import com.google.gson.annotations.SerializedName

class MamiHelpWaModel(
    @SerializedName("mamihelp_wa")
    var mamiHelpWaNumber: MamiHelpWaNumberModel? = null
)
