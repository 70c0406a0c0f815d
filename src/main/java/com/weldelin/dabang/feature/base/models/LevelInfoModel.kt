/*
 * Parcelable id and name pair for a level; name defaults to null.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelInfoModel(
    val id: Int,
    val name: String? = null,
) : Parcelable
