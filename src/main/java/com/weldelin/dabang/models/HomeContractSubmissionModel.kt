/*
 * Holds one contract submission's nullable fields (ids, room, contact, price, due date, status,
 * channel URL) as a Parcelable data class.
 */
package com.weldelin.dabang.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeContractSubmissionModel(
    val designerRoomId: Int? = null,
    val identityId: Int? = null,
    val dueDate: Int? = null,
    val designerId: Int? = null,
    val workPlace: String? = null,
    val roomName: String? = null,
    val phone: String? = null,
    val price: Int? = null,
    val id: Int? = null,
    val fullname: String? = null,
    val groupChannelUrl: String? = null,
    val job: String? = null,
    val rentCountType: String? = null,
    val status: String? = null,
): Parcelable
