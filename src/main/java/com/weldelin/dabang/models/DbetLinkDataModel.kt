/*
 * Holds one set of nullable room, designer and user details, made Parcelable so an instance can be
 * written into an Android Parcel and rebuilt from it.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.feature.base.models.LevelInfoModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so each nested model type must itself be
 * parcelable; every property has a default, so the no-argument constructor works, with roomPrice
 * starting as an empty list rather than null.
 */
@Parcelize
data class DbetLinkDataModel(
    var id: Int? = null,

    var designerId: Int? = null,

    var code: String? = null,

    var isRequiredIdentity: Int? = null,

    var isRequiredDueDate: Int? = null,

    var dueDate: Int? = null,

    var roomName: String? = null,

    var roomProvince: String? = null,

    var roomCity: String? = null,

    var roomDistrict: String? = null,

    var roomPhoto: RoomPhotoModel? = null,

    var roomPrice: ArrayList<RoomPriceModel>? = arrayListOf(),

    var user: UserDbetModel? = null,

    var isMamirooms: Boolean? = null,

    var propertyType: String? = null,

    var roomNumber: RoomNumberModel? = null,

    var roomGender: Int? = null,

    var levelInfo: LevelInfoModel? = null
) : Parcelable
