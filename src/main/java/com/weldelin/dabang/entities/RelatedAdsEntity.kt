/*
 * Groups related job vacancies, kos listings and apartment listings, and writes them to and
 * restores them from an Android Parcel by hand. Each list is stored as a presence flag (1 or 0),
 * then, when present, its size and its items. createFromParcel must read the three lists in the
 * same order that writeToParcel writes them.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.template.entities.BaseEntity

data class RelatedAdsEntity(
    val vacancy: List<JobEntity>?,
    val kos: List<PropertyEntity>?,
    val apartment: List<PropertyEntity>?
) : BaseEntity() {

    /**
     * Vacancy items are written inline with no class name, so the reader rebuilds them with
     * JobEntity.CREATOR. Kos and apartment items go through writeParcelable, which the reader
     * pairs with readParcelable. Example: two vacancies, a null kos list and an empty apartment
     * list give 1, 2, job data, job data, 0, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        vacancy?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            // A null list writes only the 0 flag and no size, so a null list and an empty list
            // stay distinct after restoring.
            parcel.writeInt(0)
        }
        kos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        apartment?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedAdsEntity> {
        override fun createFromParcel(parcel: Parcel): RelatedAdsEntity {
            var vacancy: ArrayList<JobEntity>? = null
            // The flag is read first; a nonzero flag means a size and that many JobEntity records
            // follow.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                vacancy = ArrayList(size)
                while (size != 0) {
                    vacancy.add(JobEntity.CREATOR.createFromParcel(parcel) as JobEntity)
                    size--
                }
            }

            var kos: ArrayList<PropertyEntity>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                kos = ArrayList(size)
                while (size != 0) {
                    // This class's class loader resolves the class name that writeParcelable
                    // stored before each item.
                    kos.add(parcel.readParcelable<PropertyEntity>(RelatedAdsEntity::class.java.classLoader) as PropertyEntity)
                    size--
                }
            }

            var apartment: ArrayList<PropertyEntity>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                apartment = ArrayList(size)
                while (size != 0) {
                    apartment.add(parcel.readParcelable<PropertyEntity>(RelatedAdsEntity::class.java.classLoader) as PropertyEntity)
                    size--
                }
            }

            return RelatedAdsEntity(vacancy, kos, apartment)
        }

        override fun newArray(size: Int): Array<RelatedAdsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
