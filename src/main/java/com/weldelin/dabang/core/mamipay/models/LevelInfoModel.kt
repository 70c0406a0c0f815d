/*
 * Pairs a required level id with an optional name for parceling.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelInfoModel(
    val id: Int,
    val name: String? = null
) : Parcelable
