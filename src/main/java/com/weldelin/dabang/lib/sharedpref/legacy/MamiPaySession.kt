/*
 * Keeps the pay-side session in its own SharedPreferences file and exposes each stored value as a
 * read-write property. Each getter and setter goes straight to one shared builder under a fixed
 * string key. Nothing is cached in memory, so every read goes to the preference file. clearSession
 * wipes the whole file, after which getters that pass a default fall back to it.
 */
package com.weldelin.dabang.lib.sharedpref.legacy

import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder

object MamiPaySession {

  /**
   * The builder is created on first use, not when the object loads, so BaseApp.getInstance() must
   * already return the application before any property here is touched; later accesses reuse the
   * same builder.
   */
  private val builder by lazy { getSharedPreferenceBuilder() }

  private fun getSharedPreferenceBuilder(): SharedPreferenceBuilder =
    SharedPreferenceBuilder(BaseApp.getInstance(), Key.SHARED_PREF_MAMIPAY_SESSION)

  fun clearSession() {
    // commit() writes on the calling thread and its success result is discarded; clear() removes
    // every key in this file, so flags like isNeedOnBoardingAddTenant go back to their defaults.
    builder.sharedPreference.edit().clear().commit()
  }

  /**
   * This getter uses the builder's one-argument overload, so a missing key yields whatever that
   * overload returns rather than a default chosen here; uuid, isAccountApproved and the two
   * invoice flags read the same way.
   */
  var token: String
    get() = builder.getStringPref("user_token")
    set(value) {
      builder.setStringPref("user_token", value)
    }

  var uuid: String
    get() = builder.getStringPref("uuid")
    set(value) {
      builder.setStringPref("uuid", value)
    }

  var isAccountApproved: Boolean
    get() = builder.getBooleanPref("is_acc_approved")
    set(value) {
      builder.setBooleanPref("is_acc_approved", value)
    }

  var ownerName: String
    get() = builder.getStringPref("owner_name", "")
    set(value) {
      builder.setStringPref("owner_name", value)
    }

  var email: String
    get() = builder.getStringPref("email", "")
    set(value) {
      builder.setStringPref("email", value)
    }

  var phoneNumber: String
    get() = builder.getStringPref("phone_number", "")
    set(value) {
      builder.setStringPref("phone_number", value)
    }

  /**
   * The contract, billing and booking counters are stored as Ints, and each reads 0 when never
   * written or after clearSession.
   */
  var lastOwnerContractValue: Int
    get() = builder.getIntPref("last_owner_contract_value", 0)
    set(value) {
      builder.setIntPref("last_owner_contract_value", value)
    }

  var lastOwnerBillingValue: Int
    get() = builder.getIntPref("last_owner_billing_value", 0)
    set(value) {
      builder.setIntPref("last_owner_billing_value", value)
    }

  var lastOwnerBookingValue: Int
    get() = builder.getIntPref("last_owner_booking_value", 0)
    set(value) {
      builder.setIntPref("last_owner_booking_value", value)
    }

  var isSuccessInvoice: Boolean
    get() = builder.getBooleanPref("is_invoice_success")
    set(value) {
      builder.setBooleanPref("is_invoice_success", value)
    }

  var isExpiredInvoice: Boolean
    get() = builder.getBooleanPref("is_invoice_expired")
    set(value) {
      builder.setBooleanPref("is_invoice_expired", value)
    }

  /**
   * These three location strings pass a built-in non-empty default, so an unset key yields that
   * text rather than an empty string; a written value replaces it until the file is cleared.
   */
  var serverLocation: String
    get() = builder.getStringPref("server_location", "pay")
    set(value) {
      builder.setStringPref("server_location", value)
    }

  var dabangServerLocation: String
    get() = builder.getStringPref("dabang_server_location", "kay")
    set(value) {
      builder.setStringPref("dabang_server_location", value)
    }

  var subdomainLocation: String
    get() = builder.getStringPref("subdomain_location", "dormelor")
    set(value) {
      builder.setStringPref("subdomain_location", value)
    }

  var userId: Int
    get() = builder.getIntPref("user_id", 0)
    set(value) {
      builder.setIntPref("user_id", value)
    }

  var isBookingActive: Boolean
    get() = builder.getBooleanPref("is_booking_active", false)
    set(value) {
      builder.setBooleanPref("is_booking_active", value)
    }

  var isGoldPlusEntryPoint: Boolean
    get() = builder.getBooleanPref("is_gold_plus_entry_point", false)
    set(value) {
      builder.setBooleanPref("is_gold_plus_entry_point", value)
    }

  var isMamiPayUser: Boolean
    get() = builder.getBooleanPref("is_mamipay_user", false)
    set(value) {
      builder.setBooleanPref("is_mamipay_user", value)
    }

  var isShowDownPaymentPriceConfirm: Boolean
    get() = builder.getBooleanPref("is_show_down_payment_price_confirm", false)
    set(value) {
      builder.setBooleanPref("is_show_down_payment_price_confirm", value)
    }

  var isShowAdditionalPriceConfirm: Boolean
    get() = builder.getBooleanPref("is_show_additional_price_confirm", false)
    set(value) {
      builder.setBooleanPref("is_show_additional_price_confirm", value)
    }

  var isShowDepositPriceConfirm: Boolean
    get() = builder.getBooleanPref("is_show_deposit_price_confirm", false)
    set(value) {
      builder.setBooleanPref("is_show_deposit_price_confirm", value)
    }

  var isNeedRedDotContractOwnerSubmenu: Boolean
    get() = builder.getBooleanPref("is_need_contract_owner_red_dot", false)
    set(value) {
      builder.setBooleanPref("is_need_contract_owner_red_dot", value)
    }

  var isNeedRedDotBillingOwnerSubmenu: Boolean
    get() = builder.getBooleanPref("is_need_billing_owner_red_dot", false)
    set(value) {
      builder.setBooleanPref("is_need_billing_owner_red_dot", value)
    }

  var isNeedRedDotBookingOwnerSubmenu: Boolean
    get() = builder.getBooleanPref("is_need_booking_owner_red_dot", false)
    set(value) {
      builder.setBooleanPref("is_need_booking_owner_red_dot", value)
    }

  /**
   * Unlike the other flags this one defaults to true, so add-tenant onboarding reads as needed
   * until false is stored, and again after clearSession.
   */
  var isNeedOnBoardingAddTenant: Boolean
    get() = builder.getBooleanPref("is_need_onboarding_add_tenant", true)
    set(value) {
      builder.setBooleanPref("is_need_onboarding_add_tenant", value)
    }
}
