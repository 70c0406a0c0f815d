/*
 * Holds the submitted waiting list entry, with no inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.dabang.entities.WaitingListEntity

@Keep
data class SubmitWaitingListResponse(
    val waitingList: WaitingListEntity? = null
)
