/*
 * Parcelable down payment label text with optional estimate and first sections, both null by
 * default.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownPaymentLabelValueModel(
    val estimateSection: String? = null,
    val firstSection: String? = null,
) : Parcelable
