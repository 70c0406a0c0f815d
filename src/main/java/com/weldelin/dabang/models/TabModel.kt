/*
 * Holds a tab's title and whether it is selected; both can change.
 */
package com.weldelin.dabang.models

data class TabModel(
    var title: String,
    var isSelected: Boolean = false
)
