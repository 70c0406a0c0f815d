/*
 * Wraps a single nullable count; an absent count stays null, not zero.
 */
package com.weldelin.dabang.feature.mamiphoto.models

data class CountModel(
  val count: Int? = null
)
