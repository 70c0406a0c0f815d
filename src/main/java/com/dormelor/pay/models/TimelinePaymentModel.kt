/*
 * A parcelable, read-only record of one payment timeline step and whether it has passed.
 */
package com.dormelor.pay.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TimelinePaymentModel(
    val name: String,
    val passed: Boolean,
    val time: String,
    val description: String,
) : Parcelable
