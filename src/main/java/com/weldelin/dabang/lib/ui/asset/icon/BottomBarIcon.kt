/*
 * Holds the drawable resource IDs for bottom-bar icons, exposed to Java as static fields through
 * @JvmField.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object BottomBarIcon {

    @DrawableRes
    @JvmField
    val KOS_MANAGEMENT = R.drawable.ic_bottombar_kos_management

    @DrawableRes
    @JvmField
    val STATISTICS = R.drawable.ic_bottombar_statistic

}
