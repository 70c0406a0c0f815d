/*
 * Wraps the WhatsApp numbers model under the "mamihelp_wa" JSON key.
 */
package com.weldelin.dabang.dynamic.feature.mamihelp.model

import com.google.gson.annotations.SerializedName

class MamiHelpWaModel(
    @SerializedName("mamihelp_wa")
    var mamiHelpWaNumber: MamiHelpWaNumberModel? = null
)
