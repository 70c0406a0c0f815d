/*
 * Pairs a list of premium packages, a list of feature strings and an optional trial package with
 * the fields of StatusResponse, and writes them to a Parcel by hand. Packages are written as a
 * presence flag, a count and each entity inline. Features use the string-list helpers, and the
 * trial has its own presence flag.
 */
package com.weldelin.dabang.network.responses

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.template.network.responses.StatusResponse

data class PremiumPackageResponse(
    val packages: List<PackageEntity>? = null,
    val features: List<String>? = null,
    val trial: PackageEntity? = null
) : StatusResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two packages the parcel holds 1, then 2, then the two entities back to back with no
        // type tags.
        if (packages != null) {
            parcel.writeInt(1)
            parcel.writeInt(packages.size)
            packages.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(features)
        if (trial != null) {
            parcel.writeInt(1)
            trial.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PremiumPackageResponse> {
        override fun createFromParcel(parcel: Parcel): PremiumPackageResponse {
            return PremiumPackageResponse(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<PackageEntity>(size)
                    for (i in 0 until size) {
                        // parcelableCreator finds PackageEntity's creator, which must read exactly
                        // what writeToParcel wrote, or the size loop falls out of step.
                        list.add(parcelableCreator<PackageEntity>().createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) parcelableCreator<PackageEntity>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PremiumPackageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
