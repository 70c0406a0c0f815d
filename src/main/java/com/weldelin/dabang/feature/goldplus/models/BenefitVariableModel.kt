/*
 * Holds a benefit variable: its key, label and style name. It is parcelable.
 */
package com.weldelin.dabang.feature.goldplus.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitVariableModel(
    val key: String? = null,
    val label: String? = null,
    val style: String? = null
): Parcelable
