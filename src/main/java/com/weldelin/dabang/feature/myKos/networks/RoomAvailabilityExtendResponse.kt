/*
 * Holds whether a room's stay may be extended and the last available date, and turns that date
 * into the display text for the first day the room is occupied again.
 */
package com.weldelin.dabang.feature.myKos.networks

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import java.util.Calendar

data class RoomAvailabilityExtendResponse(
  val isAllowExtend: Boolean? = null,

  val availableUntilDate: String? = null
) {
  fun getStartingOccupiedDate(): String {
    val calendar = Calendar.getInstance().apply {
      timeInMillis = DateHelper.convertFormatToTimestamp(this@RoomAvailabilityExtendResponse.availableUntilDate, "yyyy-MM-dd")
      // Adds one day after the last available date, so a month's final day rolls over to the next
      // month's first day.
      add(Calendar.DAY_OF_MONTH, 1)
    }

    return DateHelper.convertTimestampToFormat(calendar.timeInMillis, "dd MMMM").orEmpty()
  }
}
