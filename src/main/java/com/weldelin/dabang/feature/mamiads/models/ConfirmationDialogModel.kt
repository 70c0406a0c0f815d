/*
 * Pairs a title with a subtitle, both required non-null strings.
 */
package com.weldelin.dabang.feature.mamiads.models

data class ConfirmationDialogModel (
    val title: String,
    val subtitle: String
)
