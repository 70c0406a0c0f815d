/*
 * Holds the details of one property-contact message event and flattens them into an ordered list
 * of string-keyed pairs. generateParams reads every constructor field once, passing the property
 * type through standardizePropertyType and the update timestamp through DateHelper's
 * toTrackerDateTime, and turning a blank goldplus status into null. It also appends a fixed
 * interface value. The price and area fields are var, so callers can fill them after construction
 * as long as that happens before generateParams runs.
 */
package com.weldelin.dabang.models

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum

class SendMessageModel(
  val successStatus: Boolean?,
  val propertyType: String?,
  val sourceProperty: String?,
  val userPhoneNumber: String?,
  val propertyName: String?,
  val propertyId: Int?,
  val propertyUpdatedAt: String?,
  val isPremium: Boolean?,
  val isBooking: Boolean?,
  val roomAvailable: Int?,
  val roomCount: Int?,
  val ownerName: String?,
  val ownerPhoneNumber: String?,
  var dailyPrice: Int? = null,
  var weeklyPrice: Int? = null,
  var monthlyPrice: Int? = null,
  var yearlyPrice: Int? = null,
  val ownerId: Int? = null,
  var areaSubdistrict: String? = null,
  var areaCity: String? = null,
  val isPromoted: Boolean? = null,
  val goldplusStatus: String? = null,
  val isFlashSale: Boolean? = null,
  val levelName: String? = null
) {
  /**
   * Builds a new list on each call in a fixed order, always 25 pairs; null values are kept as
   * pairs rather than skipped.
   */
  fun generateParams(): ArrayList<Pair<String, Any?>> {
    return arrayListOf<Pair<String, Any?>>().apply {
      add(KEY_SUCCESS_STATUS to successStatus)
      add(KEY_PROPERTY_TYPE to standardizePropertyType(propertyType))
      add(KEY_SOURCE_PROPERTY to sourceProperty)
      add(KEY_USER_PHONE_NUMBER to userPhoneNumber)
      add(KEY_PROPERTY_NAME to propertyName)
      add(KEY_PROPERTY_LOCATION_SUBDISTRICT to areaSubdistrict)
      add(KEY_PROPERTY_LOCATION_CITY to areaCity)
      add(KEY_PROPERTY_ID to propertyId)
      // The raw, possibly null string is handed to a DateHelper extension, brought into scope by
      // with, along with the pattern it is expected to follow.
      add(KEY_PROPERTY_UPDATED_AT to with(DateHelper) { propertyUpdatedAt.toTrackerDateTime("yyyy-MM-dd HH:mm:ss") })
      add(KEY_DAILY_PRICE to dailyPrice)
      add(KEY_WEEKLY_PRICE to weeklyPrice)
      add(KEY_MONTHLY_PRICE to monthlyPrice)
      add(KEY_YEARLY_PRICE to yearlyPrice)
      add(KEY_IS_PREMIUM to isPremium)
      add(KEY_IS_BOOKING to isBooking)
      add(KEY_ROOM_AVAILABLE to roomAvailable)
      add(KEY_ROOM_COUNT to roomCount)
      add(KEY_OWNER_NAME to ownerName)
      add(KEY_OWNER_PHONE_NUMBER to ownerPhoneNumber)
      add(KEY_OWNER_ID to ownerId)
      add(KEY_IS_PROMOTED to isPromoted)
      // A null, empty or whitespace-only status such as "  " is sent as null, so blank text never
      // reaches the list.
      add(KEY_GOLDPLUS_STATUS to goldplusStatus.takeUnless { it.isNullOrBlank() })
      add(KEY_IS_PROMO_NGEBUT to isFlashSale)
      // This constant is identical in every call.
      add(KEY_INTERFACE to VALUE_INTERFACE)
      // This is the only key written as a literal rather than taken from the companion constants.
      add("level_name" to levelName)
    }
  }

  @VisibleForTesting
  fun standardizePropertyType(type: String?): String {
    // Turning null into "" lets the contains checks skip null handling, so a null type returns "".
    val normalized = type.orEmpty()
    val containsKos = normalized.contains(PropertyTypeEnum.KOS.lowerCase, true)
    // Both the APARTMENT and APARTEMEN spellings are matched ignoring case, and both map to the
    // APARTEMEN capitalized form.
    val containsApartemen = normalized.contains(PropertyTypeEnum.APARTMENT.lowerCase, true) ||
      normalized.contains(PropertyTypeEnum.APARTEMEN.lowerCase, true)
    // The kos check wins, so "Kos Apartemen" yields KOS.capitalized. "apartment unit" yields
    // APARTEMEN.capitalized. Anything else, such as "Rumah", is returned unchanged with its casing
    // intact.
    return when {
      containsKos -> PropertyTypeEnum.KOS.capitalized
      containsApartemen -> PropertyTypeEnum.APARTEMEN.capitalized
      else -> normalized
    }
  }

  /**
   * Keys used by generateParams; as public constants they let other code read the same pairs by
   * name.
   */
  companion object {
    const val KEY_SUCCESS_STATUS = "success_status"
    const val KEY_PROPERTY_TYPE = "property_type"
    const val KEY_SOURCE_PROPERTY = "source_property"
    const val KEY_USER_PHONE_NUMBER = "user_phone_number"
    const val KEY_PROPERTY_NAME = "property_name"
    const val KEY_PROPERTY_ID = "property_id"
    const val KEY_PROPERTY_UPDATED_AT = "property_updated_at"
    const val KEY_IS_PREMIUM = "is_premium"
    const val KEY_IS_BOOKING = "is_booking"
    const val KEY_ROOM_AVAILABLE = "room_available"
    const val KEY_ROOM_COUNT = "room_count"
    const val KEY_OWNER_NAME = "owner_name"
    const val KEY_OWNER_PHONE_NUMBER = "owner_phone_number"
    const val KEY_DAILY_PRICE = "daily_price"
    const val KEY_WEEKLY_PRICE = "weekly_price"
    const val KEY_MONTHLY_PRICE = "monthly_price"
    const val KEY_YEARLY_PRICE = "yearly_price"
    const val KEY_OWNER_ID = "owner_id"
    const val KEY_PROPERTY_LOCATION_SUBDISTRICT = "property_location_subdistrict"
    const val KEY_PROPERTY_LOCATION_CITY = "property_location_city"
    const val KEY_IS_PROMOTED = "is_promoted"
    const val KEY_GOLDPLUS_STATUS = "goldplus_status"
    const val KEY_IS_PROMO_NGEBUT = "is_promo_ngebut"
    const val KEY_INTERFACE = "interface"
    const val VALUE_INTERFACE = "mobile-android"
  }
}
