/*
 * A screen where an owner rejects a contract extension. It sets up a toolbar, offers four
 * unselected radio reasons and a reason text area, toggles the reject button, and shows a
 * confirmation modal. render starts OwnerRejectExtendContractInitializer on the main dispatcher
 * and hands back its Job. registerObserver connects three view-model streams (loading flag, API
 * response and result) to OwnerRejectExtendContractObserver instances that differ only by an
 * integer argument. The companion's link registers a Mirror factory that creates this screen for
 * FeatureManageContractReflection.OwnerRejectExtendContractActivityArgs.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerRejectExtendContractBinding
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerRejectExtendContractViewModel
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityCallback3
import unnamed.OwnerUiDispatcher
import unnamed.OwnerRejectExtendContractBindingInflater
import unnamed.OwnerRejectExtendContractInitializer
import unnamed.OwnerRejectExtendContractObserver
import unnamed.SendButtonStateBinder
import unnamed.SwitchActionFunction

/**
 * BaseActivity gets the view-model class and the binding inflater, and it supplies the binding and
 * viewModel properties used throughout this class.
 */
class OwnerRejectExtendContractActivity : BaseActivity<OwnerRejectExtendContractViewModel, ActivityOwnerRejectExtendContractBinding>(OwnerRejectExtendContractViewModel::class, OwnerRejectExtendContractBindingInflater.INSTANCE) {

    @VisibleForTesting
    fun setupToolbar() {
        // Back press goes through SwitchActionFunction with this activity and the integer 10. The
        // callback classes here are reused with different integers: 11 for the button and 0, 2 and
        // 3 for ActivityCallback3.
        binding.rejectExtendToolbar.setOnBackPressed(SwitchActionFunction(this, 10))

        // The back icon comes from the shared UI asset module's R. It is fully qualified because
        // this feature's own R is imported under the short name.
        binding.rejectExtendToolbar.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)

        val title = getString(R.string.feature_manage_booking_msg_reject_contract_confirmation)
        binding.rejectExtendToolbar.setTitle(title)

        binding.rejectExtendToolbar.setTitleCenter()
        binding.rejectExtendToolbar.setLineVisibility(View.VISIBLE)
    }

    @VisibleForTesting
    fun listReason(): ArrayList<RadioCVState> {
        // The ids 1 to 4 follow display order, and id 4 is the "other" reason. Changing the order
        // or the ids changes which reason a given id stands for.
        val firstRejectReason = generateListReason(getString(R.string.feature_manage_contract_first_reject_reason), 1)
        val secondRejectReason = generateListReason(getString(R.string.feature_manage_contract_second_reject_reason), 2)
        val thirdRejectReason = generateListReason(getString(R.string.feature_manage_contract_third_reject_reason), 3)
        val otherRejectReason = generateListReason(getString(R.string.feature_manage_contract_other_reject_reason), 4)

        return arrayListOf(firstRejectReason, secondRejectReason, thirdRejectReason, otherRejectReason)
    }

    @VisibleForTesting
    fun generateListReason(reason: String, generatingId: Int): RadioCVState {
        // Each option starts enabled and unselected, so no reason is chosen at first. The id is
        // stored as given, and duplicate ids are not checked.
        return RadioCVState().apply {
            id = generatingId
            radioDescription = reason
            isEnabled = true
            isRadioSelected = false
        }
    }

    fun updateRejectButton(isValid: Boolean) {
        // Every call builds a new SendButtonStateBinder carrying isValid and the integer 11, then
        // rebinds the button with it.
        binding.rejectExtendButtonCV.bind(
            SendButtonStateBinder(this, isValid, 11)
        )
    }

    @VisibleForTesting
    fun showRejectConfirmation() {
        // The modal is built from ActivityCallback3 with selector 0 and shown with showNow on the
        // support fragment manager under TAG.
        DefaultModalCV.create(
            ActivityCallback3(this, 0)
        ).showNow(getSupportFragmentManager(), TAG)
    }

    override fun render(): Job {
        // launch is called on the activity itself, so the activity serves as the coroutine scope.
        // The returned Job lets the caller track or cancel the initializer.
        return launch(Dispatchers.Main, block = OwnerRejectExtendContractInitializer(this))
    }

    internal fun registerObserver() {
        // The activity is passed as owner, so each subscription follows its lifecycle. Observer
        // selectors 0, 1 and 2 map to the loading, API-response and result streams in this order.
        viewModel.isLoading.observe(this, OwnerRejectExtendContractObserver(this, 0))
        viewModel.ownerRejectExtendContractApiResponse.observe(this, OwnerRejectExtendContractObserver(this, 1))
        viewModel.ownerRejectExtendContractResponse.observe(this, OwnerRejectExtendContractObserver(this, 2))
    }

    internal fun setView() {
        // The text area uses ActivityCallback3 selector 2 and the reason view uses selector 3.
        binding.reasonDescTextArea.bind(ActivityCallback3(this, 2))
        binding.reasonRejectExtendView.bind(ActivityCallback3(this, 3))
    }

    companion object {
        /**
         * The key under which the contract request id travels as an extra. Its value must match
         * wherever the extra is written and read.
         */
        const val EXTRA_CONTRACT_REQ_ID = "extra_contract_req_id"

        /**
         * The fragment tag under which the confirmation modal is shown.
         */
        val TAG = "OwnerRejectExtendContractActivity"

        @JvmStatic
        fun link() {
            // The lambda creates a fresh activity instance each time Mirror needs one. @JvmStatic
            // makes link callable from Java as a static method.
            Mirror.link(
                FeatureManageContractReflection.OwnerRejectExtendContractActivityArgs::class
            ) { OwnerRejectExtendContractActivity() }
        }
    }
}
