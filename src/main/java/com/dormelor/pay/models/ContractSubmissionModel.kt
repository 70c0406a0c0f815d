/*
 * Holds one contract submission's room, price, tenant and owner details as a Parcelable value
 * whose fields all default to null. Two computed properties build display text from those fields:
 * a formatted total price and a room label.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel
import com.dormelor.pay.helpers.toStringRupiahWithoutSpace
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractSubmissionModel(

	val id: Int? = null,

	val roomNumber: String? = null,

  val floorNumber: String? = null,

  val isGoldplus: Boolean? = null,

  val isEmptyRoom: Boolean? = null,

  val isRevisedPrice: Boolean? = null,

  val rentCountType: String? = null,

  val originalPrice: Int? = null,

  val originalPriceLabel: String? = null,

  val revisedPrice: Int? = null,

  val revisedPriceLabel: String? = null,

	val fullname : String? = null,

	val phone : String? = null,

	val gender: String? = null,

	val job : String? = null,

	val workPlace : String? = null,

	val identityId : Int? = null,

	val identity: PhotoUrlModel? = null,

	val room: RoomContractModel? = null,

	val dueDate: Int? = null,

	val billLabel: String? = null,

	val billPrice: String? = null,

	val billPriceLabel: String? = null,

  val additionalPrice : ArrayList<TenantAdditionalPriceModel>? = null,

	val tenant: ContractSubmitterModel? = null,

	val ownerPhoneNumber: String? = null,

	val ownerEmail: String? = null,

	val contractId: Int? = null,

) : Parcelable {

  /** If revised price using revised price amount, otherwise use the original price */
  val totalPriceLabel: String
    get() {
      // A null list or a null item price counts as 0, so prices 100, null and 50 sum to 150.
      val additionalPriceSum = additionalPrice?.map { it.price ?: 0 }?.sum() ?: 0
      // Only an explicit true selects the revised price; false or null falls back to the original
      // price.
      val roomPrice = if (isRevisedPrice == true) revisedPrice else originalPrice
      // With additions of 150 and a room price of 1000, this formats 1150; a missing room price
      // adds 0.
      return (additionalPriceSum + (roomPrice ?: 0)).toStringRupiahWithoutSpace()
    }

  /**
   * The string template renders a null field as "null", so the replaces strip it: roomNumber "A1"
   * with floorNumber null gives "A1 null", then "A1".
   */
  val fullRoomName: String
    get() = "$roomNumber $floorNumber"
      .replace("null ", "")
      .replace(" null", "")
}
