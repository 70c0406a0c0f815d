/*
 * Parcelable wrapper holding one optional down payment label value, null by default.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownPaymentLabelModel(
    val downPayment: DownPaymentLabelValueModel? = null
) : Parcelable
