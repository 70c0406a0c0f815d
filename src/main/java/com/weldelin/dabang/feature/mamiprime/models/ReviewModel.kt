/*
 * Holds the display fields of one review, all nullable and defaulting to null.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class ReviewModel(
    val avatarUrl: String? = null,
    val name: String? = null,
    val propertyName: String? = null,
    val review: String? = null
)
