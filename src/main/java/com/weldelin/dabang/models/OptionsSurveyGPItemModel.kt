/*
 * Mutable survey option whose checked flag defaults to false, while its other fields default to
 * null.
 */
package com.weldelin.dabang.models

data class OptionsSurveyGPItemModel(
    var id: Int? = null,
    var isOther: Boolean? = null,
    var option:String? = null,
    var isChecked:Boolean? = false
)
