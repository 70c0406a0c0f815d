/*
 * Holds an optional image URL, title and subtitle for an empty state.
 */
package com.weldelin.dabang.feature.mamiads.models

data class RCEmptyStateModel(
        val imageUrl: String? = null,
        val title: String? = null,
        val subtitle: String? = null
)
