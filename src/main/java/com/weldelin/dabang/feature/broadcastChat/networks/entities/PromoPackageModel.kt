/*
 * Describes a promo package by id, price and periodicity label; @Parcelize can handle the nested
 * price because PricePackageModel is Parcelable too.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoPackageModel(
    val id: Int? = null,
    val price: PricePackageModel? = null,
    val periodicityLabel: String? = null
) : Parcelable
