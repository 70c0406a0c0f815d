/*
 * Confirmation callback whose confirm opens the fragment's auto-booking onboarding screen and
 * whose cancel does nothing.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener

class BookingActivationClickListener(private val fragment: OwnerAdsFragment) :
    ConfirmationListener {
    override fun onConfirm() {
        fragment.openOnboardingAutoBBK()
    }

    override fun onCancel() {}
}
