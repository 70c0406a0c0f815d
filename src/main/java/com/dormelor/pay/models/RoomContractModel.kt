/*
 * Holds parcelable room details for a contract. It also builds display strings that join only the
 * non-null fields.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomContractModel(
    val title : String? = null,
    val name: String? = null,
    val district: String? = null,
    val city: String? = null,
    val province: String? = null,
    val number: String? = null,
    val floor: String? = null,
    val isGoldplus: Boolean? = null,
    val image: PhotoUrlModel? = null,
    val isMamirooms: Boolean? = null
): Parcelable {
    /**
     * Nulls become the text "null" through toString and are then stripped, so number "12" with a
     * null floor gives "12 null" and then "12".
     */
    val fullFloor get() = "%s %s".format(number.toString(), floor.toString()).replace("null ", "").replace(" null", "")
    /**
     * Joins four location parts with commas, so a null district turns "Kos, null, Bogor, Jabar"
     * into "Kos, Bogor, Jabar".
     */
    val fullName get() = "%s, %s, %s, %s".format(
        name.toString(),
        district.toString(),
        city.toString(),
        province.toString()
    ).replace(", null", "")
}
