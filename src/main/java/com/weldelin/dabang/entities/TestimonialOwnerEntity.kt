/*
 * Groups an owner's photo, name, kost name and quote, all nullable.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

data class TestimonialOwnerEntity(
    val photoUrl: PhotoUrlEntity?,
    val ownerName: String?,
    val kostName: String?,
    val quote: String?
)
