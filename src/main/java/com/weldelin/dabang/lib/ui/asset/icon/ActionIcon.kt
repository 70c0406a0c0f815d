/*
 * Groups drawable resource IDs for action icons; @JvmField makes each one a static field for Java
 * callers, and @DrawableRes lets lint check how they are used.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object ActionIcon {

    @JvmField
    @DrawableRes
    val PROMOTE = R.drawable.ic_basic_action_promote

    @JvmField
    @DrawableRes
    val SEARCH = R.drawable.ic_search

    @JvmField
    @DrawableRes
    val LOGIN = R.drawable.ic_basic_action_login

    @JvmField
    @DrawableRes
    val COPY = R.drawable.ic_basic_copy

}
