/*
 * Holds an optional chat channel URL, as a plain class without data-class equality.
 */
package com.weldelin.dabang.feature.mamiads.entities

class ChatChannelEntity(
  val url: String? = null
)
