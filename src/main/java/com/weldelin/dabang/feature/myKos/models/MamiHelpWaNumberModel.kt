/*
 * Two optional mutable strings, tenant and owner, both null until assigned.
 */
package com.weldelin.dabang.feature.myKos.models

class MamiHelpWaNumberModel(
    var tenant: String? = null,
    var owner: String? = null
)
