/*
 * Collects an owner's full name, phone number, email and password, checks each field as it
 * changes, and sends the result to registration through RegisterOwnerViewModel. Each text-change
 * handler runs that field's own validator and then recomputes whether the submit button is
 * enabled. The button needs all four inputs to be non-blank. Validation messages from the view
 * model's messageValidation LiveData overwrite the error text on all four layouts. nextForm copies
 * the inputs into the view model's ownerAuthEntity and posts it, but only when no layout shows an
 * error.
 */
package com.weldelin.dabang.fragments.ownerOnboardingRegister

import androidx.lifecycle.Observer
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentOwnerRegisterPersonalDataBinding
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.isNotError
import com.weldelin.dabang.helper.extensions.isNullOrBlank
import com.weldelin.dabang.helper.extensions.showEmailValidation
import com.weldelin.dabang.helper.extensions.showFullNameValidation
import com.weldelin.dabang.helper.extensions.showPasswordValidation
import com.weldelin.dabang.helper.extensions.showPhoneNumberValidation
import com.weldelin.dabang.ui.fragments.DabangFragment
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel
import kotlinx.android.synthetic.main.fragment_owner_register_personal_data.*

class PersonalDataFragment : DabangFragment<FragmentOwnerRegisterPersonalDataBinding, RegisterOwnerViewModel>(
    RegisterOwnerViewModel::class
) {
    override val layoutResource: Int
        get() = R.layout.fragment_owner_register_personal_data

    override val bindingVariable: Int
        get() = 16

    override fun viewDidLoad() {
        // Hands this fragment to the layout's data binding, so expressions there that refer to the
        // fragment can reach its public handlers.
        binding.fragment = this
        observeMessageValidation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun observeMessageValidation() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // synthetic view references below are never touched without a view. A null message is
        // ignored, while a non-null message with a null field clears that field's error.
        viewModel.messageValidation.observe(viewLifecycleOwner, Observer {
            if (it != null){
                fullNameTextInputLayout.error = it.name
                phoneNumberTextInputLayout.error = it.phoneNumber
                emailTextInputLayout.error = it.email
                passwordTextInputLayout.error = it.password
            }
        })
    }

    fun onFullNameTextChanged() {
        fullNameTextInputLayout.showFullNameValidation(requireContext())
        updateSubmitButton()
    }

    fun onPhoneNumberTextChanged() {
        phoneNumberTextInputLayout.showPhoneNumberValidation(requireContext())
        updateSubmitButton()
    }

    fun onEmailTextChanged() {
        emailTextInputLayout.showEmailValidation(requireContext())
        updateSubmitButton()
    }

    fun onPasswordTextChanged() {
        passwordTextInputLayout.showPasswordValidation(requireContext(), 8)
        updateSubmitButton()
    }
    // Enablement checks only for emptiness, not validity; a filled but invalid form can still be
    // submitted and is stopped by hasNoErrors in nextForm.
    private fun updateSubmitButton() {
        ownerRegisterButton.isEnabled = isFormFilled()
    }

    private fun isFormFilled(): Boolean {
        return !fullNameEditText.isNullOrBlank() &&
                !passwordEditText.isNullOrBlank() &&
                !phoneNumberEditText.isNullOrBlank() &&
                !emailEditText.isNullOrBlank()
    }

    private fun hasNoErrors(): Boolean {
        return fullNameTextInputLayout.isNotError() &&
                phoneNumberTextInputLayout.isNotError() &&
                emailTextInputLayout.isNotError() &&
                passwordTextInputLayout.isNotError()
    }

    fun nextForm() {
        if (hasNoErrors()){
            // Only the hashed password goes into the entity. The entity is fully filled before
            // postRegisterOwner so the request carries the current text of all four fields.
            viewModel.ownerAuthEntity.password = dabangApp.hashingPassword(passwordEditText.text.toString())
            viewModel.ownerAuthEntity.email = emailEditText.text.toString()
            viewModel.ownerAuthEntity.name = fullNameEditText.text.toString()
            viewModel.ownerAuthEntity.phoneNumber = phoneNumberEditText.text.toString()
            activity?.hideKeyboard()
            viewModel.postRegisterOwner(viewModel.ownerAuthEntity)
        }
    }

    fun openLogin() {
        // When this flow was opened from the login screen, finishing alone returns there.
        // Otherwise a login activity is started first, so the user does not land on an empty back
        // stack.
        if (viewModel.fromPage != LoginOwnerActivity.className) {
            startActivity(LoginOwnerActivity.newIntent(requireContext()))
        }
        activity?.finish()
    }
}
