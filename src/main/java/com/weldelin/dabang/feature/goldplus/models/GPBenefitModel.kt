/*
 * Holds one gold plus benefit row: icon, description, its variables and a new flag. It is
 * parcelable.
 */
package com.weldelin.dabang.feature.goldplus.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPBenefitModel(
    var iconUrl: String? = null,
    var description: String? = null,
    val variables: List<BenefitVariableModel>? = null,
    val isNew: Boolean? = null
): Parcelable
