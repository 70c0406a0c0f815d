/*
 * Holds one income record (title, amount, type, tenant name, tenant photo and room name) as
 * nullable strings and makes it Parcelable.
 */
package com.weldelin.dabang.feature.financialreport.network.entities

import android.os.Parcel
import android.os.Parcelable

data class IncomeKosEntity(
    var title: String? = null,
    var totalAmount: String? = null,
    var type: String? = null,
    var tenantName: String? = null,
    var tenantPhoto: String? = null,
    var roomName: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so these six fields need no presence flags. createFromParcel must
     * read them in this exact order, because the Parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(totalAmount)
        parcel.writeString(type)
        parcel.writeString(tenantName)
        parcel.writeString(tenantPhoto)
        parcel.writeString(roomName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeKosEntity> {
        override fun createFromParcel(parcel: Parcel): IncomeKosEntity {
            return IncomeKosEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives Android an array of empty slots when it unparcels a list of these records.
         */
        override fun newArray(size: Int): Array<IncomeKosEntity?> {
            return arrayOfNulls(size)
        }
    }
}
