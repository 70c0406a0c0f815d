/*
 * Parcelable record whose name, image URL and nested string-list coordinate all default to empty.
 */
package com.weldelin.dabang.entities

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SubChildEntity(

    val name: String = "",
    val imageUrl: String = "",
    val coordinate: List<List<String>> = arrayListOf()

) : Parcelable
