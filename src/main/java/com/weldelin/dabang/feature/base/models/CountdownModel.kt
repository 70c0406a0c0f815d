/*
 * Parcelable countdown label with end and current times held as strings.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountdownModel (
    val label: String? = null,
    val endAt: String? = null,
    val now: String? = null,
) : Parcelable
