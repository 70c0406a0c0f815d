/*
 * Carries the SubmitKostEntity returned after submission alongside the status fields from
 * StatusResponse.
 */
package com.weldelin.dabang.networks.responses.createKost

import android.os.Parcelable
import com.weldelin.dabang.entities.createkos.SubmitKostEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * The entity is read from the key room and stays null when missing.
 */
@Parcelize
data class SubmitKostResponse(
    val room: SubmitKostEntity? = null
) : StatusResponse(), Parcelable
