/*
 * Holds one tenant contract's details along with its room, an optional review, an owner and a
 * tenant, and reports whether the contract's total discount is positive.
 */
package com.weldelin.dabang.models

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity

data class DetailTenantContractModel(
  val id: Int,
  val contractType: String,
  val startDate: String,
  val endDate: String,
  val basicAmount: Int,
  val totalContractAmount: Int,
  val durationString: String,
  val groupChannelUrl: String?,
  val rentCountType: String,
  val totalDiscount: Int,

  val room: RoomContractModel,
  val review: RoomReviewEntity?,

  val owner: UserContractModel?,
  val tenant: UserContractModel?
) {
  val currentTotalDiscount: Int
    @VisibleForTesting get() = totalDiscount

  /**
   * Zero or negative counts as invalid, so totalDiscount 0 gives false and 5000 gives true.
   */
  fun isValidTotalDiscount() = currentTotalDiscount > 0

}
