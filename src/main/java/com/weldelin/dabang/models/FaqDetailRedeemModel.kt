/*
 * Holds one question and answer pair and an isShowDesc flag that defaults to false.
 */
package com.weldelin.dabang.models

data class FaqDetailRedeemModel(
        var question: String? = "",
        var answer: String? = "",
        var isShowDesc: Boolean? = false
)
