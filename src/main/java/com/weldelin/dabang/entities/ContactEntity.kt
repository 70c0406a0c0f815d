/*
 * Moves an optional contact name and phone number through an Android Parcel; writeToParcel writes
 * both strings in order and CREATOR reads them back in that order.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class ContactEntity(
    var name: String? = null,
    var phoneNumber: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            // Reads must follow writeToParcel's order: name first, then phone number.
            return ContactEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
    }
}
