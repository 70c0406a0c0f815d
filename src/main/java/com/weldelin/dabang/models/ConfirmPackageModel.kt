/*
 * Holds the outcome of an owner's package confirmation and turns it into key/value pairs for the
 * event named by KEY_EVENT_NAME. All fields are read-only and nullable, and generateParams reports
 * each of them.
 */
package com.weldelin.dabang.models

class ConfirmPackageModel(val packageType: String?,
                          val ownerBankName: String?,
                          val bankId: Int?,
                          val confirmationResult: Boolean?,
                          val transactionDate: String?,
                          val packageId: Int? = null,
                          val balanceId: Int? = null,
                          val isExpired: Boolean? = null,
                          val expired_date: String? = null,
                          val total_balance: Int? = null) {

  companion object {
    const val KEY_EVENT_NAME = "[Owner] Confirm Package"
  }

  /**
   * Builds ten pairs in a fixed order that differs from the constructor order; each value is
   * passed on as is, nulls included, with no defaults or filtering.
   */
  fun generateParams(): ArrayList<Pair<String, Any?>> {
    val params = arrayListOf<Pair<String, Any?>>()

    params.add(Pair("package_type", packageType))
    params.add(Pair("package_id", packageId))
    params.add(Pair("balance_id", balanceId))
    params.add(Pair("owner_bank_name", ownerBankName))
    params.add(Pair("bank_id", bankId))
    params.add(Pair("confirmation_result", confirmationResult))
    params.add(Pair("transaction_date", transactionDate))
    params.add(Pair("is_expired", isExpired))
    params.add(Pair("expired_date", expired_date))
    params.add(Pair("total_balance", total_balance))

    return params
  }

}
