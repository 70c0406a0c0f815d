/*
 * Five-second countdown that does nothing on each one-second tick and, at the end, dismisses the
 * activity's tooltip if it is still showing, unless the activity is finishing.
 */
package com.weldelin.dabang

import android.os.CountDownTimer

class ShowTooltipContactTimer(private val activity: RoomDetailActivity): CountDownTimer(5000, 1000) {
    override fun onFinish() {
        if (activity.isFinishing) return
        if (activity.tooltip != null && activity.tooltip?.isShowing == true) {
            activity.tooltip?.dismiss()
        }
    }

    override fun onTick(millisUntilFinished: Long) {

    }
}
