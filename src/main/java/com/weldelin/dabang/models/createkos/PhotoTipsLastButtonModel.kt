/*
 * Describes a button by a visibility flag, a label and an optional link.
 */
package com.weldelin.dabang.models.createkos

data class PhotoTipsLastButtonModel (
        var isShow: Boolean,
        var buttonLabel: String,
        var urlLink: String?
)
