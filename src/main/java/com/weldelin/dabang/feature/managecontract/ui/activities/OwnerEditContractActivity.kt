/*
 * Builds the owner's edit-contract screen as a list of form sections driven by
 * OwnerEditContractViewModel, and sends the user's edits back to it. Startup runs through render,
 * which calls the initializer. After that, view-model LiveData changes call updateSections, which
 * rebuilds every section from current view-model values and diffs them into the RecyclerView
 * adapter. Section callbacks open dialogs or the additional-cost screen, and their values reach
 * the view-model's update methods. The view-model's isShowingAlert flag is read in three places:
 * it adds the info alert, enables the save button, and makes back press ask before leaving.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerEditContractBinding
import com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.BillInfoCV
import com.weldelin.dabang.feature.managecontract.ui.components.EditAutoExtendCV
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.weldelin.dabang.feature.managecontract.ui.components.GenericDetailSectionItemCV
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerEditContractViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EditContractStateBinder
import unnamed.initializeOwnerEditContract

/**
 * Each dialog field keeps the most recently created instance. The dialogs' own button lambdas and
 * onBackPressed go through these fields, so they act on whichever instance the field holds at that
 * moment.
 */
class OwnerEditContractActivity : BaseActivity<OwnerEditContractViewModel, ActivityOwnerEditContractBinding>(
    OwnerEditContractViewModel::class,
    ActivityOwnerEditContractBinding::inflate
) {

    @VisibleForTesting
    var fakeDoorDialog: FakeDoorModalCV? = null

    @VisibleForTesting
    var changeDialog: DefaultModalCV? = null

    @VisibleForTesting
    var confirmDialog: DefaultModalCV? = null

    @VisibleForTesting
    var baseAmountDialog: EditBaseAmountModalCV? = null

    /**
     * The adapter is created on first access and attached to sectionList at that moment. The first
     * access comes from the diff in updateSections or from the item decoration measuring a child,
     * so binding must already be inflated.
     */
    @VisibleForTesting
    val adapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also { binding.sectionList.adapter = it }
    }

    val remoteConfig: RemoteConfig = RemoteConfig

    /**
     * The ID prefixes are joined with shown values to form list item identifiers. EXTRA_DATA is
     * both the key sent to AdditionalCostActivity and the key read back from its result.
     */
    companion object {
        const val ID_CONTRACT_TYPE_SECTION = "contractTypeSection"
        const val ID_DIVIDER_SECTION = "dividerSection"

        private const val EXTRA_DATA = "feature_manage_contract_extra_data"
        private const val REQUEST_CODE_ADDITIONAL_COST = 101
        private const val DIALOG_TAG = "OwnerEditContractActivity"

        /**
         * Pairs the args class with a factory lambda that builds a new activity instance.
         */
        @JvmStatic
        fun link() {
            Mirror.link(FeatureManageContractReflection.OwnerEditContractActivityArgs::class) {
                OwnerEditContractActivity()
            }
        }
    }

    // OwnerEditContractInitializer: observers, views, then the intent's contract is loaded.
    override fun render(): Job = launch(Dispatchers.Main) { initializeOwnerEditContract() }

    /**
     * Starts with save disabled, but the updateSections call at the end sets the save button again
     * from isShowingAlert, overriding the false set here.
     */
    internal fun renderView() {
        with(binding) {
            activityToolbarView?.useCenteredTitle(getString(R.string.feature_manage_contract_title_edit_contract))
            activityToolbarView?.showToolbarLineView(true)
            activityToolbarView?.setOnBackPressed { onBackPressed() }
        }
        setSaveButton(false)
        setupSectionList()
        binding.divider.bind { componentMargin = Rectangle(vertical = Spacing.x0) }
        updateSections()
    }

    private fun setupSectionList() {
        with(binding.sectionList) {
            // Item animations are turned off, so rows replaced by the diff update without the
            // default change animation.
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // keep the last section clear of the save button
                    if (parent.getChildAdapterPosition(view) == this@OwnerEditContractActivity.adapter.itemCount - 1) {
                        // Without the alert there are eight sections, so only adapter position 7
                        // gets this bottom offset. With the alert there are nine, so only position
                        // 8 gets it. Every other row keeps the offset set by super.
                        outRect.bottom = Spacing.x16.value
                    }
                }
            })
        }
    }

    /**
     * Loading toggles the progress UI, and either message stream shows a short toast only when
     * non-empty. API responses are handed back to the view-model, and isUpdateSection true redraws
     * the sections.
     */
    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        viewModel.message.observe(this) {
            if (!it.isNullOrEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.toastCVMessage.observe(this) {
            if (!it.isNullOrEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.detailContractApiResponse.observe(this) { viewModel.handleDetailContractApiResponse(this, it) }
        viewModel.isUpdateSection.observe(this) { if (it == true) updateSections() }
        viewModel.editContractApiResponse.observe(this) { viewModel.handleEditContractApiResponse(it) }
        // A successful edit returns RESULT_OK to the caller and closes the screen.
        viewModel.isSuccessEdit.observe(this) {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // A navigate path is launched through the reflection helper; null emissions are ignored.
        viewModel.navigate.observe(this) { it?.let { path -> launchReflectionActivity(path) } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both conditions must hold, and every other result goes to the base class. A successful
        // result with no extras, or no list under EXTRA_DATA, passes an empty list to
        // updateAdditionalCosts.
        when {
            (resultCode == Activity.RESULT_OK) and (requestCode == REQUEST_CODE_ADDITIONAL_COST) -> {
                viewModel.updateAdditionalCosts(
                    data?.extras?.getParcelableArrayList(EXTRA_DATA) ?: arrayListOf()
                )
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Rebuilds the whole list on each call. Every section is a Component keyed by its view class
     * hash, with an identifier that joins its label and the values it shows. Some values are
     * captured when the list is built (contract type, title, base amount text), while others are
     * read from the view-model when the view attaches. Views are bound on attach and unbound on
     * detach.
     */
    fun updateSections() {
        val updatedItems = arrayListOf<Component<*>>().apply {
            // contract form
            val contractType = viewModel.contractTypeInBahasa

            // The contract type feeds both the input text and the identifier. For example, type
            // "A" gives identifier "contractTypeSectionA".
            this += Component(InputSelectCV::class.java.hashCode()) { InputSelectCV(this@OwnerEditContractActivity) }
                .onAttached { it.bind { inputText = contractType } }
                .onDetached { it.unbind() }
                .setIdentifier(ID_CONTRACT_TYPE_SECTION.plus(contractType))

            // rent stepper form
            val suffix = viewModel.rentCountEnum.suffix
            // A blank suffix leaves the plain rent-count label, while a suffix "X" gives "<label>
            // (X)".
            val title = when {
                suffix.isBlank() -> getString(R.string.feature_manage_contract_title_rent_count)
                else -> buildString {
                    append("${getString(R.string.feature_manage_contract_title_rent_count)} (")
                    append(suffix)
                    append(")")
                }
            }

            // The identifier joins title, rent counter, selected count and both stepper flags. For
            // example, a count of 3 where the up flag turns false gives a new identifier even
            // though the count is unchanged.
            this += Component(InputStepperCV::class.java.hashCode()) { InputStepperCV(this@OwnerEditContractActivity) }
                .onAttached {
                    it.bind {
                        inputTitle = title
                        currentValue = viewModel.selectedRentCount
                        isStepperUpEnabled = viewModel.isStepperUpEnabled()
                        isStepperDownEnabled = viewModel.isStepperDownEnabled()
                        onValueChangedListener = EditContractStateBinder(this@OwnerEditContractActivity, 13)
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier(
                    StringBuilder(title)
                        .append(viewModel.rentCountEnum.counter)
                        .append(viewModel.selectedRentCount)
                        .append(viewModel.isStepperUpEnabled())
                        .append(viewModel.isStepperDownEnabled())
                        .toString()
                )

            // Shows the estimated end date under the checkout label. A null date displays empty
            // and adds nothing to the identifier.
            this += Component(GenericDetailSectionItemCV::class.java.hashCode()) {
                GenericDetailSectionItemCV(this@OwnerEditContractActivity)
            }
                .onAttached {
                    it.bind {
                        itemLabel = getString(R.string.feature_manage_contract_label_checkout)
                        itemValue = viewModel.estimateEndContractDate.orEmpty()
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier("${getString(R.string.feature_manage_contract_label_checkout)}${viewModel.estimateEndContractDate ?: ""}")

            // This divider has a vertical margin of Spacing.x16, and its identifier pairs the
            // divider prefix with that spacing value.
            this += Component(DividerCV::class.java.hashCode()) { DividerCV(this@OwnerEditContractActivity) }
                .onAttached { it.bind { componentMargin = Rectangle(vertical = Spacing.x16) } }
                .onDetached { it.unbind() }
                .setIdentifier("$ID_DIVIDER_SECTION${Spacing.x16.value}")

            // billing estimation of rent
            this += Component(BillInfoCV::class.java.hashCode()) { BillInfoCV(this@OwnerEditContractActivity) }
                .onAttached {
                    it.bind {
                        billingTitle = getString(R.string.feature_manage_contract_label_rent_price)
                        billingValueMedium = viewModel.totalAmount
                        // The rent price row's button opens the fake-door modal, not an editor.
                        onItemButtonClicked = { handleFakeDoorScenario() }
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier("${getString(R.string.feature_manage_contract_label_rent_price)}${viewModel.totalAmount}")

            // alert info
            if (viewModel.isShowingAlert()) {
                // The alert is only added when isShowingAlert is true, which shifts every later
                // section down one position. Its text is read from remote config on each rebuild.
                val alertText = remoteConfig.getString("ubah_kontrak_info_alert")

                this += Component(AlertCV::class.java.hashCode()) { AlertCV(this@OwnerEditContractActivity) }
                    .onAttached {
                        it.bind {
                            alertType = AlertType.INFO_ALERT
                            alertDescription = alertText
                        }
                    }
                    .onDetached { it.unbind() }
                    .setIdentifier("${AlertType.INFO_ALERT}${alertText}true")
            }

            // base amount
            val baseAmountText = viewModel.selectedBaseAmount.toStringRupiahWithoutSpace()

            // The formatted base amount is computed once per rebuild and used for both display and
            // identifier. The row's button opens the base-amount dialog.
            this += Component(BillInfoCV::class.java.hashCode()) { BillInfoCV(this@OwnerEditContractActivity) }
                .onAttached {
                    it.bind {
                        billingTitle = getString(R.string.feature_manage_contract_label_base_amount)
                        billingValueMedium = baseAmountText
                        onItemButtonClicked = { handleEditBaseAmount() }
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier("${getString(R.string.feature_manage_contract_label_base_amount)}$baseAmountText")

            // additional cost
            this += Component(AdditionalCostSectionCV::class.java.hashCode()) {
                AdditionalCostSectionCV(this@OwnerEditContractActivity)
            }
                .onAttached {
                    // The cost list is read from the view-model at attach time, while the
                    // identifier uses its string form at rebuild time. The action opens
                    // AdditionalCostActivity.
                    it.bind {
                        costs = viewModel.selectedAdditionalCosts
                        onActionClick = { openAdditionalCostActivity() }
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier("${getString(R.string.feature_manage_contract_label_additional_cost)}${viewModel.selectedAdditionalCosts}")

            // auto extend form
            this += Component(EditAutoExtendCV::class.java.hashCode()) { EditAutoExtendCV(this@OwnerEditContractActivity) }
                .onAttached {
                    it.bind {
                        this.title = getString(R.string.feature_manage_contract_title_auto_extend)
                        description = getString(R.string.feature_manage_contract_msg_auto_extend)
                        isAutoExtend = viewModel.selectedAutoExtend
                        // Switch changes go straight to updateAutoExtend, and the identifier
                        // carries the current setting.
                        onSwitchChange = { checked -> viewModel.updateAutoExtend(checked) }
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier("${getString(R.string.feature_manage_contract_title_auto_extend)}${viewModel.selectedAutoExtend}")
        }

        adapter.diffCalculateAdapter(updatedItems)

        // Save is enabled exactly when the info alert is shown, since both follow the same
        // view-model flag.
        setSaveButton(viewModel.isShowingAlert())
    }

    @VisibleForTesting
    fun setSaveButton(isBtnEnable: Boolean) {
        binding.saveButton.bind {
            buttonText = getString(R.string.feature_manage_contract_action_save)
            isEnabled = isBtnEnable
            onClickListener = {
                confirmDialog = DefaultModalCV.create {
                    // The words of the left-out confirmation binder (OwnerUiStateBinder case 8).
                    title = getString(R.string.feature_manage_contract_title_edit_contract_confirm_pop_up)
                    subtitle = getString(R.string.feature_manage_contract_msg_edit_contract_confirm_pop_up)
                    rightButtonText = getString(R.string.feature_manage_contract_action_save_pop_up)
                    leftButtonText = getString(R.string.feature_manage_contract_action_back)
                    rightButtonOnClickListener = {
                        confirmDialog?.dismiss()
                        viewModel.saveEditContract()
                    }
                    leftButtonOnClickListener = { confirmDialog?.dismiss() }
                }
                confirmDialog?.show(supportFragmentManager, DIALOG_TAG)
            }
        }
    }

    @VisibleForTesting
    fun handleFakeDoorScenario() {
        fakeDoorDialog = FakeDoorModalCV.create {
            onDismissListener = { fakeDoorDialog?.dismiss() }
        }
        fakeDoorDialog?.show(supportFragmentManager, DIALOG_TAG)
    }

    @VisibleForTesting
    fun openAdditionalCostActivity() {
        val intent = Intent(this, AdditionalCostActivity::class.java).apply {
            putExtra(EXTRA_DATA, viewModel.selectedAdditionalCosts)
        }

        startActivityForResult(intent, REQUEST_CODE_ADDITIONAL_COST)
    }

    @VisibleForTesting
    fun handleEditBaseAmount() {
        baseAmountDialog = EditBaseAmountModalCV.create {
            text = viewModel.selectedBaseAmount.toString()
            onButtonClicked = { amount ->
                viewModel.updateBaseAmount(amount)
                baseAmountDialog?.dismiss()
            }
        }
        baseAmountDialog?.show(supportFragmentManager, DIALOG_TAG)
    }

    @VisibleForTesting
    fun showChangeDialog() {
        changeDialog = DefaultModalCV.create {
            rightButtonOnClickListener = {
                changeDialog?.dismiss()
                finish()
            }
            leftButtonOnClickListener = { changeDialog?.dismiss() }
        }
        changeDialog?.show(supportFragmentManager, DIALOG_TAG)
    }

    /**
     * Back press removes one layer at a time. The first showing dialog, in the order fake door,
     * base amount, change, confirm, is dismissed and nothing else happens. With no dialog open, a
     * shown alert routes to showChangeDialog instead of leaving. Otherwise the activity finishes,
     * with RESULT_OK only if an edit already succeeded.
     */
    override fun onBackPressed() {
        if (fakeDoorDialog?.dialog?.isShowing == true) {
            fakeDoorDialog?.dismiss()
            return
        }
        if (baseAmountDialog?.dialog?.isShowing == true) {
            baseAmountDialog?.dismiss()
            return
        }
        if (changeDialog?.dialog?.isShowing == true) {
            changeDialog?.dismiss()
            return
        }
        if (confirmDialog?.dialog?.isShowing == true) {
            confirmDialog?.dismiss()
            return
        }

        // showChangeDialog returns Unit, so this returns right after opening the dialog and never
        // reaches finish.
        if (viewModel.isShowingAlert()) return showChangeDialog()

        if (viewModel.isSuccessEdit.value == true) setResult(Activity.RESULT_OK)

        finish()
    }
}
