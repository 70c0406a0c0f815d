/*
 * Carries one survey record as a parcelable value; every field is nullable and defaults to null,
 * so an instance can be built with only some fields filled.
 */
package com.weldelin.dabang.feature.chat.models

import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code also writes the nested room type and profile, so those types must
 * be parcelable too.
 */
@Parcelize
data class GetSurveyModel (
    var createdAt: String? = null,
    var designerId: Int? = null,
    var id: Int? = null,
    var status: String? = null,
    var surveyDate: String? = null,
    var surveyTime: String? = null,
    var surveyorName: String? = null,
    var surveyorRelationship: String? = null,
    var surveyorPhoneNumber: String? = null,
    var updatedAt: String? = null,
    var userId: Int? = null,
    val roomName: String? = null,
    var statusLabel: String? = null,
    val roomType: RoomMetaEntity? = null,
    val profile: com.weldelin.dabang.feature.base.entities.UserEntity? = null
) : Parcelable
