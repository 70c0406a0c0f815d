package com.weldelin.dabang.feature.managecontract.ui.activities

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityAdditionalCostContractBinding
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostCV
import com.weldelin.dabang.feature.managecontract.viewModels.AdditionalCostViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdditionalCostActivityHandler
import unnamed.AdditionalCostBinder
import unnamed.AdditionalCostObserver
import unnamed.BenefitsTextBinder
import unnamed.ComponentStateBinder2
import unnamed.SendButtonStateBinder
import unnamed.initAdditionalCost

/**
 * Edits the additional costs of a contract: one editable row per cost, a button to add a row and
 * a save button that returns the filled rows to the caller under the extra they came in with.
 */
class AdditionalCostActivity : BaseActivity<AdditionalCostViewModel, ActivityAdditionalCostContractBinding>(
    AdditionalCostViewModel::class,
    ActivityAdditionalCostContractBinding::inflate
) {

    companion object {
        private const val EXTRA_DATA = "feature_manage_contract_extra_data"
        private const val DIALOG_TAG = "AdditionalCostActivity"
    }

    @VisibleForTesting
    @Suppress("UNCHECKED_CAST")
    val adapter by lazy { AdditionalCostActivityHandler(this, 1).invoke() as FastItemAdapter<Component<*>> }

    // The confirmation shown before a stored cost is deleted.
    internal var bottomSheetDialog: DefaultModalCV? = null

    // The confirmation shown when leaving with unsaved changes.
    internal var exitConfirmationDialog: DefaultModalCV? = null

    override fun render(): Job = launch {
        initAdditionalCost()
    }

    internal fun renderView() {
        binding.closeNavBar.bind(AdditionalCostBinder(this, 7))
        binding.titleCV.bind(AdditionalCostBinder(this, 0))
        binding.descCV.bind(AdditionalCostBinder(this, 6))
        binding.addButton.bind(AdditionalCostBinder(this, 2))
        setSaveButton(false)
    }

    internal fun registerObserver() {
        viewModel.list.observe(this, AdditionalCostObserver(this, 0))
        viewModel.isBtnEnable.observe(this, AdditionalCostObserver(this, 1))
    }

    // Saving hands back only the rows that were filled in; the save button is enabled only when
    // they differ from the costs the screen was opened with.
    private fun setSaveButton(isEnabled: Boolean) {
        binding.saveButton.bind(SendButtonStateBinder(this, isEnabled, 0))
    }

    fun getCostItemComponent(model: OwnerAdditionalCostModel): Component<*> =
        ConstraintContainer.newComponent({ AdditionalCostCV(it) }, state = BenefitsTextBinder(5, model, this))
            .setIdentifier(model.shadowId)

    fun getEmptyState(): Component<*> =
        LinearContainer.newComponent({ EmptyStateCV(it) }, state = AdditionalCostBinder(this, 5))
            .setIdentifier(getString(R.string.feature_manage_contract_err_msg_empty_additional_cost))

    // A row added on this screen goes at once; a stored cost asks first, naming it when it has a
    // name.
    fun onDeleteItem(costId: String?, costName: String, isNewCost: Boolean) {
        if (isNewCost) {
            viewModel.onDelete(costId)
            return
        }
        bottomSheetDialog = DefaultModalCV.create(ComponentStateBinder2(costName, this, costId))
        bottomSheetDialog?.show(supportFragmentManager, DIALOG_TAG)
    }

    /**
     * With unsaved changes, back asks whether to stay or leave without saving.
     */
    override fun onBackPressed() {
        if (viewModel.isBtnEnable.value != true) {
            super.onBackPressed()
            return
        }
        exitConfirmationDialog = DefaultModalCV.create(AdditionalCostBinder(this, 10))
        exitConfirmationDialog?.show(supportFragmentManager, DIALOG_TAG)
    }
}
