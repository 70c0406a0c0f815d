/*
 * Holds the drawable resource ID for the new-label pill icon.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object LabelIcon {

    @DrawableRes
    @JvmField
    val NEW_LABEL = R.drawable.ic_new_label_pill

}
