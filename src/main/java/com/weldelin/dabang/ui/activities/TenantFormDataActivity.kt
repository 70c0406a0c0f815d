/*
 * Runs the tenant form screen, which collects tenant details, additional prices, rent price and
 * due date, and keeps the submit button's enabled state in step with the view model's validation.
 * registerObserver connects the view-model LiveData streams to observer objects, and the setup
 * methods attach click handlers to each form section. Tenant details come back through
 * onActivityResult, and additional prices come back through onConfirmClickAdditionalPriceDialog.
 * Each of these writes into the view model first and then calls updateSubmitButton, so validation
 * always sees the new data. render starts the initialisation coroutine on the main dispatcher.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityTenantFormDataBinding
import com.weldelin.dabang.models.AdditionalPriceModel
import com.weldelin.dabang.models.AdditionalRoomModel
import com.weldelin.dabang.viewModels.TenantFormDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionRunner2
import unnamed.SendButtonStateBinder
import unnamed.TenantFormBindingInflater
import unnamed.TenantFormClickListener
import unnamed.TenantFormDataClickHandler
import unnamed.TenantFormDataObserver
import unnamed.TenantFormInitCoroutine
import unnamed.ObserverFunctionAdapter4
import unnamed.TenantFormOffsetChangedListener

class TenantFormDataActivity :
    BaseActivity<TenantFormDataViewModel, ActivityTenantFormDataBinding>(
        TenantFormDataViewModel::class, TenantFormBindingInflater
    ) {

    companion object {
        /**
         * Request code that onActivityResult accepts. The screen that returns it must set
         * RESULT_OK and fill the EXTRA_TENANT_* and EXTRA_IDENTITY_ID extras.
         */
        const val REQ_TENANT_INFORMATION_SCREEN = 77
        const val EXTRA_ROOM_NAME = "room_name"
        const val EXTRA_ROOM_GENDER = "set_gender"

        const val EXTRA_TENANT_NAME = "tenant_name"
        const val EXTRA_TENANT_GENDER = "tenant_gender"
        const val EXTRA_TENANT_PHONE = "tenant_phone"
        const val EXTRA_TENANT_JOB = "tenant_job"
        const val EXTRA_TENANT_WORK_PLACE = "tenant_work_place"
        const val EXTRA_TENANT_IDENTITY = "tenant_identity"
        const val EXTRA_IDENTITY_ID = "identity_id"
        const val EXTRA_TENANT_REQUIRED_ID = "tenant_required_id"
        const val EXTRA_OWNER_ID = "owner_id"
        const val EXTRA_TENANT_ID = "tenant_id"

        const val EXTRA_DBET_GROUP_CHANNEL_URL = "dbet_group_channel_url"
        const val EXTRA_MESSAGE_DBET_TENANT = "dbet_message_tenant"

        /**
         * Returns a bare explicit intent with no extras. Callers add any data themselves.
         */
        fun onNewIntent(context: Context): Intent = Intent(context, TenantFormDataActivity::class.java)
    }

    fun registerObserver() {
        // isLoading goes through ObserverFunctionAdapter4. Each of the other six streams gets a
        // TenantFormDataObserver with its own integer, 0 to 5.
        viewModel.isLoading.observe(this, ObserverFunctionAdapter4(TenantFormDataClickHandler(this, 0)))
        viewModel.dbetLinkDataApiResponse.observe(this, TenantFormDataObserver(this, 0))
        viewModel.dbetLinkDataResponse.observe(this, TenantFormDataObserver(this, 1))
        viewModel.listRoomAllotmentResponse.observe(this, TenantFormDataObserver(this, 2))
        viewModel.listRoomAllotment.observe(this, TenantFormDataObserver(this, 3))
        viewModel.dbetSubmissionApiResponse.observe(this, TenantFormDataObserver(this, 4))
        viewModel.dbetSubmissionResponse.observe(this, TenantFormDataObserver(this, 5))
    }

    /**
     * Unlike updateSubmitButton, this uses the flag the caller passes in and does not run
     * validation again.
     */
    fun renderButtonSubmit(isEnableSubmitButton: Boolean) {
        binding.submitButtonView.bind(SendButtonStateBinder(isEnableSubmitButton, this, 18))
    }

    fun setupAdditionalPriceClicked() {
        binding.formDataView.chooseAdditionalPriceTextView.setOnClickListener(TenantFormClickListener(this, 1))
    }

    fun setupAppBarListener() {
        binding.kosListAppBar.addOnOffsetChangedListener(TenantFormOffsetChangedListener(binding, this, 0))
    }

    fun setupChooseDueDateClicked() {
        binding.formDataView.chooseDateTempoTextView.setOnClickListener(TenantFormClickListener(this, 2))
    }

    fun setupChooseRoomPriceClicked() {
        binding.formDataView.chooseRentPriceTextView.setOnClickListener(TenantFormClickListener(this, 4))
    }

    fun setupFormSectionClicked() {
        binding.formDataView.chooseInformationTenantTextView.setOnClickListener(TenantFormClickListener(this, 0))
    }

    fun setupToolbarView() {
        with(binding.tenantFormToolbarView) {
            showToolbarLineView(false)
            setOnBackPressed(ActionRunner2(this@TenantFormDataActivity, 18))
        }
    }

    fun updateSubmitButton() {
        // Validation runs again on every call, so the button matches the current view-model state
        // only if the view model was updated first.
        val isEnableSaveButton = viewModel.validationFormTenant()
        binding.submitButtonView.bind(
            SendButtonStateBinder(isEnableSaveButton, this, 18)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored. A null data intent also skips the
        // whole update.
        if (REQ_TENANT_INFORMATION_SCREEN == requestCode && Activity.RESULT_OK == resultCode) {
            data?.let {
                binding.formDataView.tenantInformationTextView.setText(it.getStringExtra(EXTRA_TENANT_NAME))
                // The section's action label changes to the update wording once tenant data
                // exists.
                binding.formDataView.chooseInformationTenantTextView.setText(getString(R.string.action_update_data))

                // tenantId falls back to 0 when viewModel.userId is null. Missing string extras
                // are passed as null, and a missing identity id becomes 0.
                viewModel.saveTenantInformationData(
                    tenantId = viewModel.userId ?: 0,
                    tenantName = it.getStringExtra(EXTRA_TENANT_NAME),
                    tenantGender = it.getStringExtra(EXTRA_TENANT_GENDER),
                    tenantPhone = it.getStringExtra(EXTRA_TENANT_PHONE),
                    tenantJob = it.getStringExtra(EXTRA_TENANT_JOB),
                    tenantWorkPlace = it.getStringExtra(EXTRA_TENANT_WORK_PLACE),
                    tenantIdentity = it.getStringExtra(EXTRA_TENANT_IDENTITY),
                    tenantIdentityId = it.getIntExtra(EXTRA_IDENTITY_ID, 0)
                )
                // Runs after the save so validation includes the returned tenant data.
                updateSubmitButton()
            }
        }
    }

    @VisibleForTesting
    fun onConfirmClickAdditionalPriceDialog(additionalPrices: ArrayList<AdditionalPriceModel>) {
        // Keeps only options whose isSelected is exactly true, so null counts as unselected.
        val optionSelecteds = arrayListOf<AdditionalPriceModel>()
        additionalPrices.forEach {
            if (it.isSelected == true) {
                optionSelecteds.add(it)
            }
        }
        // Each view-model entry is first reset and then set selected again if its name equals any
        // chosen option's name. For example, with entries A, B, C and chosen [B], only B ends up
        // selected. Entries sharing a name are selected together.
        viewModel.additionalPrices?.forEachIndexed { parentIndex, parentItem: AdditionalRoomModel ->
            viewModel.additionalPrices?.get(parentIndex)?.isSelected = false
            optionSelecteds.forEach {
                // A room item stays selected when any chosen option matches it
                if (it.name == parentItem.name) {
                    viewModel.additionalPrices?.get(parentIndex)?.isSelected = true
                }
            }
        }
        // Stores the whole dialog list, unselected items included, not just optionSelecteds.
        viewModel.additionalPricesSubmit = additionalPrices
        // With nothing chosen, the default title is shown. Otherwise the names are joined, for
        // example "A, B".
        binding.formDataView.additionalPriceTextView.text = if (optionSelecteds.isEmpty()) {
            getString(R.string.title_additional_expense)
        } else {
            TextUtils.join(", ", optionSelecteds.map { it.name })
        }

        // The label switches to the update wording only when something is selected. An empty
        // selection leaves the label as it was.
        if (optionSelecteds.isNotEmpty()) binding.formDataView.chooseAdditionalPriceTextView.setText(
            getString(
                R.string.action_update_data
            )
        )
        updateSubmitButton()
    }

    /**
     * Launches TenantFormInitCoroutine on Dispatchers.Main with the activity and a null second
     * argument.
     */
    override fun render() = launch(Dispatchers.Main, block = TenantFormInitCoroutine(this, null))
}
