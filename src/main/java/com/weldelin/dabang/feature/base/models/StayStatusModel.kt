/*
 * Plain data class with a nullable code, tier flag and message, with no Parcelable support.
 */
package com.weldelin.dabang.feature.base.models

data class StayStatusModel(
    val code: String? = null,
    val showTier: Boolean? = null,
    val message: String? = null
)
