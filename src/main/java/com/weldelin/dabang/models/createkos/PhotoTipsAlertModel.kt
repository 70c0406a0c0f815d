/*
 * Holds info bar text, a button label, an optional link and whether it auto-shows.
 */
package com.weldelin.dabang.models.createkos

data class PhotoTipsAlertModel (
        var infobarLabel: String,
        var buttonLabel: String,
        var urlLink: String?,
        var autoShow: Boolean
)
