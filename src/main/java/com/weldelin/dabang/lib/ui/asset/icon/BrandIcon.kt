/*
 * Holds the drawable resource ID for the brand logo as a static field.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object BrandIcon {

    @DrawableRes
    @JvmField
    val DORMELOR_LOGO = R.drawable.ic_dormelor_logo_1

}
