/*
 * Holds two nullable strings, one labelled tenant and one owner.
 */
package com.weldelin.dabang.feature.mamihelp

class MamiHelpWaNumberModel(
    var tenant: String?,
    var owner: String?,
)
