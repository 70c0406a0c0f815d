/*
 * Holds an image's alignment, title and url as nullable strings; toString prints all three.
 */
package com.weldelin.dabang.models

data class ImageOTAModel(
    val alignment: String? = null,
    val title: String? = null,
    val url: String? = null
) {
    override fun toString() = "ImageOTAModel(alignment=$alignment, title=$title, url=$url)"
}
