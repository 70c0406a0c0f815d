/*
 * Request with optional room type and tenant ids that asParams turns into a JSON string.
 */
package com.weldelin.dabang.feature.mamiads.entities

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class ChatChannelRequestEntity(
  val roomTypeId: Long? = null,
  val tenantId: Long? = null,
) {
  fun asParams(): String {
    return GSONManager.toJson(this)
  }
}
