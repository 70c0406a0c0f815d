package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A voucher promotion of a property with its quota and how much of it is used, both as the
 * server sends them (numeric text).
 */
@Parcelize
data class PromotionQuotaEntity(
    val quota: String? = null,
    val usedQuota: String? = null
) : Parcelable
