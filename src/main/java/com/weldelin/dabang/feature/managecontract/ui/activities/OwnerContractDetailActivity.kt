/*
 * Shows an owner one rental contract and lets them act on it: edit biodata, the contract or the
 * room number, end the contract, open bills, send reminders, and answer tenant checkout and
 * extension requests. Once the owner is confirmed logged in, the view model loads the contract,
 * and the live data registered in registerObservers drive the screen. updateSectionList rebuilds
 * the RecyclerView in a fixed order: tenant info, the alert and tab, the tab's sections, then the
 * buttons. Other screens are started for a result, and each successful result sets
 * viewModel.isNeedReload and reloads the contract, so a later back press returns RESULT_OK. Modals
 * and two binding panels handle the tenant checkout and extension requests by calling the view
 * model's confirm, reject and accept methods.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.database.NotificationHelper
import com.weldelin.dabang.core.database.dao.NotificationDao
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.ui.modals.DefaultModalWithoutElipsizeTitleCV
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerContractDetailBinding
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.feature.managecontract.enums.FirebaseAnalyticsEnum
import com.weldelin.dabang.feature.managecontract.enums.NavigationEnum
import com.weldelin.dabang.feature.managecontract.models.ReqExtendModel
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDetailResponse
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractTerminationStatusResponse
import com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.ContractDetailSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.TenantInfoSectionCV
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerContractDetailViewModel
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OwnerContractDetailActions
import unnamed.ContractDetailButtonLambda
import kotlinx.coroutines.withContext
import unnamed.OwnerContractDetailCallback
import unnamed.OwnerContractDetailObserver
import unnamed.ShortcutTagClickListener
import unnamed.initializeOwnerContractDetail

/**
 * Passes its view model class and the binding's inflate reference to BaseActivity, and reads them
 * back as viewModel and binding. Screen data lives in the view model; the activity keeps only
 * modal references and lazily built helpers.
 */
