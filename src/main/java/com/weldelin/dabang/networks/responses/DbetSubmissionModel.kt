/*
 * Carries one submission record; every field is nullable and defaults to null, so any subset of
 * fields can be filled.
 */
package com.weldelin.dabang.networks.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties.
 */
@Parcelize
data class DbetSubmissionModel(
    var id: Int? = null,
    var designerId: String? = null,
    var designerRoomId: Int? = null,
    var fullname: String? = null,
    var gender: String? = null,
    var phone: String? = null,
    var job: String? = null,
    var workPlace: String? = null,
    var dueDate: Int? = null,
    var rentCountType: String? = null,
    var price: Int? = null,
    var groupChannelUrl: String? = null,
    var identityId: Int? = null
) : Parcelable
