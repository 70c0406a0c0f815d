/*
 * Carries an amount, a virtual-account entity and a bank flag, all nullable, and flattens them
 * into a Parcel; every field is preceded by a presence flag and is read back in the same order.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MamiPaySaldoEntity(var amount: Long? = null,
                              var va: VirtualAccountEntity? = null,
                              var isBank: Boolean? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeLong(amount!!)
        } else {
            parcel.writeInt(0)
        }

        // The nested entity writes its own fields right after the flag, so createFromParcel must
        // use a creator that reads that same layout.
        if (va != null) {
            parcel.writeInt(1)
            va?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (isBank != null) {
            parcel.writeInt(1)
            // The boolean is stored as a second int, so a set value takes two ints: true gives 1,
            // 1 and false gives 1, 0.
            parcel.writeInt(if (isBank!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MamiPaySaldoEntity?> {

        override fun createFromParcel(source: Parcel): MamiPaySaldoEntity {
            val amount = if (source.readInt() != 0) source.readLong() else null
            val va = if (source.readInt() != 0) parcelableCreator<VirtualAccountEntity>().createFromParcel(source) else null
            val isBank = if (source.readInt() != 0) source.readInt() != 0 else null
            return MamiPaySaldoEntity(amount, va, isBank)
        }

        override fun newArray(size: Int): Array<MamiPaySaldoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
