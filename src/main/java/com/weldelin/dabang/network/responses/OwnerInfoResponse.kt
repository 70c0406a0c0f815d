/*
 * Parcelable reply holding one non-null announcement; parceling keeps only the announcement, not
 * the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.entities.AnnouncementEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerInfoResponse(var announcement: AnnouncementEntity) : StatusResponse(), Parcelable
