package com.weldelin.dabang.feature.tenant.background.checker.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.databinding.DialogTncAgreementBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ComponentBindingLambda5
import unnamed.TnCAgreementBindingListener

/**
 * Bottom sheet asking the owner to agree to the tenant data terms before the tenant profile is
 * shown. Its buttons report to [state]; the host closes it once the agreement is saved.
 */
class TnCAgreementDialog(var state: State? = null) : BottomSheetDialogFragment() {

    interface State {
        fun onCloseButtonClick()
        fun onPrimaryButtonClick()
        fun onTermAndConditionClick()
    }

    private var binding: DialogTncAgreementBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogBinding = DialogTncAgreementBinding.inflate(inflater, container, false)
        binding = dialogBinding
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogBinding = binding ?: return
        dialogBinding.closeNavBarCV.bind(TnCAgreementBindingListener(this, 0))
        dialogBinding.titleTextView.text = getString(R.string.feature_tenant_bg_checker_title_dialog_tnc_agreement)
        dialogBinding.subTitleTextView.text = getString(R.string.feature_tenant_bg_checker_msg_dialog_tnc_agreement)
        dialogBinding.tncButtonGroup.bind(ComponentBindingLambda5(4, getDescription(), this))
    }

    /**
     * The privacy policy phrase, where the text holds it, opens the terms through the state.
     */
    private fun getDescription(): SpannableStringBuilder {
        val builder = SpannableStringBuilder(getString(R.string.feature_tenant_bg_checker_msg_tnc_compliance))
        val privacyPolicyText = getString(R.string.feature_tenant_bg_checker_msg_privacy_policy)
        val start = builder.indexOf(privacyPolicyText)
        if (start >= 0) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    state?.onTermAndConditionClick()
                }
            }, start, start + privacyPolicyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * Stops the confirm button's spinner so the owner can try again.
     */
    fun dismissButtonLoading() {
        binding?.tncButtonGroup?.bind { buttonLoading = false }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
