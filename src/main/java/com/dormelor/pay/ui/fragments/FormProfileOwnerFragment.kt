/*
 * Validates a two-field owner profile form, full name then email, when the view model signals that
 * account data is being processed. viewDidLoad subscribes to isProcessDataAccount, and each true
 * value runs isDataPassed against the current field contents. The check stops at the first failing
 * field and shows a message on it. Only when every check passes does the fragment set
 * isDataAccountComplete to true.
 */
package com.dormelor.pay.ui.fragments

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.ui.fragments.BaseSupportFragment
import com.google.android.material.textfield.TextInputEditText
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentFormProfileOwnerBinding
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.helpers.isValidEmail
import com.dormelor.pay.helpers.showErrorMessage
import com.dormelor.pay.helpers.showMessageIfEmpty
import com.dormelor.pay.viewModels.FormDataOwnerViewModel

class FormProfileOwnerFragment :
    BaseSupportFragment<FragmentFormProfileOwnerBinding, FormDataOwnerViewModel>(FormDataOwnerViewModel::class){


    private val layoutId = R.layout.fragment_form_profile_owner
    private val bindingVariableId = BR.viewModel


    override val layoutResource: Int get() = layoutId

    override val bindingVariable: Int get() = bindingVariableId

    override fun viewDidLoad() {
        registerObserver()
    }

    fun registerObserver(){
        // Only a true value triggers validation; false or null does nothing, and this observer
        // never sets isDataAccountComplete back to false.
        viewModel.isProcessDataAccount.observe(this, Observer { validate ->
            if (validate == true){
                if (isDataPassed()){
                    viewModel.isDataAccountComplete.value = true
                }
            }
        })
    }

    /**
     * The email field is looked up only after the name passes. For example, name "A" with email
     * "x" gives an error on the email field and returns false.
     */
    fun isDataPassed(): Boolean {

            val  fullNameEditText = requireView().findViewById<TextInputEditText>(R.id.fullNameEditText)
            if (fullNameEditText.isTextEmpty()){
                fullNameEditText.showMessageIfEmpty("Nama lengkap harus diisi")
            }else{
                val emailEditText = requireView().findViewById<TextInputEditText>(R.id.emailEditText)
                if (emailEditText.isTextEmpty()){
                    emailEditText.showMessageIfEmpty("Email harus diisi")
                }else{
                    return if (emailEditText.text.toString().isValidEmail()){
                        true
                    }else{
                        emailEditText.showErrorMessage("Email harus valid")
                        false
                    }
                }
            }
        // Reached by both empty-field branches, which have already shown their message.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
