/*
 * Shows a full-screen dialog about whether a tenant's phone is registered, and passes control back
 * to the caller once the view model asks to close. newInstance stores the flag in the fragment
 * arguments. viewDidLoad reads it back, pushes it into the view model and starts watching the
 * close signal. setProcessPhoneTenant must be called before that signal turns true, because the
 * lateinit listener is read at that point and throws if it was never set.
 */
package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.core.ui.dialog.BaseDialogFragment
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogStatusPhoneTenantBinding
import com.dormelor.pay.viewModels.PhoneTenantCheckViewModel

class StatusPhoneTenantDialog :
    BaseDialogFragment<DialogStatusPhoneTenantBinding, PhoneTenantCheckViewModel>(
        PhoneTenantCheckViewModel::class
    ) {

    lateinit var listener: StatusPhoneListener

    var isPhoneRegistered: Boolean = false

    override val layoutResource: Int = R.layout.dialog_status_phone_tenant

    override val bindingVariable: Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    fun setProcessPhoneTenant(listener: StatusPhoneListener): Unit {
        this.listener = listener
    }

    override fun viewDidLoad() {
        // Exposes the fragment to the layout, so bindings there can call dismissDialog directly.
        binding.dialog = this
        isPhoneRegistered =
            arguments?.getBoolean("arg_phone_register") ?: false
        viewModel.isPhoneRegistered.value = isPhoneRegistered
        // Only a true value closes the dialog and hands on to the listener; false or null leaves it open.
        viewModel.isCloseDialog.observe(this) {
            if (it == true) {
                dismiss()
                listener.processPhoneTenant()
            }
        }
    }

    fun dismissDialog(view: View) {
        this.dismiss()
    }

    interface StatusPhoneListener {
        fun processPhoneTenant()
    }


    companion object {

        /**
         * The key must match the one read in viewDidLoad, or the flag silently falls back to
         * false.
         */
        fun newInstance(isPhoneRegistered: Boolean): StatusPhoneTenantDialog {
            
            val dialog = StatusPhoneTenantDialog();
            val bundle = Bundle();
            bundle.putBoolean("arg_phone_register", isPhoneRegistered)
            dialog.arguments = bundle;

            return dialog;
        }

    }
}
