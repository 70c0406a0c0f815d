/*
 * Pairs a name with a maximum count and makes it Parcelable, writing name and then max and reading
 * them back in that order.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable

data class MaxRenterModel(
  val name: String,
  val max: Int
): Parcelable {
  /**
   * Fields must be read in the order writeToParcel writes them. The non-null assertion throws if
   * the string read back is null.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString()!!,
          parcel.readInt())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeInt(max)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MaxRenterModel> {
    override fun createFromParcel(parcel: Parcel): MaxRenterModel {
      return MaxRenterModel(parcel)
    }

    override fun newArray(size: Int): Array<MaxRenterModel?> {
      return arrayOfNulls(size)
    }
  }
}
