/*
 * Parcelable status response wrapping a chat entity in a non-null data field that can be
 * reassigned after construction.
 */
package com.weldelin.dabang.feature.booking.networks.response

import android.os.Parcelable
import com.weldelin.dabang.feature.booking.entities.ChatEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelResponse(
    var data: ChatEntity
) : StatusResponse(), Parcelable
