/*
 * Holds one question with its button label, description and new flag; every property has a
 * default, so an empty instance can be built.
 */
package com.weldelin.dabang.feature.chat.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionBootEntity(
    var id: Int = 0,
    var question: String? = null,
    var button: String? = null,
    var isNew: Boolean = false,
    val description: String? = null
): Parcelable
