/*
 * Parcelable pair of virtual account number strings, both nullable and null by default.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VirtualAccountEntity(
    var vaNumberBni: String? = null,
    var vaNumberHana: String? = null

) : Parcelable
