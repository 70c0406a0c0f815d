/*
 * Lists contract submissions, filtered by the kos picked in the dropdown, and lets the user open,
 * accept or reject each one. render launches the init action on the main dispatcher, and the
 * internal setup methods wire the toolbar, reject dialog, swipe refresh, scroll listener, adapter
 * and LiveData observers. reloadList shows the shimmer, empties the adapter and the view model's
 * list, and requests page 1; the contractSubmissionResponse observer hides the shimmer again.
 * Accept and reject results arrive either through view model LiveData or through onActivityResult.
 * Both paths end in onAcceptSuccess or onRejectSuccess, which send tracking and then leave the
 * screen or refresh it.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityTenantContractSubmissionListBinding
import com.dormelor.pay.helpers.RentTypeHelper
import com.dormelor.pay.trackers.ContractSubmissionTracker
import com.dormelor.pay.models.ContractSubmissionModel
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.components.MockDropdownCV
import com.weldelin.dabang.feature.base.ui.views.ContractSubmissionItemCV
import unnamed.TenantContractSubmissionObserver
import unnamed.TenantContractListAction
import unnamed.TenantContractSubmissionListInitAction
import com.dormelor.pay.ui.views.RejectContractSubmissionDialog
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.dormelor.pay.viewModels.TenantContractSubmissionListViewModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TenantContractSubmissionListActivity : BaseActivity<TenantContractSubmissionListViewModel, ActivityTenantContractSubmissionListBinding>(
    TenantContractSubmissionListViewModel::class,
    ActivityTenantContractSubmissionListBinding::inflate
) {
    /**
     * Created by setupRejectDialog and null until then; while it is null, the reject event in
     * renderComponent does nothing.
     */
    var rejectDialog: RejectContractSubmissionDialog? = null
    /**
     * Created on first access, with stable ids so the RecyclerView can keep item views matched
     * across updates. The same instance is attached in setupRecyclerViewScrollListener and cleared
     * in reloadList.
     */
    val adapter: FastItemAdapter<IItem<*, *>>? by lazy {
        FastItemAdapter<IItem<*, *>>().also { adapter ->
            adapter.setHasStableIds(true)
        }
    }

    /**
     * Returns the Job of a coroutine on the main dispatcher that runs the init action with this
     * activity.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        TenantContractSubmissionListInitAction(this@TenantContractSubmissionListActivity).run()
    }

    internal fun setupToolbar() {
        binding.toolbarView.setTitle(getString(R.string.message_new_contract))
        binding.toolbarView.setOnBackPressed(TenantContractListAction(this, 0) as () -> Unit)
    }

    internal fun setupRejectDialog() {
        rejectDialog = RejectContractSubmissionDialog()
    }

    internal fun setupSwipeRefresh() {
        // A pull-to-refresh reloads with shouldHideShimmering = true, so the spinner stays on
        // until the isLoading observer turns it off.
        binding.swipeRefreshLayout.setOnRefreshListener { reloadList(true) }
    }

    internal fun setupRecyclerViewScrollListener() {
        val listener = RecyclerViewInfiniteScrollListener(TenantContractListAction(this, 2) as () -> Unit)
        binding.contractListRecyclerView.addOnScrollListener(listener)
        // The adapter is attached only here, so the list shows no items until this method has run.
        binding.contractListRecyclerView.adapter = adapter
    }

    internal fun registerObservers() {
        // Any value other than true, including null, stops the pull-to-refresh spinner; true
        // leaves the spinner as it is.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading != true) binding.swipeRefreshLayout.isRefreshing = false
        }
        // Most streams go to a TenantContractSubmissionObserver built with this activity and a
        // different number.
        viewModel.kosListApiResponse.observe(this, TenantContractSubmissionObserver(this, 2))
        viewModel.kosListResponse.observe(this, TenantContractSubmissionObserver(this, 3))
        viewModel.contractSubmissionApiResponse.observe(this, TenantContractSubmissionObserver(this, 4))
        // Undoes showShimmer once a list response arrives; a second observer on the same stream is
        // registered just below.
        viewModel.contractSubmissionResponse.observe(this) {
            binding.shimmeringView.stopShimmer()
            binding.shimmeringView.isVisible = false
            binding.mockDropdown.isVisible = true
            binding.swipeRefreshLayout.isVisible = true
        }
        viewModel.contractSubmissionResponse.observe(this, TenantContractSubmissionObserver(this, 5))
        viewModel.detailSubmissionApiResponse.observe(this, TenantContractSubmissionObserver(this, 6))
        viewModel.detailSubmissionResponse.observe(this, TenantContractSubmissionObserver(this, 7))
        viewModel.acceptSubmissionApiResponse.observe(this, TenantContractSubmissionObserver(this, 8))
        // The accepted submission's id becomes the contract id passed to the owner contract detail
        // screen.
        viewModel.acceptSubmissionResponse.observe(this) { onAcceptSuccess(it?.data?.id) }
        viewModel.rejectSubmissionApiResponse.observe(this, TenantContractSubmissionObserver(this, 0))
        // fromExtras = false marks a rejection made on this screen, so onRejectSuccess sends its
        // tracking event.
        viewModel.rejectSubmissionResponse.observe(this) { onRejectSuccess(it?.data?.fullname, false) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A kos was picked: show its name, filter by its id (0 if the extra is absent) and reload
        // from page 1. Without a data intent, designerId becomes null.
        if (requestCode == KEY_REQUEST_CODE_SELECT_KOS && resultCode == Activity.RESULT_OK) {
            binding.mockDropdown.setValueTextView(data?.getStringExtra("result_kos_name").toString())
            viewModel.contractSubmissionRequest.designerId = data?.getIntExtra("result_song_id", 0)

            reloadList()
        } else if(requestCode == KEY_REQUEST_CODE_PROCESS_REVISION && resultCode == ProcessTenantContractSubmissionActivity.KEY_RESULT_CODE_SUCCESSFUL_CONFIRMATION){
            // Stored before onAcceptSuccess because its tracking call reads isPriceRevisionAgreed,
            // treating null as false.
            viewModel.isPriceRevisionAgreed = data?.getBooleanExtra("result_is_price_revision_agreed",false)
            onAcceptSuccess(data?.getIntExtra("result_contract_id", 0))
        } else if(requestCode == KEY_REQUEST_CODE_TO_DETAIL && resultCode == TenantContractSubmissionDetailActivity.KEY_RESULT_CODE_SUCCESSFUL_REJECT){
            // fromExtras = true skips the reject tracking; only the tenant name from the result is
            // used.
            onRejectSuccess(data?.getStringExtra("key_tenant_name"), true)
        } else {
            // Any other pairing goes to the base class, including a known request code that
            // arrives with a different result code.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /** The kos picker opens on a tap, with the kos picked so far. */
    fun MockDropdownCV.State.renderKosDropdown(kosName: String) {
        value = kosName
        onClick = TenantContractListAction(this@TenantContractSubmissionListActivity, 3) as () -> Unit
    }

    /** One submission: its row opens the detail, accept loads the detail first, reject asks to confirm. */
    fun ContractSubmissionItemCV.State.renderComponent(submission: ContractSubmissionModel) {
        registrationId = submission.id
        tenantName = submission.fullname
        isGoldplus = submission.isGoldplus
        roomNumber = submission.roomNumber
        billLabel = submission.billLabel
        billPriceLabel = submission.billPriceLabel
        // id is the value the item view reports, and null becomes 0 in every branch; any event
        // other than these three does nothing.
        onClick = { event, id ->
            when (event) {
                // Opened for result, so a reject made in the detail screen returns through
                // KEY_REQUEST_CODE_TO_DETAIL in onActivityResult.
                ContractSubmissionItemCV.KEY_EVENT_TO_DETAIL -> startActivityForResult(
                    Intent(this@TenantContractSubmissionListActivity, TenantContractSubmissionDetailActivity::class.java)
                        .putExtra(TenantContractSubmissionDetailActivity.KEY_EXTRA_CONTRACT_SUBMISSION_ID, id ?: 0)
                        .putExtra(TenantContractSubmissionDetailActivity.KEY_EXTRA_SONG_ID, viewModel.contractSubmissionRequest.designerId ?: 0),
                    KEY_REQUEST_CODE_TO_DETAIL
                )
                // Accept sends no accept request here; it loads the detail, whose response goes to
                // the detailSubmissionResponse observer.
                ContractSubmissionItemCV.KEY_EVENT_ACCEPT -> viewModel.loadDetailRegistration(id ?: 0)
                // The rejection request is sent only from the dialog's callback, and its response
                // reaches onRejectSuccess through rejectSubmissionResponse.
                ContractSubmissionItemCV.KEY_EVENT_REJECT -> rejectDialog?.visible(supportFragmentManager) {
                    viewModel.rejectRegistration(id ?: 0)
                }
            }
        }
    }

    fun showShimmer() {
        // Hides the dropdown and the list while loading; the contractSubmissionResponse observer
        // reverses each of these steps.
        binding.shimmeringView.isVisible = true
        binding.mockDropdown.isVisible = false
        binding.swipeRefreshLayout.isVisible = false
        binding.shimmeringView.startShimmer()
    }

    fun reloadList(shouldHideShimmering: Boolean = false) {
        showShimmer()
        // Pull-to-refresh passes true and keeps the spinner showing, while false turns off any
        // spinner left on.
        binding.swipeRefreshLayout.isRefreshing = shouldHideShimmering
        // The adapter and the view model's list both start empty before page 1 is requested.
        adapter?.clear()
        viewModel.contractSubmissionList.clear()

        viewModel.loadTenantContractSubmission(1)
    }

    fun onAcceptSuccess(contractId: Int?){

        // Tracking fields come from the latest acceptSubmissionResponse value, not from
        // contractId. A failure is recorded to Crashlytics and does not stop the navigation below.
        try {
            // additionalPrice gives parallel name and price lists: a null price becomes 0, and a
            // null list gives two empty lists. For example, one entry with name A and a null price
            // gives ["A"] and [0].
            ContractSubmissionTracker.trackConfirmNewTenant(
                context = this,
                registrationId = viewModel.acceptSubmissionResponse.value?.data?.id.toString(),
                propertyId = viewModel.contractSubmissionRequest.designerId.toString(),
                propertyName = viewModel.acceptSubmissionResponse.value?.data?.room?.name,
                propertyCity = viewModel.acceptSubmissionResponse.value?.data?.room?.city,
                tenantName = viewModel.acceptSubmissionResponse.value?.data?.fullname,
                tenantPhone = viewModel.acceptSubmissionResponse.value?.data?.phone,
                dueDate = viewModel.acceptSubmissionResponse.value?.data?.dueDate.toString(),
                tenantIdPhoto = viewModel.acceptSubmissionResponse.value?.data?.identityId.toString(),
                tenantGender = viewModel.acceptSubmissionResponse.value?.data?.gender,
                tenantJob = viewModel.acceptSubmissionResponse.value?.data?.job,
                tenantEmail = viewModel.acceptSubmissionResponse.value?.data?.tenant?.email,
                propertyRentType = RentTypeHelper.getTrackerRentTypeCount(viewModel.acceptSubmissionResponse.value?.data?.rentCountType.toString()),
                rentPrice = viewModel.acceptSubmissionResponse.value?.data?.originalPrice.toString(),
                ownerPhoneNumber = viewModel.acceptSubmissionResponse.value?.data?.ownerPhoneNumber,
                ownerEmail = viewModel.acceptSubmissionResponse.value?.data?.ownerEmail,
                registrationDate = viewModel.acceptSubmissionResponse.value?.data?.tenant?.registrationDate,
                confirmFrom = "list_new_tenant",
                otherPriceName = viewModel.acceptSubmissionResponse.value?.data?.additionalPrice?.map { it.name.toString() } ?: arrayListOf(),
                otherPrice = viewModel.acceptSubmissionResponse.value?.data?.additionalPrice?.map { it.price ?: 0 } ?: arrayListOf(),
                isMamirooms = viewModel.acceptSubmissionResponse.value?.data?.room?.isMamirooms,
                isRentPriceOwner = viewModel.isPriceRevisionAgreed ?: false
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Opens the owner contract detail as the end of the accept flow; the contract id is passed
        // only when non-null.
        Reflection.reflect(FeatureManageContractReflection.OwnerContractDetailActivityArgs()) { activity ->
            startActivity(Intent(this, activity::class.java).apply {
                contractId?.let {
                    putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, it.toString())
                }
                putExtra(FeatureManageContractReflection.EXTRA_FROM_ACCEPT_CONTRACT_SUBMISSION_FLOW, true)
            })
        }

        // Closes this activity and those below it in the same task, so going back does not return
        // to this list.
        finishAffinity()
    }

    fun onRejectSuccess(roomName: String?, fromExtras : Boolean) {
        // Skipped when the rejection was reported by the detail screen's result.
        if (fromExtras.not()) {
            try {
                ContractSubmissionTracker.trackRejectNewTenant(
                    context = this,
                    isMamirooms = viewModel.rejectSubmissionResponse.value?.data?.room?.isMamirooms,
                    tenantJob = viewModel.rejectSubmissionResponse.value?.data?.job,
                    tenantName = viewModel.rejectSubmissionResponse.value?.data?.fullname,
                    tenantPhone = viewModel.rejectSubmissionResponse.value?.data?.phone,
                    tenantEmail = viewModel.rejectSubmissionResponse.value?.data?.tenant?.email,
                    tenantGender = viewModel.rejectSubmissionResponse.value?.data?.gender,
                    propertyId = viewModel.contractSubmissionRequest.designerId.toString(),
                    ownerName = MamiApp.sessionManager.ownerName,
                    ownerPhoneNumber = viewModel.rejectSubmissionResponse.value?.data?.ownerPhoneNumber,
                    ownerEmail = viewModel.rejectSubmissionResponse.value?.data?.ownerEmail,
                    registrationId = viewModel.rejectSubmissionResponse.value?.data?.id.toString(),
                    registrationDate = viewModel.rejectSubmissionResponse.value?.data?.tenant?.registrationDate,
                    rejectFrom = "list_new_tenant"
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // If isEmptyDataAfterMinusOne is true, the message built with roomName is returned as
        // RESULT_OK under KEY_ACTIVITY_RESULT_SNACKBAR_MESSAGE and this screen closes. Otherwise
        // the snackbar shows here and the list reloads from page 1.
        if (viewModel.contractSubmissionResponse.value?.data?.isEmptyDataAfterMinusOne() == true) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(
                    KEY_ACTIVITY_RESULT_SNACKBAR_MESSAGE,
                    getString(R.string.msg_success_reject_contract_submission, roomName)
                )
            })
            finish()
        } else {
            MamiSnackbarView(this, binding.containerView).apply {
                setTitle(getString(R.string.msg_success_reject_contract_submission, roomName))
                setDuration(SnackbarDurationEnum.SHORT)
                setVisibleClose(false)
                show()
            }
            reloadList()
        }
    }

    /**
     * The request codes 100, 102 (100 + 2) and 103 (101 + 2) are distinct, so onActivityResult can
     * tell the kos picker, the revision screen and the detail screen apart.
     */
    companion object {
        const val KEY_REQUEST_CODE_PROCESS_REVISION = 100 + 2
        const val KEY_REQUEST_CODE_SELECT_KOS = 100
        const val KEY_REQUEST_CODE_TO_DETAIL = 101 + 2
        /**
         * Extra key under which onRejectSuccess returns the reject message when it finishes this
         * screen.
         */
        const val KEY_ACTIVITY_RESULT_SNACKBAR_MESSAGE = "snackbar_message"
        const val KEY_ACTION_FROM = "list_new_tenant"
    }
}
