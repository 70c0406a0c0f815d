/*
 * Pairs an optional total page count with booking benefit pages.
 */
package com.weldelin.dabang.entities

data class SliderEntity(
    val totalPages: Int?,
    val pages: List<BookingBenefitEntity>
)
