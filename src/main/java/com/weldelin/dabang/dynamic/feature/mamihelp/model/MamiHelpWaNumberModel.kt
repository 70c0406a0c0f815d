/*
 * Holds nullable tenant and owner numbers, both null by default.
 */
package com.weldelin.dabang.dynamic.feature.mamihelp.model

class MamiHelpWaNumberModel(
    var tenant: String? = null,
    var owner: String? = null
)
