/*
 * Reacts to a parsed owner registration result by reporting the registration and the phone
 * verification to the tracker, then starting the owner login with the auth entity held by the
 * activity's view model.
 */
package com.weldelin.dabang.ui.activities

import androidx.lifecycle.Observer
import com.weldelin.dabang.network.responses.RegisterOwnerResponse
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel

class RegisterOwnerResponseObserver(
    private val registerOwnerViewModel: RegisterOwnerViewModel,
    private val activity: VerificationOtpCodeActivity
) : Observer<RegisterOwnerResponse> {

    override fun onChanged(response: RegisterOwnerResponse?) {
        // A null response or a user id of 0 counts as no registration, so neither tracking nor
        // login happens.
        response?.takeIf { it.userId != 0 }?.let { registeredResponse ->
            activity.dabangApp.trackingHelper?.trackOwnerRegister(
                registeredResponse.isStatus,
                activity.viewModel.ownerAuthEntity.value,
                registeredResponse.meta.message,
                registeredResponse.userId
            )

            activity.dabangApp.trackingHelper?.trackOwnerPhoneNumberVerification(
                "register",
                registeredResponse.isStatus,
                activity.viewModel.ownerAuthEntity.value,
                registeredResponse.meta.message
            )

            registerOwnerViewModel.postLoginOwner(activity.viewModel.ownerAuthEntity.value)
        }
    }
}
