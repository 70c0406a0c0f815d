/*
 * Forwards a cancel-booking event to the activity's view model, substituting a default entity for
 * null and attaching the activity's current cancelNote.
 */
package com.weldelin.dabang

import com.weldelin.dabang.entities.CancelBookingEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class CancelBookingEventListener(private val activity: UserBookingDetailActivity) : EventListener<CancelBookingEntity> {

    override fun onEvent(value: CancelBookingEntity?) {
        return activity.viewModel.postCancelBooking(value ?: CancelBookingEntity(), activity.cancelNote)
    }
}
