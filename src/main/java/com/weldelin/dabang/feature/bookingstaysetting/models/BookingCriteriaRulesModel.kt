/*
 * Parcelable group of criteria options under one key and name; values starts empty rather than
 * null.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingCriteriaRulesModel(
    val key: String? = null,
    val name: String? = null,
    val values: ArrayList<BookingCriteriaModel> = arrayListOf()
) : Parcelable
