package com.weldelin.dabang.feature.booking.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Bundle Chat Entity
 *
 * @property adminId -> Admin id
 * @property tenantId -> Tenant id
 * @property questionId -> Question id
 * @property note -> Note
 * @property groupChannelUrl -> Url for group channel
 *
*/

@Parcelize
data class ChatEntity(

    var adminId: Int?       =   null,

    var tenantId: Int?      =   null,

    var questionId: String? =   null,

    var note: String?       =   null,

    var groupChannelUrl: String?    =   null

) : Parcelable
