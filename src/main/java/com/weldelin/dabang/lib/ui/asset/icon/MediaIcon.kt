/*
 * Holds drawable resource IDs for picture-available and picture-not-available media states,
 * exposed as static fields to Java callers.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes
import com.weldelin.dabang.lib.ui.asset.R

object MediaIcon {

    @DrawableRes
    @JvmField
    val PICTURE_AVAILABLE = R.drawable.ic_basic_media_picture_available

    @DrawableRes
    @JvmField
    val PICTURE_NOT_AVAILABLE = R.drawable.ic_basic_media_picture_not_available

}
