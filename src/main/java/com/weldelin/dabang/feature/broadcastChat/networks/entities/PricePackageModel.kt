/*
 * Holds a package price as nullable strings; @Parcelize generates the Parcelable code so it can be
 * put in a Bundle.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PricePackageModel(
    val currency: String? = null,
    val nominal: String? = null,
    val unitLong: String? = null
) : Parcelable
