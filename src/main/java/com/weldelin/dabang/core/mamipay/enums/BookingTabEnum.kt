/*
 * Pairs each booking tab's position index, starting at 0, with its label.
 */
package com.weldelin.dabang.core.mamipay.enums

enum class BookingTabEnum(val index: Int, val text: String) {
  HISTORY(0, "Riwayat"),
  DRAFT(1, "Draft"),
  LAST_SEEN(2, "Baru Dilihat")
}
