/*
 * Parcelable keyword record; every field defaults to null, so any of them may be absent.
 */
package com.weldelin.dabang.feature.mamiprime.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeywordModel(
    val id: Int? = null,
    val keyword: String? = null,
    val totalHits: Long? = null
) : Parcelable
