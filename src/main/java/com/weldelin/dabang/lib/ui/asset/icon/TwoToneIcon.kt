/*
 * Holds two-tone drawable resource IDs for active and inactive icon states, each exposed as a
 * static field through @JvmField.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes
import com.weldelin.dabang.lib.ui.asset.R

object TwoToneIcon {

    @DrawableRes
    @JvmField
    val KOS_MANAGEMENT_ACTIVE = R.drawable.ic_two_tone_kos_management_active

    @DrawableRes
    @JvmField
    val STATISTIC_ACTIVE = R.drawable.ic_two_tone_statistic_active

    /**
     * MARK_INACTIVE and MARK_ACTIVE are the only active and inactive pair here.
     */
    @DrawableRes
    @JvmField
    val MARK_INACTIVE = R.drawable.ic_two_tone_mark_inactive

    @DrawableRes
    @JvmField
    val MARK_ACTIVE = R.drawable.ic_two_tone_mark_active

    @DrawableRes
    @JvmField
    val LOGIN_INACTIVE = R.drawable.ic_login_inactive

    @DrawableRes
    @JvmField
    val NOTIFICATION_ACTIVE = R.drawable.ic_two_tone_notification_active

}
