/*
 * An immutable title and description pair, with value-based equality from the data class.
 */
package com.weldelin.dabang.core.model

data class ContentModel(
    val title: String,
    val description: String
)
