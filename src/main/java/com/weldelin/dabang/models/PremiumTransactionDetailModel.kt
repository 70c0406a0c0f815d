/*
 * Carries a payment-detail flag, a premium flag, a page source and an optional package entity
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep
 * the same field order: payment flag, nullable premium flag, page source, then package entity.
 * Before the nullable flag and before the entity, an int marker records whether a value is
 * present.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.PackageEntity
import kotlinx.parcelize.parcelableCreator

class PremiumTransactionDetailModel(
    var isPaymentDetail: Boolean = false,
    var isPremiumPackage: Boolean? = null,
    var pageSource: String? = null,
    var packageEntity: PackageEntity? = null
) : Parcelable {
    companion object {
        const val PACKAGE_CATEGORY = "package"
        const val BALANCE_CATEGORY = "balance"

        @JvmField val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPaymentDetail) 1 else 0)
        // Null is written as a single 0. A value is written as 1 followed by 0 or 1, so false
        // becomes 1, 0.
        if (isPremiumPackage != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremiumPackage == true) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(pageSource)
        if (packageEntity != null) {
            parcel.writeInt(1)
            packageEntity?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PremiumTransactionDetailModel> {
        override fun createFromParcel(parcel: Parcel): PremiumTransactionDetailModel {
            val isPaymentDetail = parcel.readInt() != 0

            // Reads the second int only when the marker is non-zero, matching the write side.
            val isPremiumPackage = if (parcel.readInt() != 0) parcel.readInt() != 0 else null

            val pageSource = parcel.readString()

            val packageEntity = if (parcel.readInt() != 0) {
                // Reads the entity's fields from the next position in the same parcel, right after
                // its marker.
                parcelableCreator<PackageEntity>().createFromParcel(parcel) as PackageEntity
            } else null

            return PremiumTransactionDetailModel(
                isPaymentDetail,
                isPremiumPackage,
                pageSource,
                packageEntity
            )
        }

        override fun newArray(size: Int): Array<PremiumTransactionDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
