/*
 * Packs an owner's premium-click details into one tracking map, with fixed keys plus an optional
 * email.
 */
package com.weldelin.dabang.models

class PremiumClickedModel(
  val ownerId: Int,
  val ownerName: String,
  val ownerPhoneNumber: String,
  val ownerEmail: String? = null,
  val isPremium : Boolean,
  val balanceAmount: Int,
  val isBooking: Boolean,
  val redirectionSource: String,
  val segmentType: String,
  val message: String
) {
  fun generateTrackingParams() = hashMapOf<String, Any>(
    "owner_id" to ownerId,
    "owner_name" to ownerName,
    "owner_phone_number" to ownerPhoneNumber,
  ).apply {
    // The key is added only when the email has non-whitespace text, so a null, empty or blank
    // email leaves owner_email out of the map entirely.
    if (!ownerEmail.isNullOrBlank()) {
      put("owner_email", ownerEmail)
    }
    put("is_premium", isPremium)
    put("saldo_amount", balanceAmount)
    put("is_booking", isBooking)
    put("redirection_source", redirectionSource)
    put("segment_type", segmentType)
    put("message", message)
    put("interface", "mobile-android")
  }
}
