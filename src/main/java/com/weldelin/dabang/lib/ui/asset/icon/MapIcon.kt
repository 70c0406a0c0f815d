/*
 * Holds map placeholder drawable resource IDs as constants, exposed as static fields for Java
 * callers.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes
import com.weldelin.dabang.lib.ui.asset.R

object MapIcon {

    @DrawableRes
    @JvmField
    val PLACEHOLDER = R.drawable.ic_place_holder

    @DrawableRes
    @JvmField
    val MEDIUM_PLACEHOLDER = R.drawable.ic_medium_place_holder
}
