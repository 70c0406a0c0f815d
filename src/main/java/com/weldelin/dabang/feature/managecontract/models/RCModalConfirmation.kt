/*
 * Title and subtitle for a confirmation modal; both are optional and null by default.
 */
package com.weldelin.dabang.feature.managecontract.models

data class RCModalConfirmation constructor(
    val title: String? = null,
    val subtitle: String? = null
)
