/*
 * Holds one drawable resource ID, an apartment drawable separate from BasicIcon.APARTMENT.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object ColorIcon {

    @DrawableRes
    @JvmField
    val APARTMENT = R.drawable.ic_color_apartemen

}
