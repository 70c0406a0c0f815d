package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Metadata part of the booking status response.
 */
@Parcelize
class BSMetadataModel : Parcelable
