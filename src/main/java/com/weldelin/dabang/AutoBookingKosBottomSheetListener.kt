package com.weldelin.dabang

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.views.BookingActivationListener
import com.dormelor.pay.apps.MamiApp

class AutoBookingKosBottomSheetListener(private val activity: FormKostV2Activity) : BookingActivationListener {

    /**
     * The click is tracked with the current booking-active and premium flags before navigating.
     */
    override fun onLeftButtonClickListener() {
        activity.getTrackingHolder()
                .trackingHelper?.trackOwnerAutoBookingLearnClick(
                        MamiApp.getSessionManager().isBookingActive(),
                        DabangApp.getSessionManager().isOwnerPremium
                )
        activity.openBookingOnBoarding()
    }

    override fun onRightButtonClickListener() {
        activity.getTrackingHolder()
                .trackingHelper?.trackOwnerAutoBookingAddKosClick(
                        MamiApp.getSessionManager().isBookingActive(),
                        DabangApp.getSessionManager().isOwnerPremium
                )
        // This passes true, while the left button opens booking onboarding instead.
        activity.startAddKos(true)
    }
}
