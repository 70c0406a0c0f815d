/*
 * Holds the drawable resource ID for the round question-mark alert icon.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object AlertIcon {

    @DrawableRes
    @JvmField
    val QUESTION_ROUND = R.drawable.ic_basic_question_round

}
