/*
 * Shows the revised price of a contract submission and offers reject and accept buttons. render
 * creates the revision dialog first, then fills the texts from the view model's detailSubmission,
 * then binds both buttons through PriceRevisionActionBinder, with code 0 for reject and 1 for
 * accept. Every displayed value is read from detailSubmission at render time, so this page shows
 * whatever submission the view model holds when it renders.
 */
package com.dormelor.pay.ui.fragments

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentProcessTenantContractPriceRevisionBinding
import com.dormelor.pay.helpers.RentTypeHelper
import com.dormelor.pay.ui.views.PriceRevisionDialog
import com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PriceRevisionActionBinder

class ProcessTenantContractPriceRevisionFragment :
    BaseFragment<ProcessTenantContractSubmissionViewModel>(
        ProcessTenantContractSubmissionViewModel::class,
        R.layout.fragment_process_tenant_contract_price_revision
    ) {
    @VisibleForTesting
    val binding by viewBinding(FragmentProcessTenantContractPriceRevisionBinding::bind)

    @VisibleForTesting
    lateinit var priceRevisionDialog: PriceRevisionDialog

    override fun render(): Job = launch(Dispatchers.Main) {
        // This runs before the buttons are bound, so the lateinit dialog already exists when a
        // reject click reaches it; reading it earlier would throw.
        setupPriceRevisionDialog()
        setupTexts()
        binding.processContractRejectPriceRev.bind(PriceRevisionActionBinder(this@ProcessTenantContractPriceRevisionFragment, 0))
        binding.processContractAcceptPriceRev.bind(PriceRevisionActionBinder(this@ProcessTenantContractPriceRevisionFragment, 1))
    }

    /**
     * Binds both buttons with their labels and click handlers written inline. Reject opens the
     * revision dialog in the child fragment manager with no tag.
     */
    internal fun setupButtons() {
        binding.processContractRejectPriceRev.bind {
            buttonText = getString(R.string.action_not_agree)
            onClickListener = { priceRevisionDialog.show(childFragmentManager, null) }
        }
        binding.processContractAcceptPriceRev.bind {
            buttonText = getString(R.string.action_agree)
            // Agreeing to the revised price accepts the submission (with the room picked on the
            // room page, if there was one).
            onClickListener = { viewModel.acceptRegistration(viewModel.getSelectedRoomNumber()?.id) }
        }
    }

    internal fun setupPriceRevisionDialog() {
        priceRevisionDialog = PriceRevisionDialog()
    }

    internal fun setupTexts() {
        with(binding) {
            // Computed once and reused as the rent-period suffix for both the original and the
            // revised price lines.
            val rentTypeCount = RentTypeHelper.getLocalizedRentTypeCount(
                viewModel.detailSubmission?.rentCountType.toString()
            )
            processContractPriceRevisionInfo.text = getString(
                R.string.msg_price_revision_info,
                viewModel.detailSubmission?.fullname.toString()
            )
            processContractOriPriceValue.text = getString(
                R.string.format_price_with_rent_count_type,
                viewModel.detailSubmission?.originalPriceLabel.toString(),
                rentTypeCount
            )
            processContractRevisedPriceValue.text = getString(
                R.string.format_price_with_rent_count_type,
                viewModel.detailSubmission?.revisedPriceLabel.toString(),
                rentTypeCount
            )
        }
    }
}
