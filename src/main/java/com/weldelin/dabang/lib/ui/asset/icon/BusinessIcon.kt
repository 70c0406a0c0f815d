/*
 * Holds drawable resource IDs for business-management icons as static fields on one object. Each
 * value is a plain Int, so only the @DrawableRes lint check stops one from being passed to an API
 * that expects another resource type.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object BusinessIcon {

    @DrawableRes
    @JvmField
    val ADD_TENANT = R.drawable.ic_business_add_tenant

    @DrawableRes
    @JvmField
    val BILL_MANAGEMENT = R.drawable.ic_business_bill_management

    @DrawableRes
    @JvmField
    val BOOKING_MANAGEMENT = R.drawable.ic_business_booking_management

    @DrawableRes
    @JvmField
    val FINANCIAL_REPORT = R.drawable.ic_business_financial_report

    /**
     * WAITING_LIST, KTP_AVAILABLE, KTP_NOT_AVAILABLE and BOOK use ic_basic_ drawables, not
     * ic_business_ ones like the rest.
     */
    @DrawableRes
    @JvmField
    val WAITING_LIST = R.drawable.ic_basic_waiting_list

    @DrawableRes
    @JvmField
    val PRICE_SETTING = R.drawable.ic_business_price_setting

    @DrawableRes
    @JvmField
    val KTP_AVAILABLE = R.drawable.ic_basic_business_ktp_available

    @DrawableRes
    @JvmField
    val KTP_NOT_AVAILABLE = R.drawable.ic_basic_business_ktp_not_available

    @DrawableRes
    @JvmField
    val BOOK = R.drawable.ic_basic_business_book

    @DrawableRes
    @JvmField
    val OBSERVE_PROPERTY = R.drawable.ic_business_observe_property

    @DrawableRes
    @JvmField
    val PRICE_RANGE = R.drawable.ic_business_price_range

}
