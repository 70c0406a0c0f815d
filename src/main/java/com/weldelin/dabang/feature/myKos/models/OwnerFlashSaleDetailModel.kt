/*
 * Holds two optional counts, defaulting to zero, that Parcelize can pass between Android
 * components.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerFlashSaleDetailModel(
    val dormelor : Int? = 0,
    val owner : Int? = 0
) : Parcelable
