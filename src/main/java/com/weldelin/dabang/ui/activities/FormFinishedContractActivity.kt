/*
 * Wires a view model to the form that ends a contract. render hands setup to
 * FormFinishedContractSetup on the main dispatcher. registerObserver ties each LiveData to a
 * numbered observer or lambda, and registerView binds the fields and buttons to numbered handlers.
 * The tenant flag, read from the view model, decides the title, which fields show and which path
 * the finish button takes. Tenants are checked by isTenantFormValid; owners get their reason from
 * the checked radio button in postFinishContractByOwner, which posts it with the checkout date.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.widget.RadioButton
import androidx.core.view.isVisible
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.databinding.ActivityFormFinishedContractBinding
import com.weldelin.dabang.entities.FinishedContractEntity
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.viewModels.FormFinishedContractViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.AppBarOffsetListener
import unnamed.ClickActionListener
import unnamed.ContractActionHandler
import unnamed.FormFinishedContractAction
import unnamed.FormFinishedContractBankSelector
import unnamed.FormFinishedContractBinder
import unnamed.FormFinishedContractObserver
import unnamed.FormFinishedContractSetup
import unnamed.FormFinishedContractUiLambda

/**
 * Form that ends a rent contract: a tenant gives the checkout date, a reason, a review and, for a
 * deposit-controlled property, the refund bank account; an owner gives the date and a reason.
 * The screen's callbacks live in the unnamed FormFinishedContract* classes.
 */
