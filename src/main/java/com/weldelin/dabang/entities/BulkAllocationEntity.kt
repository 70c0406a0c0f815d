/*
 * Pairs an optional id with an allocation string; both are nullable and Parcelable.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkAllocationEntity(

    val id: Long? = null,

    val allocation: String? = null

) : Parcelable
