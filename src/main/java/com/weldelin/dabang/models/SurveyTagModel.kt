/*
 * Holds one survey tag, with an optional value and a mutable selection flag.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.enums.SurveyTagType

data class SurveyTagModel(
    val id: String,
    val text: String,
    val type: SurveyTagType,
    val value: String? = null,
    var isSelected: Boolean = false,
)
