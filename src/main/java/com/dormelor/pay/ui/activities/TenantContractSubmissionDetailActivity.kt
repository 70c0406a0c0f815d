/*
 * Shows an owner one tenant's contract submission and lets them accept or reject it. render() runs
 * TenantContractSubmissionDetailSetup with this activity as a coroutine block on the main
 * dispatcher. The activity supplies the observers, price list, buttons, reject dialog, toolbar and
 * shimmer. Each raw API response observed here is handed back to the view model, and the derived
 * responses it exposes drive the screen. A rejection finishes with
 * KEY_RESULT_CODE_SUCCESSFUL_REJECT. An acceptance, whether direct or returned from the
 * price-revision screen, is tracked and then replaces this task with the owner's contract detail.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityTenantContractSubmissionDetailBinding
import com.dormelor.pay.helpers.RentTypeHelper
import com.dormelor.pay.trackers.ContractSubmissionTracker
import com.dormelor.pay.ui.adapters.BookingAdditionalPaymentAdapter
import com.dormelor.pay.ui.views.RejectContractSubmissionDialog
import com.dormelor.pay.viewModels.TenantContractSubmissionDetailViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ContractSubmissionDetailBinder
import unnamed.TenantContractDetailObserver
import unnamed.TenantContractSubmissionDetailSetup

class TenantContractSubmissionDetailActivity :
    BaseActivity<TenantContractSubmissionDetailViewModel, ActivityTenantContractSubmissionDetailBinding>(
        viewModelClass = TenantContractSubmissionDetailViewModel::class,
        ActivityTenantContractSubmissionDetailBinding::inflate
    ) {

    /**
     * Stays null until setupRejectDialog runs, so any user of it must allow for null.
     */
    internal var rejectDialog: RejectContractSubmissionDialog? = null
    /**
     * Reading this before setupAdditionalPriceAdapter assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BookingAdditionalPaymentAdapter

    // Tracks the accepted submission, then opens the owner's contract detail and clears this task.
    fun handleAcceptResult(contractId: Int?) {
        // Tracking reads many nullable fields, so a failure here is recorded to Crashlytics and
        // navigation below still happens. A null value passed to toString() becomes the text
        // "null", so a missing id is reported as registrationId "null".
        try {
            ContractSubmissionTracker.trackConfirmNewTenant(
                context = this,
                registrationId = viewModel.acceptSubmissionResponse.value?.data?.id.toString(),
                propertyId = viewModel.songId.toString(),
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
                ownerPhoneNumber = MamiApp.sessionManager.phoneNumber,
                ownerEmail = MamiApp.sessionManager.email,
                registrationDate = viewModel.acceptSubmissionResponse.value?.data?.tenant?.registrationDate,
                confirmFrom = KEY_ACTION_FROM,
                otherPriceName = viewModel.additionalPriceList.map { it.name.toString() },
                otherPrice = viewModel.additionalPriceList.map {
                    // A missing price is sent as 0, so otherPrice keeps one entry per name in
                    // otherPriceName.
                    it.price ?: 0
                },
                isRentPriceOwner = viewModel.isPriceRevisionAgreed ?: false,
                isMamirooms = viewModel.acceptSubmissionResponse.value?.data?.room?.isMamirooms
            )
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // The lambda receives an instance, and its runtime class is the activity started. A null
        // contractId puts a null string extra.
        Reflection.reflect(FeatureManageContractReflection.OwnerContractDetailActivityArgs()) {
            startActivity(Intent(this, it::class.java).apply {
                putExtra(FeatureManageContractReflection.EXTRA_CONTRACT_ID, contractId?.toString())
                putExtra(FeatureManageContractReflection.EXTRA_FROM_ACCEPT_CONTRACT_SUBMISSION_FLOW, true)
            })
        }
        // Closes this activity and those below it in the task, so backing out of the contract
        // detail does not return to this screen.
        finishAffinity()
    }

    /**
     * Returns the launched Job.
     */
    override fun render(): Job = launch(
        context = CoroutineHelper.mainDispatcher,
        block = TenantContractSubmissionDetailSetup(this)
    )

    internal fun registerObservers() {
        // A null value counts as not loading and hides the indicator.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
        // Raw responses are not read by the UI; the view model turns them into the derived
        // responses observed below.
        viewModel.detailSubmissionApiResponse.observe(this) {
            viewModel.handleDetailRegistrationApiResponse(it)
        }
        // Runs on every new detail value, so the shimmer is swapped for the content and a visit is
        // tracked each time.
        viewModel.detailSubmissionResponse.observe(this) {
            binding.shimmeringView.stopShimmer()
            binding.shimmeringView.isVisible = false
            binding.detailViewsContainer.isVisible = true
            trackDetailNewTenantVisited()
        }
        // A second observer on the same LiveData, so both this and the one above react to each
        // detail value.
        viewModel.detailSubmissionResponse.observe(this, TenantContractDetailObserver(2, this))
        viewModel.rejectSubmissionApiResponse.observe(this) {
            viewModel.handleRejectSubmissionApiResponse(it)
        }
        // The result must be set before finish() so the calling screen receives code 10.
        viewModel.rejectSubmissionResponse.observe(this) {
            trackRejectNewTenant()
            setResult(KEY_RESULT_CODE_SUCCESSFUL_REJECT)
            finish()
        }
        viewModel.acceptSubmissionApiResponse.observe(this) {
            viewModel.handleAcceptSubmissionApiResponse(it)
        }
        viewModel.acceptSubmissionResponse.observe(this) {
            // This is the direct accept path; the price-revision path reaches handleAcceptResult
            // through onActivityResult instead.
            handleAcceptResult(it?.data?.id)
        }
    }

    internal fun setupAdditionalPriceAdapter() {
        // The adapter is given the view model's additionalPriceList, and the same list feeds
        // otherPrice in the accept tracking.
        adapter = BookingAdditionalPaymentAdapter(this, viewModel.additionalPriceList, true)
        binding.tenantContractAdditionalPrices.adapter = adapter
        binding.tenantContractAdditionalPrices.layoutManager = LinearLayoutManager(this)
    }

    internal fun setupButtons() {
        // Accept (case 0) accepts at once or opens the processing screen for an empty room or a
        // revised price; reject (case 3) asks through the reject dialog first.
        binding.tenantContractAcceptButton.bind(ContractSubmissionDetailBinder(this, 0))
        binding.tenantContractRejectButton.bind(ContractSubmissionDetailBinder(this, 3))
    }

    internal fun setupRejectDialog() {
        // Each call replaces any earlier dialog with a new instance.
        rejectDialog = RejectContractSubmissionDialog()
    }

    internal fun setupToolbar() {
        val toolbarView = binding.toolbarView
        toolbarView.setTitle(getString(R.string.message_new_contract))
        // Routes the toolbar back button through onBackPressed, so notification-source handling
        // applies to it too.
        toolbarView.setOnBackPressed { onBackPressed() }
    }

    // Shows the placeholder while the submission detail is loading.
    internal fun startShimmeringViews() {
        with(binding) {
            shimmeringView.isVisible = true
            detailViewsContainer.isVisible = false
            shimmeringView.startShimmer()
        }
    }

    internal fun trackDetailNewTenantVisited() {
        // Called from the detail observer, so it fires again whenever detailSubmissionResponse
        // changes.
        ContractSubmissionTracker.trackDetailNewTenantVisited(
            this,
            MamiApp.sessionManager.ownerName,
            viewModel.detailSubmissionResponse.value?.data?.ownerEmail,
            viewModel.detailSubmissionResponse.value?.data?.ownerPhoneNumber,
            viewModel.redirectionSource
        )
    }

    @VisibleForTesting
    fun trackRejectNewTenant() {
        try {
            // Failures are recorded to Crashlytics and not rethrown, so the reject observer still
            // sets the result and finishes. A missing id is sent as the text "null".
            ContractSubmissionTracker.trackRejectNewTenant(
                this, null,
                viewModel.rejectSubmissionResponse.value?.data?.room?.isMamirooms,
                viewModel.rejectSubmissionResponse.value?.data?.job,
                viewModel.rejectSubmissionResponse.value?.data?.fullname,
                viewModel.rejectSubmissionResponse.value?.data?.phone,
                viewModel.rejectSubmissionResponse.value?.data?.tenant?.email,
                viewModel.rejectSubmissionResponse.value?.data?.gender,
                viewModel.songId.toString(),
                MamiApp.sessionManager.ownerName,
                viewModel.rejectSubmissionResponse.value?.data?.ownerPhoneNumber,
                viewModel.rejectSubmissionResponse.value?.data?.ownerEmail,
                viewModel.rejectSubmissionResponse.value?.data?.id.toString(),
                viewModel.rejectSubmissionResponse.value?.data?.tenant?.registrationDate,
                KEY_ACTION_FROM,
            )
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only a confirmed price revision is handled here; every other request and result pair
            // goes to super.
            requestCode == KEY_REQUEST_CODE_PRICE_REVISION && resultCode == ProcessTenantContractSubmissionActivity.KEY_RESULT_CODE_SUCCESSFUL_CONFIRMATION -> {
                // If data is null this stores null, which handleAcceptResult reports as false.
                viewModel.isPriceRevisionAgreed = data?.getBooleanExtra("result_is_price_revision_agreed", false)
                // getIntExtra defaults to 0, so a missing contract id arrives as 0 rather than
                // null.
                handleAcceptResult(data?.getIntExtra("result_contract_id", 0))
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // A notification-opened screen has no list underneath to go back to, so it opens the owner
        // dashboard instead.
        when (viewModel.redirectionSource) {
            KEY_REDIRECTION_SOURCE_NOTIFICATION -> {
                // NEW_TASK together with CLEAR_TASK drops the current task, including this
                // activity, so back from the dashboard does not return here.
                launchReflectionActivity(
                    fullPath = OWNER_DASHBOARD_PATH,
                    extras = mapOf(
                        "notif_from-detail_booking" to true
                    ),
                    flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    companion object {
        const val KEY_EXTRA_CONTRACT_SUBMISSION_ID = "extra_contract_submission_id"
        const val KEY_EXTRA_SONG_ID = "extra_song_id"
        /**
         * Result code the reject observer sets before finishing.
         */
        const val KEY_RESULT_CODE_SUCCESSFUL_REJECT = 10
        /**
         * Request code matched in onActivityResult to the price-revision confirmation.
         */
        const val KEY_REQUEST_CODE_PRICE_REVISION = 20
        /**
         * Sent as the confirmFrom source in accept tracking and as the last argument of reject
         * tracking.
         */
        const val KEY_ACTION_FROM = "detail_new_tenant"
        /**
         * redirectionSource value that makes back open the owner dashboard.
         */
        const val KEY_REDIRECTION_SOURCE_NOTIFICATION = "new_tenant_notification"
        const val KEY_REDIRECTION_SOURCE_DEFAULT = "list_new_tenant"
        const val KEY_TENANT_NAME = "key_tenant_name"
        /**
         * Fully qualified class name passed as fullPath to launchReflectionActivity when leaving
         * from a notification.
         */
        const val OWNER_DASHBOARD_PATH = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity"
    }
}
