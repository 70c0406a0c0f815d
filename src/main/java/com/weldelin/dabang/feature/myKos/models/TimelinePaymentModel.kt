/*
 * Parcelable value with required name, time and description strings and a passed flag.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimelinePaymentModel(
    val name: String,
    val passed: Boolean,
    val time: String,
    val description: String,
): Parcelable
