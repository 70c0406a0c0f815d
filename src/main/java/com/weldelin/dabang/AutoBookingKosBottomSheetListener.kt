/*
 * Handles the two buttons of a booking-activation prompt on FormKostV2Activity. Each tap first
 * sends a tracking event with the session's booking-active and owner-premium flags. It then opens
 * the booking onboarding (left button) or starts the add-kos flow with true (right button).
 */
package com.weldelin.dabang

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.views.BookingActivationListener
import com.dormelor.pay.apps.MamiApp

class AutoBookingKosBottomSheetListener(private val activity: FormKostV2Activity) : BookingActivationListener {

    override fun onLeftButtonClickListener() {
        // If trackingHelper is null, the event is skipped, but the navigation below still runs.
        // The booking flag comes from MamiApp's session manager and the premium flag from
        // DabangApp's.
        activity.trackingHolder
                .trackingHelper?.trackOwnerAutoBookingLearnClick(
                        MamiApp.sessionManager.isBookingActive,
                        DabangApp.sessionManager.isOwnerPremium
                )
        activity.openBookingOnBoarding()
    }

    override fun onRightButtonClickListener() {
        activity.trackingHolder
                .trackingHelper?.trackOwnerAutoBookingAddKosClick(
                        MamiApp.sessionManager.isBookingActive,
                        DabangApp.sessionManager.isOwnerPremium
                )
        activity.startAddKos(true)
    }
}
