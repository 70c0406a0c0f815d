/*
 * Maps each booking status key in status to its display text.
 */
package com.weldelin.dabang.core.mamipay.enums

enum class BookingStatusEnum(val status: String, val text: String) {
  APPROVE("approve", "Aktif"),
  WAITING("waiting", "Diperiksa Admin"),
  NOT_ACTIVE("not_active", "Belum Aktif")
}
