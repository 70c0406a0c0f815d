/*
 * Bottom sheet fragment that shows kos refund policy information. onCreate takes the policy type
 * from the arguments and falls back to the pillar-one key. The lazy refundInfo reads that type on
 * first access, so it should not be touched before onCreate. onCreateView inflates the binding,
 * and onViewCreated then launches on the main dispatcher to fill llMain and wire the close icon.
 */
package com.weldelin.dabang.dialogs.refund

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.databinding.ActivityKosRefundInfoBinding
import com.weldelin.dabang.items.refund.KosRefundPolicyCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.KosRefundInfoModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.KosRefundSheetShowListener

class KosRefundInfoBottomDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityKosRefundInfoBinding
    internal var kosPolicyType: String = "tenant_refund_policies_pillar_one"

    @VisibleForTesting
    val refundInfo: KosRefundInfoModel by lazy {
        KosRefundInfoAdapter(kosPolicyType).getKosRefundInfoData()
    }

    companion object {
        /**
         * Argument key read in onCreate for the policy type.
         */
        const val KEY_KOS_POLICY_TYPE = "kos_policy_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both fall back to the same default.
        kosPolicyType =
            arguments?.getString(KEY_KOS_POLICY_TYPE) ?: "tenant_refund_policies_pillar_one"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(
                KosRefundSheetShowListener(this@KosRefundInfoBottomDialog)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent container, using the fragment's context instead of the supplied
        // inflater.
        binding = ActivityKosRefundInfoBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Explicit Main dispatches, so rendering runs after onViewCreated returns rather than
        // inside it.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.renderData(refundInfo)
            binding.setupListener()
        }
    }

    /**
     * Fills the sheet: the title, one row per policy, then a divider, the footer text and the
     * button link, in that order below any existing children.
     */
    private fun ActivityKosRefundInfoBinding.renderData(refundInfo: KosRefundInfoModel) {
        tvTitle.text = refundInfo.title
        // Null policies add no rows, but the divider, footer and link are still added. With two
        // policies, five children are appended.
        refundInfo.policies?.forEach { policy ->
            llMain.addView(KosRefundPolicyCV(requireContext()).apply {
                bind {
                    iconUrl = policy.iconUrl
                    title = policy.title
                    subtitle = policy.subtitle
                    linkText = policy.linkText
                }
            })
        }
        llMain.addView(DividerCV(requireContext()))
        llMain.addView(TextViewCV(requireContext()).apply {
            bind { text = refundInfo.footer }
        })
        llMain.addView(LinkCV(requireContext()).apply {
            bind {
                // A null buttonText shows as an empty string in both fields.
                text = refundInfo.buttonText.orEmpty()
                linkText = refundInfo.buttonText.orEmpty()
                onLinkClickListener = {
                    refundInfo.buttonUrl?.let { url ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            }
        })
    }

    private fun ActivityKosRefundInfoBinding.setupListener() {
        iconClose.setOnClickListener { dismiss() }
    }
}
