/*
 * Holds a customer-service drawable ID that differs from the drawable behind
 * BasicIcon.CUSTOMER_SERVICE.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object CommunicationIcon {

    @DrawableRes
    @JvmField
    val CUSTOMER_SERVICE = R.drawable.ic_basic_communication_customer_service

}
