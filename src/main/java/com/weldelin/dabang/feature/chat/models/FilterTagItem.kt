/*
 * Filter tag data; only the selected flag can change after construction.
 */
package com.weldelin.dabang.feature.chat.models

data class FilterTagItem(
    val text: String?,
    val isNew: Boolean,
    var isSelected: Boolean,
    val counter: Int
)
