/*
 * Carries a total amount and a total expense as nullable ints and makes them Parcelable.
 */
package com.weldelin.dabang.feature.financialreport.network.entities

import android.os.Parcel
import android.os.Parcelable

data class KosIncomeEntity(
    val totalAmount: Int? = null,
    val totalExpense: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values: presence flag followed by the value
        if (totalAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalAmount)
        } else {
            parcel.writeInt(0)
        }
        if (totalExpense != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalExpense)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KosIncomeEntity> {
        /**
         * Each flag is read before its value, in write order. For example, a totalAmount of 500
         * with a null totalExpense is written as 1, 500, 0 and read back the same way.
         */
        override fun createFromParcel(parcel: Parcel): KosIncomeEntity {
            return KosIncomeEntity(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<KosIncomeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
