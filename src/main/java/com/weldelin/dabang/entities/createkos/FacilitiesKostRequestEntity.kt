/*
 * Carries the same five facility categories as Parcelable lists of Int values instead of checklist
 * models.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to null when it is omitted.
 */
@Parcelize
data class FacilitiesKostRequestEntity(
    val public: MutableList<Int>? = null,
    val bedroom: MutableList<Int>? = null,
    val bathroom: MutableList<Int>? = null,
    val parking: MutableList<Int>? = null,
    val near: MutableList<Int>? = null
) : Parcelable
