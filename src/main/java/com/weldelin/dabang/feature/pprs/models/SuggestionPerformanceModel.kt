/*
 * Performance suggestion with its call to action; only a ctaType of "button" counts as a button.
 */
package com.weldelin.dabang.feature.pprs.models

data class SuggestionPerformanceModel(
    val title: String,
    val description: String,
    val ctaType: String,
    val ctaTarget: String,
    val ctaText: String? = null
) {
    val isButtonCTA: Boolean
        get() = ctaType == "button"
}
