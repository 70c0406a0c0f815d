/*
 * Pairs a draft count with an optional room, parcelable for passing between components.
 */
package com.weldelin.dabang.entities.draftBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortcutDraftBookingEntity(
  val total: Int,
  val room: DataRoomDraftEntity? = null
): Parcelable {

  /**
   * Both must hold: total 3 with a null room gives false.
   */
  fun isNotEmptyDraft() = room != null && total > 0

}
