/*
 * Carries one page of invoice billings (a total count, an offset, a limit and an optional billing
 * list) across Android parcels. writeToParcel and CREATOR.createFromParcel must stay in step:
 * three ints in field order, then a presence flag, a count and each billing's own parcel form.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GPInvoiceBillingListModel(var total: Int = 0,
                                     var offset: Int = 0,
                                     var limit: Int = 0,
                                     var billings: ArrayList<GPInvoiceBillingModel>? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GPInvoiceBillingListModel> = object : Parcelable.Creator<GPInvoiceBillingListModel> {

            override fun createFromParcel(parcel: Parcel): GPInvoiceBillingListModel {
                val instance = GPInvoiceBillingListModel()
                instance.total = parcel.readInt()
                instance.offset = parcel.readInt()
                instance.limit = parcel.readInt()
                // A flag of 0 restores null, while a flag of 1 with count 0 gives an empty list
                // because the range 1..0 has no steps, so null and empty survive the round trip as
                // distinct values.
                instance.billings = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val array = ArrayList<GPInvoiceBillingModel>(size)
                    (1..size).forEach { array += parcelableCreator<GPInvoiceBillingModel>().createFromParcel(parcel) as GPInvoiceBillingModel }
                    array
                } else null
                return instance
            }

            override fun newArray(size: Int): Array<GPInvoiceBillingListModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total)

        dest.writeInt(offset)

        dest.writeInt(limit)

        // Mirrors the read side: the flag, then the count, then each billing written inline with
        // flags 0.
        if (billings != null) {
            dest.writeInt(1)
            dest.writeInt(billings?.size!!)
            billings?.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

    }
}
