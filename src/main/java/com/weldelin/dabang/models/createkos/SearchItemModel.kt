/*
 * Parcelable id-and-name pair; both fields are mutable and id defaults to null.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchItemModel(
    var id: Int? = null,
    var name: String
) : Parcelable