class OwnerContractDetailActivity :
    BaseActivity<OwnerContractDetailViewModel, ActivityOwnerContractDetailBinding>(OwnerContractDetailViewModel::class, ActivityOwnerContractDetailBinding::inflate) {

    /**
     * Built on first use, which is the first logEvent in sendIntoBillingDetailEventToFirebase.
     */
    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }
    /**
     * Holds the modal last built by handleInterceptToEditContract; each call replaces it.
     */
    internal var editContractModal: DefaultModalCV? = null

    @VisibleForTesting
    val sectionListAdapter: FastItemAdapter<Component<*>>? by lazy {
        FastItemAdapter<Component<*>>().apply {
            binding.activitySectionList?.adapter = this
        }
    }

    // The section list last given to sectionListAdapter.
    val list: List<Component<*>>
        get() = sectionListAdapter?.adapterItems.orEmpty()

    @VisibleForTesting
    var tenantTerminationRequestModal: DefaultModalWithoutElipsizeTitleCV? = null

    @VisibleForTesting
    val notificationDao: NotificationDao by lazy {
        NotificationHelper.with(this).getNotificationDao()
    }

    /**
     * A logged-in owner gets processIntent before loadDetailContract, so the load sees whatever
     * the intent sets in the view model. Anyone else is sent to the owner login screen with
     * NEW_TASK and CLEAR_TOP, and this screen's contract is not loaded.
     */
    internal fun checkOwnerLoggedIn() {
        if (DormeLorSession.isLoggedInOwner) {
            viewModel.processIntent(this, intent)
            viewModel.loadDetailContract()
        } else {
            launchReflectionActivity(
                "com.weldelin.dabang.LoginOwnerActivity",
                if (intent.data != null) {
                    // The URI that opened this screen is passed on as text. With no data, no extra
                    // is sent.
                    mapOf(EXTRA_SCHEME_FROM_WHATSAPP to intent.data.toString())
                } else {
                    emptyMap()
                },
                listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                true
            )
        }
    }

    /**
     * Each observer is created with this activity and an integer. Across the nineteen
     * registrations the integers 0 to 18 each appear once, so a new observer needs a number that
     * is not yet used. Observing with the activity as owner ties every observer to its lifecycle.
     */
    internal fun registerObservers() {
        viewModel.sendReminderApiResponseLiveData.observe(this, OwnerContractDetailObserver(this, 0))
        viewModel.detailContractApiResponseLiveData.observe(this, OwnerContractDetailObserver(this, 10))
        // A new contract detail loads its bills of the selected year and its stop request, whose answers rebuild the
        // section list, and refreshes the extension panel.
        viewModel.detailContractResponse.observe(this, OwnerContractDetailObserver(this, 11))
        viewModel.billingListApiResponseLiveData.observe(this, OwnerContractDetailObserver(this, 12))
        viewModel.billingListResponseLiveData.observe(this, OwnerContractDetailObserver(this, 13))
        viewModel.contractTerminationStatusApiResponseLiveData.observe(this, OwnerContractDetailObserver(this, 14))
        viewModel.contractTerminationStatusResponseLiveData.observe(this, OwnerContractDetailObserver(this, 15))
        viewModel.roomDetailResponseLiveData.observe(this, OwnerContractDetailObserver(this, 16))
        viewModel.roomDetailApiResponseLiveData.observe(this, OwnerContractDetailObserver(this, 17))
        viewModel.confirmTenantTerminationRequestApiResponseLiveData.observe(this, OwnerContractDetailObserver(this, 18))
        viewModel.rejectTenantTerminationRequestApiResponseLiveData.observe(this, OwnerContractDetailObserver(this, 1))
        viewModel.isLoading.observe(this, OwnerContractDetailObserver(this, 2))
        viewModel.toastCVMessage.observe(this, OwnerContractDetailObserver(this, 3))
        viewModel.successfulConfirmTerminationRequestMessageLiveData.observe(this, OwnerContractDetailObserver(this, 4))
        // The tenant's photo opens in the photo preview.
        viewModel.reviewUrl.observe(this, OwnerContractDetailObserver(this, 5))
        viewModel.sendCheckInReminderToTenantApiResponseV3.observe(this, OwnerContractDetailObserver(this, 6))
        viewModel.sendCheckInReminderToTenantResponse.observe(this, OwnerContractDetailObserver(this, 7))
        viewModel.ownerAcceptExtendContractApiResponse.observe(this, OwnerContractDetailObserver(this, 8))
        // Accepting an extension reloads the contract so its state reflects the acceptance.
        viewModel.ownerAcceptExtendContractResponse.observe(this, OwnerContractDetailObserver(this, 9))
    }

    /**
     * The toolbar's back action goes through onBackPressed, so the dashboard redirect and the
     * RESULT_OK-on-reload logic apply to the toolbar arrow as well as the system back.
     */
    internal fun setupHeader() {
        with(binding) {
            activityToolbarView?.useCenteredTitle(getString(R.string.feature_manage_contract_title_contract_detail))
            activityToolbarView?.showToolbarLineView(true)
            activityToolbarView?.setOnBackPressed { onBackPressed() }
        }
    }

    /**
     * With no item animator, replacing the whole list does not animate changed rows. The
     * decoration overrides nothing, so it adds no offsets or drawing.
     */
    internal fun setupSectionList() {
        binding.activitySectionList?.itemAnimator = null
        binding.activitySectionList?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    @VisibleForTesting
    fun displayModalIfFromNotif(terminationStatusResponse: OwnerContractTerminationStatusResponse) {
        val data = terminationStatusResponse.data

        if (viewModel.valueIsFromTenantRequestTerminationNotif && data != null && data.isCheckoutWaitingForConfirmation()) {
            // create modal
            tenantTerminationRequestModal = if (data.isAllowedToReject == true) {
                DefaultModalWithoutElipsizeTitleCV.create {
                    title = getString(R.string.feature_manage_contract_tenant_request_checkout_headline)
                    subtitle = getString(R.string.feature_manage_contract_tenant_request_checkout_desc)
                    rightButtonText = getString(R.string.feature_manage_contract_tenant_request_checkout_button_right)
                    leftButtonText = getString(R.string.feature_manage_contract_tenant_request_checkout_button_left)
                    rightButtonOnClickListener = { viewModel.confirmTenantTerminationRequest() }
                    leftButtonOnClickListener = { viewModel.rejectTenantTerminationRequest() }
                }
            } else {
                DefaultModalWithoutElipsizeTitleCV.create {
                    title = getString(R.string.feature_manage_contract_tenant_request_checkout_cant_cancel_headline)
                    subtitle = getString(R.string.feature_manage_contract_tenant_request_checkout_cant_cancel_desc)
                    rightButtonText = getString(R.string.feature_manage_contract_tenant_request_checkout_cant_cancel_desc_cta)
                }
            }
            tenantTerminationRequestModal?.show(
                supportFragmentManager,
                TAG
            )
        }
    }


    @VisibleForTesting
    fun checkCanEdit() {
        if (viewModel.detailContractResponseValue?.isAccessible == true) {
            toEditContractPage()
        } else {
            handleInterceptToEditContract()
        }
    }

    @VisibleForTesting
    fun checkIfSendReminderButtonClicked(block: (Boolean) -> Unit) {
        viewModel.contractId?.takeIf {
            lifecycleScope.launch(Dispatchers.IO) {
                // The reminder button stays enabled until a reminder for this contract is stored
                val isReminderSent = notificationDao.getContractById(it, DormeLorSession.ownerId.toString()) != null
                // Moves back to the main thread because the block usually edits the list and the
                // adapter.
                withContext(Dispatchers.Main) {
                    block(!isReminderSent)
                }
            } != null
        } ?: block(true)
    }

    @VisibleForTesting
    fun generateAlertAndTabComponentList(detailContractData: OwnerContractDetailResponse?): List<Component<*>> {
        val list = mutableListOf<Component<*>>()

        if (detailContractData?.statusContract == ContractFilterEnum.ACTIVE.key && detailContractData.isClaim == false && detailContractData.code.isNullOrEmpty()) {
            list.add(getAlertInfo(MODE_NOT_CONNECTED_ACCOUNT))
            list.add(getTabSection())
            return list
        } else if (detailContractData?.statusContract == ContractFilterEnum.ACTIVE.key && detailContractData.isClaim == false && !detailContractData.code.isNullOrEmpty()) {
            list.add(getAlertInfo(MODE_HAS_CONNECTED_ACCOUNT, detailContractData.code))
        } else if(viewModel.isShowingAlert) {
            list.add(getAlertInfo())
        }
        list.add(getTabSection())
        return list
    }

    @VisibleForTesting
    fun generateBiodataComponentList(): List<Component<*>> {
        val list = mutableListOf<Component<*>>()
        if (viewModel.isCurrentlyBiodataTab()) {

            list.add(Component(ContractDetailSectionCV::class.java.hashCode(), TenantIdentitySectionFactory(this))
                .onAttached(TenantIdentitySectionBinder(OwnerContractDetailCallback(this, 24)))
                .onDetached(TenantIdentitySectionUnbinder)
                .setIdentifier(viewModel.tenantIdentitySectionId))


            list.add(getStraightDivider(COMPONENT_ID_DIVIDER_BELOW_IDENTITY))

            list.add(Component(ContractDetailSectionCV::class.java.hashCode(), TenantContactSectionFactory(this))
                .onAttached(TenantContactSectionBind(OwnerContractDetailCallback(this, 4)))
                .onDetached(TenantContactSectionUnbind)
                .setIdentifier(viewModel.tenantContactSectionId))

            // The emergency contact section and its binder are added only when the view model's
            // flag is set. The divider after it is added either way.
            if (viewModel.isShowingEmergencyContact) {
                list.add(Component(ContractDetailSectionCV::class.java.hashCode(), TenantEmergencyContactSectionFactory(this))
                    .onAttached(TenantEmergencyContactSectionBinder(OwnerContractDetailCallback(this, 7)))
                    .onDetached(TenantEmergencyContactSectionUnbinder)
                    .setIdentifier(viewModel.tenantEmergencyContactSectionId))
            }

            list.add(getStraightDivider(COMPONENT_ID_DIVIDER_BELOW_CONTACT))
            // The document section is the last biodata item. When the flag is off, the list ends
            // with the divider.
            if (viewModel.isShowingDocument) {
                list.add(Component(ContractDetailSectionCV::class.java.hashCode(), TenantDocumentSectionFactory(this))
                    .onAttached(TenantDocumentSectionBind(OwnerContractDetailCallback(this, 2)))
                    .onDetached(TenantDocumentSectionUnbinder)
                    .setIdentifier(viewModel.tenantDocumentSectionId))
            }
        } else {
            list.add(Component(ContractDetailSectionCV::class.java.hashCode(), ContractInfoSectionFactory(this))
                .onAttached(ContractInfoSectionBind(OwnerContractDetailCallback(this, 12)))
                .onDetached(ContractInfoSectionUnbind)
                .setIdentifier(viewModel.contractInfoSectionId))

            list.add(Component(BillingListSectionCV::class.java.hashCode(), BillingListSectionFactory(this))
                .onAttached(BillingListSectionBind(OwnerContractDetailCallback(this, 11)))
                .onDetached(BillingListSectionUnbind)
                .setIdentifier(viewModel.getBillingListSectionIdentifier()))
        }
        return list
    }

    @VisibleForTesting
    fun getAlertInfo(informationMode: Int = 1, uniqueCode: String? = ""): Component<*> {
        return RelativeContainer.newComponent({ AlertCV(it) }) {
            ShortcutTagClickListener(informationMode, this@OwnerContractDetailActivity, uniqueCode, 12)(this)
        }.setIdentifier("${COMPONENT_ID_ALERT_INFO} - ${viewModel.checkinDateForAlertInfoTopSection}-${viewModel.detailContractResponse.value?.isClaim}-${viewModel.detailContractResponse.value?.code}")
    }

    @VisibleForTesting
    fun getEditActionButton(isEditBiodata: Boolean, buttonType: ButtonCV.ButtonType): Component<*> {
        val titleResId = if (isEditBiodata) R.string.feature_manage_contract_action_edit_biodata else R.string.feature_manage_contract_action_edit_contract
        return FrameContainer.newComponent({ ButtonCV(it) }) {
            this.buttonText = getString(titleResId)
            this.buttonType = buttonType
            onClickListener = ContractDetailButtonLambda(this@OwnerContractDetailActivity, isEditBiodata, 1)
        }.setIdentifier("$EDIT_BTN_ID${isEditBiodata}")
    }

    private fun getStraightDivider(identifier: String): Component<*> {
        return FrameContainer.newComponent({ DividerCV(it) }) {
            dividerStyle = DividerCV.DividerStyle.STRAIGHT
        }.setIdentifier(identifier)
    }

    @VisibleForTesting
    fun getTabSection(): Component<*> {
        // The identifier is the current tab key, so the tab component gets a different identifier
        // whenever the selected tab changes.
        return Component(TabSectionCV::class.java.hashCode()) { TabSectionCV(this) }
            .onAttached(TabSectionBind(OwnerContractDetailCallback(this, 0)))
            .onDetached(TabSectionUnbind)
            .setIdentifier(viewModel.getCurrentTabKey())
    }

    @VisibleForTesting
    fun getTenantInfoSection(): Component<*> {
        // The tenant info section always heads the list built in updateSectionList. Its identifier
        // comes from viewModel.topSectionIdentifier.
        return Component(TenantInfoSectionCV::class.java.hashCode()) { TenantInfoSectionCV(this) }
            .onAttached(TenantInfoSectionBinder(OwnerContractDetailCallback(this, 5)))
            .onDetached(TenantInfoSectionUnbinder)
            .setIdentifier(viewModel.topSectionIdentifier)
    }

    private fun getTerminateContractButton(): Component<*> {
        // The identifier appends isShowTerminateContractButton(), giving
        // "CheckoutButtonCVIdentifiertrue" or "…false", so a change in that flag gives the button
        // a new identifier.
        return Component(ButtonCV::class.java.hashCode(), TerminateContractButtonFactory(this))
            .onAttached(TerminateContractButtonBinder(OwnerContractDetailCallback(this, 6)))
            .onDetached(TerminateContractButtonUnbinder)
            .setIdentifier("$CHECKOUT_BTN_ID${viewModel.isShowTerminateContractButton()}")
    }

    @VisibleForTesting
    fun handleInterceptToEditContract() {
        editContractModal = DefaultModalCV.create {
            title = getString(R.string.feature_manage_contract_intercept_edit_contract_headline)
            subtitle = getString(R.string.feature_manage_contract_intercept_edit_contract_desc)
            rightButtonText = getString(R.string.feature_manage_contract_intercept_edit_contract_ok)
            leftButtonText = getString(R.string.feature_manage_contract_intercept_edit_contract_negative_btn)
            leftButtonOnClickListener = { toEditContractPage() }
        }
        editContractModal?.show(
            supportFragmentManager,
            TAG
        )
    }

    @VisibleForTesting
    fun handleIntoBillingDetail(billingId: String) {
        sendIntoBillingDetailEventToFirebase()
        launchReflectionActivityForResult(
            fullPath = NavigationEnum.DETAIL_BILLING.path,
            requestCode = REQ_CODE_TO_BILLING_DETAIL,
            extras = mapOf(
                "global_extra_invoice_id_detail_billing" to billingId.toIntOrNull(),
                "global_extra_show_tenant_info_detail_billing" to false,
                "global_extra_song_id_detail_billing" to viewModel.detailContractResponseValue?.billingRule?.roomId.toString()
            )
        )
    }

    @VisibleForTesting
    fun handleOnEditActionButtonClick(isEditBiodata: Boolean) {
        viewModel.detailContractResponseValue?.let { response ->
            val roomId = viewModel.detailContractResponseValue?.billingRule?.roomId
            response.contractProfile?.let { profile ->
                val contractId = profile.contractId
                val detailContractJson = GSONManager.toJson(response)
                val roomAllotment = profile.roomAllotment
                if (isEditBiodata) toEditBiodataPage(detailContractJson, roomId, contractId, roomAllotment)
                else checkCanEdit()
            }
        }
    }

    @VisibleForTesting
    fun handleOnEditRoomNumber() {
        // The room number page reads the kos, contract, current room and tenant from its extras.
        val detail = viewModel.detailContractResponseValue
        // Each optional extra is skipped when its value is null, except the tenant name, which is
        // always put. A RESULT_OK result reloads the whole contract through REQ_CODE_EDIT_ROOM.
        Reflection.reflect(FeatureManageContractReflection.OwnerChangeRoomNumberActivity()) {
            startActivityForResult(
                Intent(this, it::class.java).apply {
                    detail?.billingRule?.roomId?.let { songId -> putExtra("feature_manage_contract_extra_song_id", songId) }
                    putExtra("feature_manage_contract_extra_contract_id", viewModel.contractId)
                    // The room screen saves the pick itself; this page only reloads on its result.
                    putExtra("feature_manage_contract_extra_is_automate_save", true)
                    detail?.contractProfile?.roomAllotment?.let { room ->
                        putExtra("feature_manage_contract_extra_room_id", room.id)
                        putExtra("feature_manage_contract_extra_room_title", room.name)
                    }
                    putExtra("feature_manage_contract_extra_tenant_name", detail?.contractProfile?.tenantName)
                },
                REQ_CODE_EDIT_ROOM
            )
        }
    }

    @VisibleForTesting
    fun handleVisibilityTenantRequestCheckout(terminationStatusResponse: OwnerContractTerminationStatusResponse) {
        val data = terminationStatusResponse.data
        // show/hide section
        if (data != null && data.isCheckoutWaitingForConfirmation()) {
            binding.handleTenantCheckout?.visible()

            // set tenant request desc
            binding.tenantCheckoutRequestDescription?.text = String.format(
                getString(R.string.feature_manage_contract_tenant_request_checkout_desc),
                viewModel.detailContractResponseValue?.terminationInfo?.tenantName,
                viewModel.detailContractResponseValue?.terminationInfo?.roomNumber
            )

            // show single button
            binding.handleTenantCheckoutSingleButton?.visibility =
                if (data.isAllowedToReject == false) View.VISIBLE else View.GONE
            binding.handleTenantCheckoutSingleButton?.bind {
                buttonText = getString(R.string.feature_manage_contract_tenant_request_checkout_cant_cancel_desc_cta)
                onClickListener = { viewModel.confirmTenantTerminationRequest() }
            }
            // show group button
            binding.handleTenantCheckoutButtonGroup?.visibility =
                if (data.isAllowedToReject == true) View.VISIBLE else View.GONE
            // Empties the group of any child views before bind runs again, since this method can
            // run each time the termination status arrives.
            if (binding.handleTenantCheckoutButtonGroup.childCount > 0) {
                binding.handleTenantCheckoutButtonGroup?.removeAllViews()
            }
            binding.handleTenantCheckoutButtonGroup?.bind {
                primaryButtonText = getString(R.string.feature_manage_contract_tenant_request_checkout_button_right)
                secondaryButtonText = getString(R.string.feature_manage_contract_tenant_request_checkout_button_left)
                primaryButtonOnClickListener = { viewModel.confirmTenantTerminationRequest() }
                secondaryButtonOnClickListener = { viewModel.rejectTenantTerminationRequest() }
            }
        } else {
            binding.handleTenantCheckout?.gone()
        }
    }

    @VisibleForTesting
    fun isFromNotifAndTenantUpcoming(): Boolean {
        val dateForCompareUpcomingContract = DateHelper.getCurrentDate("yyyy-MM-dd")
        return viewModel.isFromTenantRequestTerminationNotif == true
                && viewModel.detailContractResponseValue?.statusContract == ContractFilterEnum.ACTIVE.key
                && viewModel.detailContractResponse.value?.hasCheckedIn == false
            && viewModel.detailContractResponse.value?.contractProfile?.startDateRaw == dateForCompareUpcomingContract
    }

    /**
     * Every branch requires RESULT_OK. Other results, and unknown request codes, go to super. Each
     * reload branch sets isNeedReload, so back later returns RESULT_OK to this screen's caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQ_CODE_TO_BILLING_DETAIL && resultCode == RESULT_OK -> viewModel.loadBillingList()
            // The toast reads the tenant name from the detail already loaded, because the reload
            // is started only after the toast.
            requestCode == REQ_CODE_TERMINATE_CONTRACT && resultCode == RESULT_OK -> {
                viewModel.isNeedReload = true
                viewModel.loadContractTerminationStatus()
                showToast(
                    getString(
                        R.string.feature_manage_contract_msg_success_terminating_contract,
                        viewModel.detailContractResponseValue?.contractProfile?.tenantName
                    )
                )
                viewModel.loadDetailContract()
            }

            requestCode == REQ_CODE_EDIT_CONTRACT && resultCode == RESULT_OK -> {
                viewModel.isNeedReload = true
                viewModel.loadDetailContract()
            }

            requestCode == REQ_CODE_EDIT_BIODATA && resultCode == RESULT_OK -> {
                viewModel.isNeedReload = true
                viewModel.loadDetailContract()
            }

            requestCode == REQ_CODE_EDIT_ROOM && resultCode == RESULT_OK -> {
                viewModel.isNeedReload = true
                viewModel.loadDetailContract()
            }
            // The toast here is anchored to the root the same way as in showToast, with a fixed
            // success message.
            requestCode == TO_REJECT_REASON_PAGE && resultCode == RESULT_OK -> {
                val successMessage = getString(R.string.feature_manage_contract_msg_success_reject_contract)
                ToastCV(this).bind {
                    toastAnchor = binding.root
                    toastMessage = successMessage
                }
                viewModel.isNeedReload = true
                viewModel.loadDetailContract()
            }

            // Only a result whose redirect source extra equals that exact string keeps this screen
            // and reloads it. Any other RESULT_OK, including one with no extras, closes this
            // screen with RESULT_OK.
            requestCode == REQ_SEND_UNIQUE_CODE && resultCode == RESULT_OK -> {
                if (data?.extras?.getString("feature_manage_contract_extra_from_redirect_source") == "Owner Send Unique Code Page") {
                    viewModel.isNeedReload = true
                    viewModel.loadDetailContract()
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A screen opened from a tenant contract submission sends back to the owner dashboard, ahead
     * of any reload state. After a reload, it finishes with RESULT_OK and an empty Intent.
     * Otherwise the default back runs.
     */
    override fun onBackPressed() {
        if (viewModel.valueIsFromConfirmTenantContractSubmission) {
            launchReflectionActivity("com.weldelin.dabang.ui.activities.DashboardOwnerActivity", null, null, true)
        } else if (viewModel.isNeedReload) {
            setResult(RESULT_OK, Intent())
            finish()
        } else super.onBackPressed()
    }

    @VisibleForTesting
    fun openRejectReasonPage(contractReqId: String?) {
        // The reject page reads only the request id from its intent.
        Reflection.reflect(FeatureManageContractReflection.OwnerRejectExtendContractActivityArgs()) {
            // The result comes back as TO_REJECT_REASON_PAGE, which shows a toast and reloads the
            // contract.
            startActivityForResult(
                Intent(this, it::class.java)
                    .putExtra(OwnerRejectExtendContractActivity.EXTRA_CONTRACT_REQ_ID, contractReqId),
                TO_REJECT_REASON_PAGE
            )
        }
    }

    /**
     * initializeOwnerContractDetail runs in a coroutine on the main dispatcher, and the launched
     * Job is returned to the caller.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        initializeOwnerContractDetail()
    }

    @VisibleForTesting
    fun sendIntoBillingDetailEventToFirebase() {
        val analytics = Bundle()
        analytics.putString(
            FirebaseAnalytics.Param.ITEM_ID,
            FirebaseAnalyticsEnum.PARAM_ITEM_ID.value
        )
        analytics.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            FirebaseAnalyticsEnum.PARAM_ITEM_NAME.value
        )

        firebaseAnalytics.logEvent(
            FirebaseAnalyticsEnum.EVENT_INTO_BILLING_DETAIL.value,
            analytics
        )
    }


    @VisibleForTesting
    fun setViewForExtendContract(
        model: ReqExtendModel?
    ) {
        if (model != null) {
            binding.extendInfoSection.visible()
            binding.extendInfoSection.bind {
                extendDescription = getString(
                    R.string.feature_manage_contract_msg_confirmation_extend_contract,
                    model.valueExtendDuration().toString(),
                    model.generateRentCountTypeToLabel(),
                    model.getCheckoutLabelDate()
                )
                onPositiveButtonClicked = { showExtendConfirmation(model.id, model) }
                onNegativeButtonClicked = { openRejectReasonPage(model.id) }
            }
        } else {
            binding.extendInfoSection.gone()
        }
    }

    @VisibleForTesting
    fun setupButton(list: MutableList<Component<*>>, isEnable: Boolean) {
        if (isFromNotifAndTenantUpcoming()) {
            list.add(FrameContainer.newComponent({ ButtonCV(it) }, state = ContractDetailButtonLambda(this, isEnable, 0)))

            if (!viewModel.isCurrentlyBiodataTab()) {
                list.add(getTerminateContractButton())
            } else {
                list.add(getEditActionButton(viewModel.isCurrentlyBiodataTab(), ButtonCV.ButtonType.TERTIARY))
            }

            return
        }

        if (viewModel.isEditable()) {
            list.add(getEditActionButton(viewModel.isCurrentlyBiodataTab(), ButtonCV.ButtonType.SECONDARY))
            list.add(getTerminateContractButton())
        }
    }

    @VisibleForTesting
    fun showExtendConfirmation(contractReqId: String?, reqExtendModel: ReqExtendModel?) {
        DefaultModalCV.create {
            title = getString(R.string.feature_manage_contract_notification_notes_section)
            subtitle = getString(R.string.feature_manage_contract_button_title_notification_room_extend_tenant_contract)
            rightButtonText = getString(R.string.feature_manage_contract_alert_yes)
            leftButtonText = getString(R.string.feature_manage_contract_alert_cancel)
            rightButtonOnClickListener = {
                viewModel.ownerAcceptExtendContract(contractReqId.orEmpty())
            }
        }.showNow(supportFragmentManager, TAG)
    }

    @VisibleForTesting
    fun showSendReminderConfirmationDialog(billingId: String) {
        val modal = DefaultModalCV.create {
            subtitle = getString(R.string.feature_manage_contract_send_reminder_confirmation_description)
            rightButtonText = getString(R.string.feature_manage_property_ads_switch_button_next)
            leftButtonText = getString(R.string.feature_manage_property_ads_switch_button_cancel)
            rightButtonOnClickListener = { viewModel.sendReminderToTenant(billingId.toIntOrNull()) }
        }
        modal.show(
            supportFragmentManager,
            TAG
        )
    }

    @VisibleForTesting
    fun showSendTenantNotifConfirmationDialog() {
        // All of the modal's content and actions come from OwnerContractDetailActions built with
        // this activity and 1.
        DefaultModalCV.create(OwnerContractDetailActions(this, 1)).show(
            supportFragmentManager,
            TAG
        )
    }

    @VisibleForTesting
    fun showTerminateConfirmationDialog() {
        // The if has no braces, so it guards the whole create-and-show expression. No modal is
        // created once the activity is finishing. Unlike the other modals, this one is shown with
        // a null tag.
        if (!isFinishing)
        DefaultModalCV.create {
            title = getString(R.string.feature_manage_contract_alert_title_send_notif)
            subtitle = getString(R.string.feature_manage_contract_alert_subtitle_send_notif)
            rightButtonText = getString(R.string.feature_manage_contract_alert_send_notif)
            leftButtonText = getString(R.string.feature_manage_contract_alert_cancel)
            rightButtonOnClickListener = { toTerminateContractPage() }
        }.show(supportFragmentManager, null)
    }

    @VisibleForTesting
    fun showToast(msg: String?) {
        ToastCV(this).bind {
            toastAnchor = binding.root
            toastMessage = msg
        }
    }

    @VisibleForTesting
    fun toEditBiodataPage(
        data: String,
        roomId: Int?,
        contractId: Int,
        roomAllotment: RoomNumberModel?
    ) {
        launchReflectionActivityForResult(
            fullPath = NavigationEnum.EDIT_BIODATA.path,
            requestCode = REQ_CODE_EDIT_BIODATA,
            extras = mapOf(
                "extra_detail_contract_json" to data,
                EXTRA_ROOM_ID to roomId,
                EXTRA_CONTRACT_ID to contractId,
                EXTRA_ROOM_ALLOTMENT to roomAllotment,
                EXTRA_EDIT_PROFILE to true
            )
        )
    }

    @VisibleForTesting
    fun toEditContractPage() {
        Reflection.reflect(FeatureManageContractReflection.OwnerEditContractActivityArgs()) {
            // The edit page loads the contract itself from the id.
            startActivityForResult(
                Intent(this, it::class.java)
                    .putExtra("feature_manage_contract_extra_contract_id", viewModel.contractId),
                REQ_CODE_EDIT_CONTRACT
            )
        }
    }

    @VisibleForTesting
    fun toSendUniqueCodeActivity() {
        startActivityForResult(
            OwnerSendUniqueCodeActivity.onNewIntent(
                this,
                viewModel.contractId ?: ""
            ),
            REQ_SEND_UNIQUE_CODE
        )
    }

    @VisibleForTesting
    fun toTerminateContractPage() {
        launchReflectionActivityForResult(
            fullPath = NavigationEnum.TERMINATE_CONTRACT.path,
            requestCode = REQ_CODE_TERMINATE_CONTRACT,
            extras = mapOf(
                "global_extra_show_tenant_info_detail_billing" to false,
                "global_extra_is_tenant_acc_form_finish_contract" to false,
                "global_extra_contract_detail_form_finish_contract" to viewModel.detailContractResponseValue,
                "global_extra_room_detail_form_finish_contract" to viewModel.roomDetailResponseLiveData.value?.room
            )
        )
    }

    @VisibleForTesting
    fun updateSectionList() {
        val newSectionList = mutableListOf<Component<*>>()

        newSectionList.add(getTenantInfoSection())
        newSectionList.addAll(generateAlertAndTabComponentList(viewModel.detailContractResponse.value))
        newSectionList.addAll(generateBiodataComponentList())

        checkIfSendReminderButtonClicked {
            setupButton(newSectionList, it)
            sectionListAdapter?.set(newSectionList)
        }

        viewModel.isNeedAutoScrollDown = false
    }

    companion object {

        @JvmStatic
        fun link() {
            Mirror.link(
                FeatureManageContractReflection.OwnerContractDetailActivityArgs::class
            ) { OwnerContractDetailActivity() }
        }

        /**
         * Used as the fragment tag for the modals shown here, except the terminate confirmation,
         * which passes null.
         */
        val TAG = OwnerContractDetailActivity::class.java.simpleName
        const val EMPTY_VALUE = "-"

        /**
         * Every request code below is distinct, and each has its own RESULT_OK branch in
         * onActivityResult. A new code needs both a unique value and a branch there.
         */
        const val REQ_CODE_TO_BILLING_DETAIL = 100
        const val REQ_CODE_TERMINATE_CONTRACT = 101
        const val REQ_CODE_EDIT_BIODATA = 102
        const val REQ_CODE_EDIT_CONTRACT = 103
        const val REQ_CODE_EDIT_ROOM = 104
        const val TO_REJECT_REASON_PAGE = 5858
        /**
         * These four keys are the extras toEditBiodataPage puts, next to the serialized contract
         * JSON.
         */
        const val EXTRA_EDIT_PROFILE = "extra_edit_biodata"
        const val EXTRA_ROOM_ALLOTMENT = "add_tenant_room_allotment"
        const val EXTRA_CONTRACT_ID = "contract_id"
        const val EXTRA_ROOM_ID = "room_id"
        /**
         * The key under which checkOwnerLoggedIn forwards the launching URI to the login screen.
         */
        const val EXTRA_SCHEME_FROM_WHATSAPP = "extra_scheme_from_whatsapp"
        const val REQ_SEND_UNIQUE_CODE = 88

        /**
         * Values for getAlertInfo's informationMode, chosen in generateAlertAndTabComponentList;
         * the default mode there is 1.
         */
        const val MODE_NOT_CONNECTED_ACCOUNT = 2
        const val MODE_HAS_CONNECTED_ACCOUNT = 3
        const val DEFAULT_EMPTY_ROOM = "Kamar pilih di tempat"

        /**
         * Prefixes for the button identifiers, which get a true or false suffix in
         * getTerminateContractButton and getEditActionButton.
         */
        const val CHECKOUT_BTN_ID = "CheckoutButtonCVIdentifier"
        const val EDIT_BTN_ID = "EditButtonCVIdentifier"
        /**
         * Fixed identifiers for the two biodata dividers and the start of the alert's composite
         * identifier.
         */
        const val COMPONENT_ID_DIVIDER_BELOW_CONTACT = "belowContactSection"
        const val COMPONENT_ID_DIVIDER_BELOW_IDENTITY = "belowIdentitySection"
        const val COMPONENT_ID_ALERT_INFO = "contractAlertSection"
    }
}
