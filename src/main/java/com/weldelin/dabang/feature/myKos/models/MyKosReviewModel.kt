/*
 * Holds a review's rating, zero by default, and optional text content.
 */
package com.weldelin.dabang.feature.myKos.models

data class MyKosReviewModel(
   val rating: Float = 0F,
   val content: String? = null
)
