/*
 * Holds one content entry: a title, a description and an image string, all non-null.
 */
package com.weldelin.dabang.feature.mamiads.models

data class ContentModel(
        val title: String,
        val description: String,
        val image: String
)
