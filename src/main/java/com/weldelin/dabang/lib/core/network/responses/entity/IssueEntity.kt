/*
 * Describes a reported issue with a numeric code, a message and optional detail lines.
 */
package com.weldelin.dabang.lib.core.network.responses.entity

data class IssueEntity(
  var code: Int = 0,
  var message: String = "",
  var details: List<String>? = null
)
