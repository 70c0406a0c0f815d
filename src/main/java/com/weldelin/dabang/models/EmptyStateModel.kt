/*
 * Immutable holder of a title, message and Illustration, none nullable.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.lib.ui.asset.icon.Illustration

data class EmptyStateModel (
    val title: String,
    val message: String,
    val illustration: Illustration
)
