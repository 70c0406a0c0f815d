/*
 * Holds one help entry's contact data; every field may be null.
 */
package com.weldelin.dabang.feature.mamihelp

class MamiHelpModel(
    val title: String?,
    val phoneNumber: String?,
    val waPhone: String?,
    val csId: Int?,
    val groupName: String?
)
