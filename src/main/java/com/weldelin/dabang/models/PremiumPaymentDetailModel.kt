/*
 * Turns a chosen premium package's details into a tracking map keyed like its fields, plus a fixed
 * mobile-android interface tag.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class PremiumPaymentDetailModel(
  val ownerId: Int,
  val packageType : String,
  val packageId: Int,
  val packageName: String,
  val packagePrice: Int,
  val activeAds: Int? = 0,
  val ownerBalance: Long? = 0,
  val redirectionSource: String?
) {
  fun generateTrackingParams(): HashMap<String, Any?> {
    val params = HashMap<String, Any?>()
    params["owner_id"] = ownerId
    params["package_type"] = packageType
    params["package_id"] = packageId
    params["package_name"] = packageName
    params["package_price"] = packagePrice
    // These three go in as they are, so a null becomes a null map value rather than 0 or a missing
    // key.
    params["active_ads"] = activeAds
    params["owner_balance"] = ownerBalance
    params["redirection_source"] = redirectionSource
    params["interface"] = "mobile-android"

    return params
  }
}
