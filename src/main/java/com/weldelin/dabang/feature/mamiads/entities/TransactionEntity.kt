/*
 * Parcelable id-and-name pair with mutable fields that default to null.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionEntity(
    var id: Long? = null,

    var name: String? = null
) : Parcelable {}
