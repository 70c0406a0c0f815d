/*
 * Holds one booking benefit's title, content, image, cover flag and redirect; every field may be
 * null.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

data class BookingBenefitEntity(
    val title: String?,
    val content: String?,
    val image: PhotoUrlEntity?,
    val isCover: Boolean?,
    val redirect: SliderRedirectEntity?,
)
