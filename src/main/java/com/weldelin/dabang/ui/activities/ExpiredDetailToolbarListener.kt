/*
 * Forwards the booking screen's toolbar more-menu clicks, acting only on the customer-service item
 * id, which sends the support email.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class ExpiredDetailToolbarListener(
    private val activity: ExpiredDetailBookingActivity
) : EventListener<Int> {

    override fun onEvent(value: Int?) {
        when (value) {
            R.id.action_cs -> activity.sendEmailToCS()
        }
    }

}
