/*
 * Carries one total component whose fields may all be null; Parcelize generates the Parcelable
 * code.
 */
package com.weldelin.dabang.models.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalComponentsModel constructor(
    val type: String? = null,
    val label: String? = null,
    val amount: Int? = null,
    val isDiscount: Boolean? = null
): Parcelable
