package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityAdditionalCostContractBinding
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostCV
import com.weldelin.dabang.feature.managecontract.viewModels.AdditionalCostViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdditionalCostBinder
import unnamed.AdditionalCostObserver
import unnamed.SendButtonStateBinder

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
    val adapter by lazy { binding.additionalCostRecyclerView.linearLayoutAdapter(this) }

    // The confirmation shown before a stored cost is deleted.
    internal var bottomSheetDialog: DefaultModalCV? = null

    // The confirmation shown when leaving with unsaved changes.
    internal var exitConfirmationDialog: DefaultModalCV? = null

    override fun render(): Job = launch {
        viewModel.intentProcess(intent)
        renderView()
        registerObserver()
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
        ConstraintContainer.newComponent({ AdditionalCostCV(it) }) {
            costId = model.shadowId
            costName = model.name
            costPrice = model.amount
            isNew = model.isNew
            onCostNameChangedListener = { id, name -> viewModel.onNameChange(id, name.orEmpty()) }
            onCostPriceChangedListener = { id, price -> viewModel.onAmountChange(id, price ?: 0) }
            onDeleteListener = { id, name, isNewCost -> onDeleteCost(id, name, isNewCost == true) }
        }.setIdentifier(model.shadowId)

    fun getEmptyState(): Component<*> =
        LinearContainer.newComponent({ EmptyStateCV(it) }) {
            title = getString(R.string.feature_manage_contract_err_msg_empty_additional_cost)
            illustration = Illustration.NO_INVOICE
        }.setIdentifier(getString(R.string.feature_manage_contract_err_msg_empty_additional_cost))

    // A row added on this screen goes at once; a stored cost asks first, naming it when it has a
    // name.
    private fun onDeleteCost(costId: String?, costName: String?, isNewCost: Boolean) {
        if (isNewCost) {
            viewModel.onDelete(costId)
            return
        }
        bottomSheetDialog = DefaultModalCV.create {
            title = if (costName.isNullOrBlank()) {
                getString(R.string.feature_manage_contract_title_delete_cost_without_name)
            } else {
                getString(R.string.feature_manage_contract_title_delete_cost, costName)
            }
            subtitle = getString(R.string.feature_manage_contract_sub_title_delete_cost)
            rightButtonText = getString(R.string.feature_manage_contract_action_delete)
            rightButtonOnClickListener = {
                bottomSheetDialog?.dismiss()
                viewModel.onDelete(costId)
            }
        }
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
        exitConfirmationDialog = DefaultModalCV.create {
            titleMaxLines = 2
            illustration = Illustration.NEED_HELP
            title = getString(R.string.feature_manage_contract_title_edit_contract_cancel_pop_up)
            subtitle = getString(R.string.feature_manage_contract_msg_edit_contract_cancel_pop_up)
            rightButtonText = getString(R.string.feature_manage_contract_action_stay)
            leftButtonText = getString(R.string.feature_manage_contract_action_exit)
            isCancelable = true
            rightButtonOnClickListener = { exitConfirmationDialog?.dismiss() }
            leftButtonOnClickListener = {
                exitConfirmationDialog?.dismiss()
                finish()
            }
        }
        exitConfirmationDialog?.show(supportFragmentManager, DIALOG_TAG)
    }
}
