/*
 * Callback contract for the left and right buttons of a booking activation sheet.
 */
package com.weldelin.dabang.views

interface BookingActivationListener {

    fun onLeftButtonClickListener()
    fun onRightButtonClickListener()
}
