package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Metadata part of the booking status response.
 */
@Parcelize
class BSMetadataModel(
    // How many bookings the tenant has; more than one shows the link to the others.
    val total: Int? = null
) : Parcelable
