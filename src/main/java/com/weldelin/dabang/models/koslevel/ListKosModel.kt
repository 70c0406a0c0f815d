/*
 * Parcelable holder for one kos listing entry; Gson fills id from the JSON key "_id", and every
 * field defaults to null.
 */
package com.weldelin.dabang.models.koslevel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ListKosModel(
    @SerializedName("_id")
    var id: Int?  = null,
    var roomTitle: String? = null,
    var levelInfo: LevelInfoModel? = null
) : Parcelable
