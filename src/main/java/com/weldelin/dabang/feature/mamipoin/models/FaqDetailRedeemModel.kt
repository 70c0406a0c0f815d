/*
 * One question-and-answer pair, plus a display flag that defaults to false.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class FaqDetailRedeemModel(
    var question: String? = "",
    var answer: String? = "",
    var isShowDesc: Boolean? = false
)
