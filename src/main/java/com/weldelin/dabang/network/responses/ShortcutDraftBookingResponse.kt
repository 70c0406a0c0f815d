/*
 * Holds one shortcut draft booking and is Parcelable, so the response can travel through Android
 * bundles and intents.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.entities.draftBooking.ShortcutDraftBookingEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortcutDraftBookingResponse(
    val data: ShortcutDraftBookingEntity
): StatusResponse(), Parcelable
