/*
 * Holds one expense record (name, type, amount, date and image) and lets Android pass it through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * name, type, expense, date, image.
 */
package com.weldelin.dabang.feature.financialreport.network.entities

import android.os.Parcel
import android.os.Parcelable

data class ExpenseKosEntity(
    var name: String? = null,
    var type: String? = null,
    var expense: Long? = null,
    var date: String? = null,
    var image: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        // Nullable value: presence flag followed by the value
        val expense = this.expense
        if (expense != null) {
            parcel.writeInt(1)
            parcel.writeLong(expense)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(date)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpenseKosEntity> {
        override fun createFromParcel(parcel: Parcel): ExpenseKosEntity {
            // Reads the fields back in write order. The int flag before expense decides between
            // readLong and null, so a null expense is written as a single 0 and read back as null.
            return ExpenseKosEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpenseKosEntity?> {
            return arrayOfNulls(size)
        }
    }
}
