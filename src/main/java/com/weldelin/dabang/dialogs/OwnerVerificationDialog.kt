/*
 * Reports the user's choice as EventBus Bundles instead of callbacks. Tapping the verification
 * button posts KEY_CONFIRM_VERIFICATION and then closes the dialog. Every dismissal posts
 * KEY_DISMISS_VERIFICATION. Because the button path also dismisses, subscribers get a confirm
 * Bundle followed by a dismiss Bundle, so they must check which key is set. The layout comes from
 * the inflateLayout hook, which fills binding.
 */
package com.weldelin.dabang.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogPhoneVerificationBinding
import com.weldelin.template.dialogs.GITDialogFragment
import org.greenrobot.eventbus.EventBus

class OwnerVerificationDialog : GITDialogFragment() {

    lateinit var binding: DialogPhoneVerificationBinding

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_phone_verification
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit and read in onViewCreated, so this must run before it.
        binding = DialogPhoneVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val bundle = Bundle()
        bundle.putBoolean(KEY_DISMISS_VERIFICATION, true)
        // Posted on every dismissal, including right after a confirm, so this alone does not mean
        // the user declined.
        EventBus.getDefault().post(bundle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        const val KEY_CONFIRM_VERIFICATION = "key_confirm_owner_verification"
        const val KEY_DISMISS_VERIFICATION = "key_dissmiss_owner_verification"
    }

    override fun afterViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOwnerPhoneVerification.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean(KEY_CONFIRM_VERIFICATION, true)
            // Confirm is posted before dismissing, so subscribers see it ahead of the dismiss
            // Bundle.
            EventBus.getDefault().post(bundle)
            dismissAllowingStateLoss()
        }
    }
}
