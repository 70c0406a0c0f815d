/*
 * Carries a list of bank accounts and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must stay in step, using the same
 * count-then-entries layout.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.template.network.responses.StatusResponse

data class BankAccountsResponse(
		val bankAccounts: List<BankAccountEntity> = ArrayList()
) : StatusResponse(), Parcelable {
	/**
	 * Reads in exactly the order writeToParcel writes. For example, a parcel made from two
	 * accounts starts with 2, followed by two entity records.
	 */
	constructor(source: Parcel) : this(
			ArrayList<BankAccountEntity>().apply {
				// count followed by each entity, as written by writeToParcel
				repeat(source.readInt()) {
					add(BankAccountEntity.CREATOR.createFromParcel(source) as BankAccountEntity)
				}
			}
	)

	override fun describeContents() = 0

	/**
	 * Only the account list goes into the parcel. Each entity is written with flags 0 rather than
	 * the flags received.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(bankAccounts.size)
		for (bankAccount in bankAccounts) {
			bankAccount.writeToParcel(dest, 0)
		}
	}

	companion object {
		@JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<BankAccountsResponse> = object : Parcelable.Creator<BankAccountsResponse> {
			override fun createFromParcel(source: Parcel): BankAccountsResponse = BankAccountsResponse(source)
			override fun newArray(size: Int): Array<BankAccountsResponse?> = arrayOfNulls(size)
		}
	}
}
