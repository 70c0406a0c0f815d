/*
 * Holds an owner's premium-balance figures and turns them into two event parameter maps: one for
 * visiting the balance list and one for selecting a balance package. Both maps swap null numbers
 * for 0 and tag the interface as mobile-android, so a caller can build the model from any subset
 * of fields.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class PremiumBalanceModel(
  val ownerId: Int? = null,
  val ownerPremiumPackageId: Int? = null,
  var ownerPremiumEndDate: String? = null,
  val ownerBalance: Int? = null,
  var redirectionSource: String? = null,
  val activeAds: Int? = null,
  var packageName: String? = null,
  var packagePrice: Int? = null,
) {

  companion object {
    const val VALUE_MOBILE_ANDROID = "mobile-android"

    const val PREMIUM_BALANCE_LIST_VISITED_EVENT_NAME = "[Owner] Premium Balance List Visited"

    const val PREMIUM_BALANCE_SELECTED_EVENT_NAME = "[Owner] Premium Balance Selected"
  }

  fun generateParams(): HashMap<String, Any> {
    return hashMapOf(
      "owner_id" to (ownerId ?: 0),
      "active_ads" to (activeAds ?: 0),
      "owner_balance" to (ownerBalance ?: 0),
      "redirection_source" to (redirectionSource ?: ""),
      "interface" to VALUE_MOBILE_ANDROID
    )
  }

  /**
   * Unlike generateParams, this map leaves package_name null when unset, hence the Any? value
   * type, and it drops redirection_source.
   */
  fun generateParamsPremiumBalanceSelected(): HashMap<String, Any?> {
    return hashMapOf(
      "owner_id" to (ownerId ?: 0),
      "active_ads" to (activeAds ?: 0),
      "owner_balance" to (ownerBalance ?: 0),
      "package_id" to (ownerPremiumPackageId ?: 0),
      "package_name" to packageName,
      "package_price" to (packagePrice ?: 0),
      "interface" to VALUE_MOBILE_ANDROID
    )
  }
}
