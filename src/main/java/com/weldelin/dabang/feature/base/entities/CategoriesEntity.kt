/*
 * Carries a category's id, name and sub-category list through an Android Parcel. writeToParcel
 * writes the three fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so both must change together.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.SubCategoriesEntity

data class CategoriesEntity(
   var categoryId: Int? = null,

   var categoryName: String? = null,

   var subCategories: ArrayList<SubCategoriesEntity> = ArrayList()
): Parcelable {
   /**
    * Reads fields in the order writeToParcel wrote them; a null id or name comes back as null
    * through the safe casts.
    */
   constructor(parcel: Parcel) : this(
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readValue(String::class.java.classLoader) as? String,
      parcel.readArrayList(SubCategoriesEntity::class.java.classLoader) as ArrayList<SubCategoriesEntity>) {
   }

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeValue(categoryId)
      parcel.writeValue(categoryName)
      parcel.writeList(subCategories)
   }

   companion object CREATOR : Parcelable.Creator<CategoriesEntity> {
      override fun createFromParcel(parcel: Parcel): CategoriesEntity {
         return CategoriesEntity(parcel)
      }

      override fun newArray(size: Int): Array<CategoriesEntity?> {
         return arrayOfNulls(size)
      }
   }

}
