/*
 * Carries a tenant's billing rule for a room and moves it between Android components as a
 * Parcelable. The writer and the Parcel constructor must handle fields in the same order. Each of
 * the six nullable Int fields goes out as a presence marker, followed by the value only when it is
 * non-null.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

data class BillingRuleModel(
	val id: Int,
	val tenantId: Int,
	val roomId: Int,
	val fixedBilling: Int?,
	val billingDate: Int?,
	val firstAmount: Int?,
	val depositAmount: Int?,
	val fineAmount: Int?,
	val fineMaximumLength: Int?,
	val fineDurationType: String?
) : Parcelable {
	/**
	 * Reads in writeToParcel's order; for each nullable Int a nonzero marker means a value
	 * follows, so a null fineAmount takes one int slot and a present 500 takes two (1, 500).
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) parcel.readInt() else null,
		parcel.readString()
	) 

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(tenantId)
		parcel.writeInt(roomId)
		fixedBilling?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: run {
			parcel.writeInt(0)
		}
		billingDate?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: run {
			parcel.writeInt(0)
		}
		firstAmount?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: run {
			parcel.writeInt(0)
		}
		depositAmount?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: run {
			parcel.writeInt(0)
		}
		fineAmount?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: run {
			parcel.writeInt(0)
		}
		fineMaximumLength?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: run {
			parcel.writeInt(0)
		}
		// The nullable String needs no marker, since Parcel strings can be written and read back
		// as null.
		parcel.writeString(fineDurationType)

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BillingRuleModel> {
		override fun createFromParcel(parcel: Parcel): BillingRuleModel {
			return BillingRuleModel(parcel)
		}

		override fun newArray(size: Int): Array<BillingRuleModel?> {
			return arrayOfNulls(size)
		}
	}
}
