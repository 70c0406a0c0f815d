/*
 * Holds drawable resource IDs for the advance icon set as static fields of one object, for use
 * with drawable helpers such as setImageDrawableResource.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object AdvanceIcon {

    @DrawableRes
    @JvmField
    val MAMICHECKER = R.drawable.ic_advance_mamichecker

    @DrawableRes
    @JvmField
    val NO_STAYING_GUEST_ALLOWED = R.drawable.ic_advance_no_staying_guest_allowed

    @DrawableRes
    @JvmField
    val VACANT_ROOM = R.drawable.ic_advance_vacant_room

    @DrawableRes
    @JvmField
    val ROOM_AVAILABLE = R.drawable.ic_advance_room_available

    @DrawableRes
    @JvmField
    val ROOM_SIZE = R.drawable.ic_advance_room_size

    @DrawableRes
    @JvmField
    val LOCATION_OTHERS = R.drawable.ic_advance_location_others

    @DrawableRes
    @JvmField
    val REFUND_GUARANTED = R.drawable.ic_advance_refund_guaranted

    @DrawableRes
    @JvmField
    val MORE_CHOICES = R.drawable.ic_advance_more_choices

    /**
     * THREE_MONTH_RENT, SIX_MONTH_RENT and TWELVE_MONTH_RENT are three separate drawables, one per
     * period, so another period would need its own drawable and field.
     */
    @DrawableRes
    @JvmField
    val THREE_MONTH_RENT = R.drawable.ic_advance_three_month_rent

    @DrawableRes
    @JvmField
    val SIX_MONTH_RENT = R.drawable.ic_advance_six_month_rent

    @DrawableRes
    @JvmField
    val TWELVE_MONTH_RENT = R.drawable.ic_advance_twelve_month_rent

    @DrawableRes
    @JvmField
    val ADDITIONAL_CHARGE_FOR_ELECTRONICS = R.drawable.ic_advance_additional_charge_for_electronics

}
