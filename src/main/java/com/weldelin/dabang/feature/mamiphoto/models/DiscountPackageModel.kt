/*
 * Parcelable discount for a package, with a label, copy, type and amount.
 */
package com.weldelin.dabang.feature.mamiphoto.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountPackageModel(
  val label: String? = null,
  val copy: String? = null,
  val type: String? = null,
  val amount: Long? = null,
) : Parcelable {
  /**
   * Compares ignoring case, so "GP" also matches; a null type gives false.
   */
  val isGp: Boolean
    get() = type.equals(GOLD_PLUS_TYPE, true)
  companion object {
    const val GOLD_PLUS_TYPE = "gp"
  }
}
