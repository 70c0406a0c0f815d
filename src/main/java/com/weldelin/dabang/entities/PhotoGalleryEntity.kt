package com.weldelin.dabang.entities

import com.weldelin.dabang.core.dabang.entities.CardEntity

/**
 * One photo category of the gallery, or one row of it: the category title, its photos, the
 * category position and whether the row is the category's cover.
 */
data class PhotoGalleryEntity(
    val categoryTitle: String? = null,
    val items: List<CardEntity> = listOf(),
    val index: Int = 0,
    val isCover: Boolean = false
)
