package com.weldelin.dabang.dialogs.refund

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.databinding.ActivityKosRefundInfoBinding
import com.weldelin.dabang.models.KosRefundInfoModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.KosRefundSheetShowListener

/**
 * Bottom sheet listing refund policy details for the policy type passed in arguments.
 */
class KosRefundInfoBottomDialog : BottomSheetDialogFragment() {

    lateinit var binding: ActivityKosRefundInfoBinding
    /**
     * Default used when no policy type argument is supplied, both here and in onCreate.
     */
    internal var kosPolicyType: String = "tenant_refund_policies_pillar_one"

    /**
     * Lazy so it reads kosPolicyType only after onCreate has replaced it from arguments; touching
     * it earlier locks in the default.
     */
    @VisibleForTesting
    val refundInfo: KosRefundInfoModel by lazy {
        KosRefundInfoAdapter(kosPolicyType).getKosRefundInfoData()
    }

    companion object {
        const val KEY_KOS_POLICY_TYPE = "kos_policy_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // Inflated without a parent, so the sheet's layout params come from the dialog, not the
        // container.
        binding = ActivityKosRefundInfoBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rendering runs after the view exists; setupListener follows renderData so listeners
        // attach to the populated views.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.renderData(refundInfo)
            binding.setupListener()
        }
    }
}
