/*
 * Holds the round star drawable resource ID as a static Java field.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes
import com.weldelin.dabang.lib.ui.asset.R

object SocialIcon {
    @DrawableRes
    @JvmField
    val STAR_ROUND = R.drawable.ic_basic_social_star_round
}
