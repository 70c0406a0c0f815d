/*
 * Guideline entry made of a title and a description, both defaulting to empty text.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class GuidelineMamipointModel(
    var description: String? = "",
    var title: String? = ""
)
