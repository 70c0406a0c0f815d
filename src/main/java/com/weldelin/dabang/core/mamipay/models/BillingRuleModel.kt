/*
 * Parcelable billing settings linking one tenant to one room; the amount, date and fine fields are
 * nullable, and roomName defaults to null.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingRuleModel(
    val id: Int,

    val tenantId: Int,

    val roomId: Int,

    val fixedBilling: Int?,

    val billingDate: Int?,

    val firstAmount: Int?,

    val depositAmount: Int?,

    val fineAmount: Int?,

    val fineMaximumLength: Int?,

    val fineDurationType: String?,

    val roomName: String? = null,
) : Parcelable