class FormFinishedContractActivity : BaseActivity<FormFinishedContractViewModel, ActivityFormFinishedContractBinding>(
    FormFinishedContractViewModel::class, ActivityFormFinishedContractBinding::inflate
) {

    /**
     * Keys of this screen's intent extras; callers must use the string values, not the constant
     * names.
     */
    companion object {
        const val EXTRA_CONTRACT_ID = "extra_contract_id"
        const val IS_TENANT_ACCOUNT = "is_tenant_account"
        const val EXTRA_GROUP_CHANNEL_URL = "extra_group_channel_url"
        const val EXTRA_SUCCESSFUL_CONTRACT_TERMINATION_MESSAGE = "extra_succesful_contract_termination_msg"
    }

    /** Cleared when the tenant's termination is accepted and the result popup is shown. */
    var isFormInProgress = true

    /** Free text typed for the "other" reason. */
    var descriptionNote: String = ""

    /**
     * Reads the LiveData on every access, so until it holds true every check treats the user as an
     * owner.
     */
    private val isTenant: Boolean
        get() = viewModel.isTenantUser.value == true

    /**
     * The returned Job is the setup block launched on the main dispatcher.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = FormFinishedContractSetup(this))

    /**
     * The number passed to each observer selects the handler it runs, so changing an index changes
     * which LiveData reaches which handler.
     */
    fun registerObserver() {
        viewModel.isLoading.observe(this, FormFinishedContractObserver(this, 0))
        viewModel.liveDataCheckout.observe(this, FormFinishedContractObserver(this, 1))
        viewModel.postReasonRespons.observe(this, FormFinishedContractObserver(this, 2))
        viewModel.kosReviewResponse.observe(this, FormFinishedContractObserver(this, 3))
        viewModel.postTerminateContractEntity.observe(this, FormFinishedContractObserver(this, 4))
        viewModel.reasonRespons.observe(this, FormFinishedContractObserver(this, 5))
        viewModel.bankListApiResponse.observe(this, FormFinishedContractObserver(this, 6))
        viewModel.bankListResponse.observe(this, FormFinishedContractObserver(this, 7))
        viewModel.postBankDepostiApiResponse.observe(this, FormFinishedContractObserver(this, 8))
        viewModel.postBankDepositResponse.observe(this, FormFinishedContractObserver(this, 9))
        // These indices select FormFinishedContractUiLambda handlers, a numbering separate from
        // the observer indices above.
        viewModel.ownerListReason.observe(this) { FormFinishedContractUiLambda(this, 0).invoke(it) }
        viewModel.tenantListReason.observe(this) { FormFinishedContractUiLambda(this, 1).invoke(it) }
        viewModel.triggerValidation.observe(this) { FormFinishedContractUiLambda(this, 4).invoke(it) }
        viewModel.failedValidationMessage.observe(this) { FormFinishedContractUiLambda(this, 22).invoke(it) }
    }

    /**
     * isTenant is read while binding, so a later change of isTenantUser does not update the title,
     * the fields or the button handler.
     */
    fun registerView() {
        // DetailTenantActivity's plain extras set no date bounds in processIntent; the contract profile it passes
        // bounds the picker from the contract's start to its end, as the contract-list route does.
        intent.getParcelableExtra<TenantProfileModel>("extra_tenant_profile")?.let { profile ->
            if (viewModel.minimumConstraintCalendar == null) profile.startDateRaw?.let { viewModel.minimumConstraintCalendar = calendarDay(it) }
            // As with the minimum, a bound the view model already has is kept; only a missing one
            // is filled, and a null end date leaves it unset.
            if (viewModel.maximumConstraintCalendar == null) profile.endDateRaw?.let { viewModel.maximumConstraintCalendar = calendarDay(it) }
        }
        with(binding) {
            // FormFinishedContractAction index 0 handles back; handleAction1ClickListener uses
            // index 1.
            formFinishContractToolbar.setOnBackPressed(FormFinishedContractAction(this@FormFinishedContractActivity, 0))
            formFinishContractToolbar.showToolbarLineView(false)
            formFinishContractAppBar.addOnOffsetChangedListener(AppBarOffsetListener(8, this, this@FormFinishedContractActivity))
            titlePageTextView.text = getString(if (isTenant) R.string.title_finish_contract else R.string.title_terminate_contract)

            // The name, kos and job inputs are hidden for owners and bound only for tenants.
            tenantNameInputField.isVisible = isTenant
            kosNameInputField.isVisible = isTenant
            tenantJobInputSelect.isVisible = isTenant
            if (isTenant) {
                tenantNameInputField.bind { FormFinishedContractUiLambda(this@FormFinishedContractActivity, 2).invoke(this) }
                kosNameInputField.bind { FormFinishedContractUiLambda(this@FormFinishedContractActivity, 3).invoke(this) }
                // The job select starts from the view model's tenant job, or from an empty string
                // when there is none.
                tenantJobInputSelect.bind(FormFinishedContractBinder(this@FormFinishedContractActivity, viewModel.tenantJob.orEmpty(), 0))
            }
            reasonDescTextArea.bind { FormFinishedContractUiLambda(this@FormFinishedContractActivity, 5).invoke(this) }
            dateCheckoutEditText.setOnClickListener(ClickActionListener(this@FormFinishedContractActivity, 23))
            // The handler receives the tenant flag as it is at bind time.
            finishContractButton.bind(ContractActionHandler(isTenant, this@FormFinishedContractActivity, 0))
        }
    }

    /**
     * Calendar counts months from 0, so a parsed day in March passes month 2; the fields reach
     * CalendarDay.from unchanged.
     */
    private fun calendarDay(date: String): CalendarDay = DateHelper.getCalendarDateServer(date).run {
        CalendarDay.from(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE))
    }

    /** The review given from the give-review card (request code 100) is loaded again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the review as it was.
        if (requestCode == 100 && resultCode == RESULT_OK) viewModel.loadRoomReview(viewModel.contractId.value.toString())
    }

    /** The date chosen in the terminate-date dialog, in server format. */
    fun submitFinishedContract(date: String) {
        // Handler 9 takes the server-format date and carries on the submission.
        FormFinishedContractUiLambda(this, 9).invoke(date)
    }

    /**
     * The second option of the pair may be null; handler 19 receives the pair as given.
     */
    fun onFeedbackRadioClicked(option: Pair<RadioOptionModel, RadioOptionModel?>) {
        FormFinishedContractUiLambda(this, 19).invoke(option)
    }

    fun handleAction1ClickListener() {
        FormFinishedContractAction(this, 1).invoke()
    }

    fun setBankDropdown(list: ArrayList<DropdownItem>) {
        // The dropdown is shown once it is bound; updateBankDropdown later swaps only the list and
        // the chosen bank name.
        binding.bankSelectCV.bind(FormFinishedContractBankSelector(this, list, 0))
        binding.bankSelectCV.isVisible = true
    }

    fun updateBankDropdown(list: ArrayList<DropdownItem>) {
        // Rebinding keeps the bank name stored in the view model, so the choice survives a new
        // list.
        binding.bankSelectCV.bind {
            inputSelectionList = list
            inputText = viewModel.depositBankName
        }
    }

    /** A tenant needs a checkout date, a complete reason and a given review. */
    fun isTenantFormValid(): Boolean {
        val review = viewModel.userReview
        // Example: a set date and a complete reason still fail with a review of 0f or null; a
        // review of 4f passes.
        return !viewModel.dateCheckout.value.isNullOrBlank() &&
            viewModel.tenantHasSelectReason() &&
            review != null && review != 0f
    }

    /** The owner's reason is the checked option, or the typed text when that option is "other". */
    fun postFinishContractByOwner() {
        // With nothing checked the id is -1, findViewById returns null and the reason becomes an
        // empty string.
        val checkedId = binding.reasonView.checkedRadioButtonId
        val checkedText = findViewById<RadioButton>(checkedId)?.text?.toString().orEmpty()
        // The visible label is compared with the "other" string, ignoring case, so the label's
        // text decides which path is taken.
        val reason = if (getString(R.string.title_other).equals(checkedText, ignoreCase = true)) {
            descriptionNote
        } else {
            checkedText
        }
        // The reason is stored on the view model before the post, whatever the post's outcome.
        viewModel.finishContractReason = reason
        // A missing contract id is sent as 0 and a missing date as an empty string.
        viewModel.postFinishedContractReasonSource(
            FinishedContractEntity(
                contractId = viewModel.contractId.value ?: 0,
                reason = reason,
                endedDate = viewModel.dateCheckout.value.orEmpty()
            )
        )
    }
}
