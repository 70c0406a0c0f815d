/*
 * Parcelable wrapper, via Parcelize, around one nullable internal flag defaulting to null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignModel(
    val internal: Boolean? = null
) : Parcelable
