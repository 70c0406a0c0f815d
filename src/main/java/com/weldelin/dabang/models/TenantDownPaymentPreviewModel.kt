/*
 * Carries a down-payment preview in which every field is nullable and defaults to null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.feature.base.models.DownPaymentLabelModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantDownPaymentPreviewModel(
    val rentType: String? = null,
    val downPayment: Int? = null,
    val originalDownPayment: Int? = null,
    val downPaymentLabel: String? = null,
    val downPaymentType: String? = null,
    val labels: DownPaymentLabelModel? = null,
    val totalOffFirstPaymentWithoutDpAdminFeeLabel: String? = null,
): Parcelable
