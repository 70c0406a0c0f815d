/*
 * A Parcelable holder for a kos level's id, name, regular flag, flag text and flag id, all
 * nullable and defaulting to null.
 */
package com.weldelin.dabang.viewModels

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class LevelKosEntity(

        var id: Int? = null,

        var name: String? = null,

        var isRegular: Boolean? = null,

        var flag: String? = null,

        var flagId: Int? = null
) : Parcelable
