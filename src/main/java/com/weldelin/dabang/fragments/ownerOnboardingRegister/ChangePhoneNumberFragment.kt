/*
 * Lets a registering owner enter a new phone number and request an OTP for it through the shared
 * RegisterOwnerViewModel. Each text change runs validation on the input layout, and the send
 * button is enabled only while the field is non-blank. Sending stores the number on
 * ownerAuthEntity, sets isPhoneNumberChanged and calls sendOtpCode. The view model handles the raw
 * API response and publishes a status. A success starts a 60-second timer and posts the owner
 * registration; a failure puts the server message on the field's error.
 */
package com.weldelin.dabang.fragments.ownerOnboardingRegister

import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentChangePhoneNumberBinding
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.isNotError
import com.weldelin.dabang.helper.extensions.isNullOrBlank
import com.weldelin.dabang.helper.extensions.showPhoneNumberValidation
import com.weldelin.dabang.ui.fragments.DabangFragment
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dormelor.pay.ui.views.MamiButtonView

class ChangePhoneNumberFragment :
    DabangFragment<FragmentChangePhoneNumberBinding, RegisterOwnerViewModel>(RegisterOwnerViewModel::class) {

    // Data binding variable id of this fragment
    override val bindingVariable: Int = 16

    override val layoutResource: Int = R.layout.fragment_change_phone_number

    override fun viewDidLoad() {
        binding.fragment = this
        observeMessageValidation()
        observeOtpResults()
    }

    private fun observeMessageValidation() {
        // Tied to viewLifecycleOwner, so the observer detaches with the view; only the phoneNumber
        // message is shown.
        viewModel.messageValidation.observe(viewLifecycleOwner, Observer {
            it?.run {
                phoneNumber?.let {
                    requireView().findViewById<TextInputLayout>(R.id.phoneNumberInputLayout).error =
                        it
                }
            }
        })
    }

    private fun observeOtpResults() {
        viewModel.requestOtpApiResponse.observe(viewLifecycleOwner, Observer { apiResponse ->
            apiResponse?.let {
                // The raw response goes back to the view model, which turns it into the
                // requestOtpStatusResponse value observed below.
                viewModel.handleRequestOtpResponse(apiResponse)
            }
        })

        viewModel.requestOtpStatusResponse.observe(viewLifecycleOwner, Observer {
            if (it.isStatus) {
                // The app-level timerHelper is started before the registration is posted.
                dabangApp.timerHelper.startTimer(60.0)
                viewModel.postRegisterOwner(viewModel.ownerAuthEntity)
            } else {
                requireView().findViewById<TextInputLayout>(R.id.phoneNumberInputLayout).error =
                    it.meta.message
            }
        })
    }

    fun onPhoneNumberTextChanged() {
        requireView().findViewById<TextInputLayout>(R.id.phoneNumberInputLayout).run {
            showPhoneNumberValidation(requireContext())
        }

        requireView().findViewById<MamiButtonView>(R.id.sendPhoneNumberButton).run {
            // The enabled state follows only blankness; a validation error does not disable the
            // button, so sendPhoneNumber checks for errors again.
            isEnabled = !requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText)
                .isNullOrBlank()
        }
    }

    fun sendPhoneNumber() {
        requireView().findViewById<TextInputLayout>(R.id.phoneNumberInputLayout).run {
            // Nothing happens while the layout shows an error, so an invalid number never reaches
            // ownerAuthEntity or the OTP request.
            if (isNotError()) {
                viewModel.isPhoneNumberChanged = true
                viewModel.ownerAuthEntity.phoneNumber =
                    requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText).text.toString()

                // The keyboard is hidden before the OTP request is sent.
                activity?.hideKeyboard()
                viewModel.sendOtpCode()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
