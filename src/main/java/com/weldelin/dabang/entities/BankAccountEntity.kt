/*
 * Mutable bank-account record with all-nullable fields, written to and rebuilt from an Android
 * Parcel by hand. writeToParcel and the Parcel constructor must handle fields in the same order.
 * Each nullable Int or Boolean is sent as a presence flag followed by its value, while strings go
 * straight through. CREATOR exposes the Parcel constructor to the framework.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

import com.weldelin.template.entities.BaseEntity

data class BankAccountEntity(
    var id: Int? = null,
    var name: String? = null,
    var accountName: String? = null,
    var number: String? = null,
    var isSelected: Boolean? = null,
    var bankName: String? = null,
    var bankNumber: String? = null,
    var bankCode: String? = null,
    var tenantId: String? = null,
    var bank: String? = null,
    var primary: Boolean? = null,
    var isDeleted: Boolean? = null,
    var logo: String? = null
) : BaseEntity() {
    /**
     * Each readInt().let reads the presence flag first; a flag of 0 yields null without reading a
     * value, matching the single 0 written for a null field. For example, a null id is one int 0,
     * while id 7 is the ints 1 then 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(accountName)
        parcel.writeString(number)
        isSelected?.let {
            parcel.writeInt(1)
            // After the flag, a Boolean is stored as 1 or 0 and read back as true when nonzero.
            parcel.writeInt(if (isSelected!!) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(bankName)
        parcel.writeString(bankNumber)
        parcel.writeString(bankCode)
        parcel.writeString(tenantId)
        parcel.writeString(bank)
        primary?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (primary!!) 1 else 0)
        } ?: parcel.writeInt(0)
        isDeleted?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted!!) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountEntity> {
        override fun createFromParcel(parcel: Parcel): BankAccountEntity {
            return BankAccountEntity(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountEntity?> {
            return arrayOfNulls(size)
        }
    }

}
