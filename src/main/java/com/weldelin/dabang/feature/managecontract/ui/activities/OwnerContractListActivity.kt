/*
 * Shows a property owner's contracts as a scrollable list, filtered by a tab bar and by a selected
 * kos, with a footer button for adding a tenant. render starts the setup on the main dispatcher.
 * registerObservers sends view model LiveData to handlers, and each emission of the contract list
 * rebuilds every row through updateContractList, which diffs them into a FastItemAdapter. Results
 * from the kos picker and from the contract detail screen return through onActivityResult and make
 * the view model refresh. The adapter is created and attached on first access, and its scroll
 * observer is registered in setupContractList and unregistered in onDestroy.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerContractListBinding
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.feature.managecontract.enums.NavigationEnum
import com.weldelin.dabang.feature.managecontract.models.OwnerContractModel
import com.weldelin.dabang.feature.managecontract.ui.components.OwnerContractCV
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerContractListViewModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OwnerContractListInitializer
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import unnamed.OwnerUiStateBinder
import unnamed.OwnerContractListActions

class OwnerContractListActivity : BaseActivity<OwnerContractListViewModel, ActivityOwnerContractListBinding>(
    OwnerContractListViewModel::class, ActivityOwnerContractListBinding::inflate
) {

    companion object {
        @JvmStatic
        fun link() {
            // Registers with Mirror a factory that builds a new instance of this activity for the
            // manage-contract args class, so other code can resolve the screen from those args.
            Mirror.link(FeatureManageContractReflection.OwnerContractListActivityArgs::class) {
                OwnerContractListActivity()
            }
        }

        /**
         * The two request codes tell onActivityResult which screen returned: the kos picker or the
         * contract detail.
         */
        const val REQ_CODE_SELECT_KOS = 100
        const val REQ_CODE_CONTRACT_DETAIL = 101

        const val TAB_TERMINATE_CONTRACT = 3

        /**
         * Passed as the threshold to infiniteScrollListener, whose callback loads the next page
         * through loadOwnerContracts(false).
         */
        const val VISIBLE_THRESHOLD = 5

        /**
         * Fixed identifiers let the diff treat the empty state and the download button as the same
         * item across rebuilds.
         */
        const val EMPTY_STATE_ID = "EmptyStateCV"
        const val FAKE_DOOR_ID = "DownloadBiodataPenyewaButtonCV"
    }

    /**
     * Held in a field so the modal's own dismiss callback can reach the instance that create
     * returned.
     */
    internal var fakeDoorModal: FakeDoorModalCV? = null

    @VisibleForTesting
    val contractListAdapter: FastItemAdapter<Component<*>>? by lazy {
        binding.activityContractList?.let { recyclerView ->
            FastItemAdapter<Component<*>>().also { recyclerView.adapter = it }
        }
    }

    // Keeps the list scrolled to the top when items are inserted at the start
    private val contractListObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only insertions at position 0 scroll, such as the unclaimed-account alert being
                // added above existing rows; appended pages leave the scroll position alone.
                if (positionStart == 0) binding.activityContractList?.layoutManager?.scrollToPosition(0)
            }
        }
    }

    // region on Activity Result Behavior
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A kos result without a RoomModel under "extra_data" does nothing; otherwise the filter
        // resets to ALL, both in the view model and on the tab bar, before the refresh.
        if (requestCode == REQ_CODE_SELECT_KOS && resultCode == RESULT_OK) {
            data?.extras?.getParcelable<RoomModel>("extra_data")?.let {
                viewModel.handleOnKosChanged(it)

                viewModel.setCurrentFilterKey(ContractFilterEnum.ALL)
                setTab(ContractFilterEnum.ALL.key)

                // This branch passes true, while the detail-screen branch below uses the method's
                // default argument.
                viewModel.handleAfterActionFromDetail(true)
            }

        } else if (requestCode == REQ_CODE_CONTRACT_DETAIL && resultCode == RESULT_OK) {
            viewModel.handleAfterActionFromDetail()

        } else {
            // Other request codes and any non-OK result from these two screens go to the base
            // class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    // endregion

    // region on Back Pressed Behavior
    override fun onBackPressed() {
        // The caller always gets RESULT_OK with an empty Intent; the toolbar back arrow routes
        // here too.
        setResult(RESULT_OK, Intent())
        super.onBackPressed()
    }
    // endregion

    // region on Destroy Behavior
    override fun onDestroy() {
        // A failure while unregistering is recorded to Crashlytics instead of thrown, so
        // super.onDestroy still runs.
        try {
            contractListAdapter?.unregisterAdapterDataObserver(contractListObserver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        super.onDestroy()
    }
    // endregion

    // region on Render Behavior
    override fun render(): Job {
        // Observers first, then the intent, header, filter, list and footer; the rooms load last.
        return launch(Dispatchers.Main, block = OwnerContractListInitializer(this))
    }

    internal fun registerObservers() {
        // All observers are bound to this activity's lifecycle; raw API responses go to view model
        // handlers, which feed the derived LiveData observed below.
        viewModel.getOwnerContractListApiResponseLiveData().observe(this) {
            viewModel.handleOwnerContractListApiResponse(this, it)
        }
        viewModel.getOwnerContractListResponseLiveData().observe(this) {
            // The emitted value is ignored; the list is rebuilt from getOwnerContractListData.
            updateContractList()
        }
        viewModel.getOwnerUnclaimedContractApiResponseLiveData().observe(this) {
            viewModel.handleOwnerUnclaimedContractApiResponse(it)
        }
        viewModel.isLoading.observe(this) {
            // A null loading value counts as not loading and hides the indicator.
            if (it == true) showLoading() else hideLoading()
        }
        viewModel.getOwnerRoomListApiResponseLiveData().observe(this) {
            viewModel.handleOwnerRoomListApiResponse(it)
        }
        viewModel.getSelectedKosModelLiveData().observe(this) {
            // Null selections are skipped, so the kos filter keeps its last binding.
            it?.let { roomModel -> updateKosFilter(roomModel) }
        }
        viewModel.toastCVMessage.observe(this) {
            it?.let { message -> showToast(message) }
        }
    }

    internal fun setupHeader() {
        with(binding) {
            activityToolbarView?.useCenteredTitle(
                getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_contract_list)
            )
            activityToolbarView?.showToolbarLineView(true)
            activityToolbarView?.setOnBackPressed { onBackPressed() }
            // An empty bind block renders the divider with its default state.
            activityFilterDivider?.bind { }
        }
    }

    internal fun setupContractFilter() {
        // A tab from the intent takes precedence. setTab already rebinds the filter, so the early
        // return avoids a second bind. selectedTab is null only when extras are null, and then
        // setTab("") returns without binding the filter at all.
        if (intent.hasExtra("feature_manage_contract_extra_selected_tab")) {
            val selectedTab = intent.extras?.getString(
                "feature_manage_contract_extra_selected_tab",
                ContractFilterEnum.ALL.key
            )
            setTab(selectedTab ?: "")
            return
        }
        updateContractFilter()
    }

    internal fun setupContractList() {
        // This is the first access of contractListAdapter in the setup path, so it also attaches
        // the adapter to the list.
        contractListAdapter?.registerAdapterDataObserver(contractListObserver)
        // With no item animator, diff updates appear without change animations.
        binding.activityContractList?.itemAnimator = null
        binding.activityContractList?.infiniteScrollListener(VISIBLE_THRESHOLD) {
            viewModel.loadOwnerContracts(false)
        }
        binding.activityContractList?.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item gets 16dp on its left, right and bottom, and only the first item gets
                // a top inset, so adjacent rows are one 16dp gap apart; 16.dp is the fallback when
                // resources is null.
                outRect.left = resources?.getDimension(R.dimen.spacing_x16)?.toInt() ?: 16.dp
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = resources?.getDimension(R.dimen.spacing_x16)?.toInt() ?: 16.dp
                }
                outRect.right = resources?.getDimension(R.dimen.spacing_x16)?.toInt() ?: 16.dp
                outRect.bottom = resources?.getDimension(R.dimen.spacing_x16)?.toInt() ?: 16.dp
            }
        })
    }
    // endregion

    // region on Toast Behavior
    @VisibleForTesting
    fun showToast(msg: String) {
        // The container is shown first, because the toast is anchored to it in the bind below.
        binding.activityToastCVContainer?.visible()
        binding.activityToastCV?.visible()
        binding.activityToastCV?.bind {
            toastMessage = msg
            toastAnchor = binding.activityToastCVContainer
        }
    }
    // endregion

    // region on Fake Door Scenario Behavior
    @VisibleForTesting
    fun handleFakeDoorScenario() {
        // The callback reads fakeDoorModal only when it fires, which is after this assignment has
        // completed.
        fakeDoorModal =
            FakeDoorModalCV.create {
                fakeDoorModal?.dismiss()
            }
        fakeDoorModal?.show(supportFragmentManager, "OwnerContractListActivity")
    }
    // endregion

    // region on Contract Alert Scenario Behavior
    @VisibleForTesting
    fun isShowAlertConnectDormelorAccount(list: List<Component<*>>): Boolean {
        // The alert shows only when the list has rows, the unclaimed count is not 0, and the
        // filter is ACTIVE or ALL. For example, 5 contracts, 3 unclaimed accounts and filter ALL
        // gives true, while the same data under any other tab gives false.
        if (list.isEmpty()) return false

        // A null count is not equal to 0 and so passes; updateContractList then passes 0 to
        // getAlertContract.
        if (viewModel.getUnclaimedAccount().value == 0) return false

        if (viewModel.currentFilterKey != ContractFilterEnum.ACTIVE.key && viewModel.currentFilterKey != ContractFilterEnum.ALL.key) return false

        return true
    }

    @VisibleForTesting
    fun getAlertContract(totalUnclaimedAccount: Int): Component<AlertCV> {
        return RelativeContainer.newComponent({ AlertCV(it) }) {
            alertDescription = getString(
                com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_alert_unclaimed_account,
                totalUnclaimedAccount
            )
        }.setIdentifier("${viewModel.currentFilterKey}$totalUnclaimedAccount")
    }
    // endregion

    // region on View Request Behavior
    @VisibleForTesting
    fun toOnBoardingAddTenant() {
        launchReflectionActivity(
            NavigationEnum.ON_BOARDING_ADD_TENANT.path,
            mapOf("feature_manage_contract_extra_on_boarding_message" to viewModel.getOnBoardingAddTenantMessageValue())
        )
    }

    @VisibleForTesting
    fun toAddTenantSequence() {
        launchReflectionActivity(NavigationEnum.ADD_TENANT.path)
    }

    @VisibleForTesting
    fun toAddTenantWebView() {
        // Debug builds use a fixed URL from ListUrls; other builds read "url_form_add_tenant" from
        // RemoteConfig.
        val url = if (ApplicationProvider.isDebugMode()) {
            ListUrls.ADD_TENANT_WEBVIEW_URL
        } else {
            RemoteConfig.getString("url_form_add_tenant")
        }
        launchReflectionActivity(
            NavigationEnum.WEB_VIEW.path,
            mapOf(
                "feature_manage_contract_extra_web_view_url" to url,
                "feature_manage_contract_extra_web_view_from_tnc" to true,
                "feature_manage_contract_extra_web_view_need_adr" to true,
                "feature_manage_contract_extra_is_need_toolbar" to false
            )
        )
    }

    /**
     * The identifier concatenates every displayed field, so any change in photo, name, room,
     * duration, status, KTP, claim or code makes the diff replace the row.
     */
    private fun getContractItem(model: OwnerContractModel): Component<*> {
        return ConstraintContainer.newComponent(
            { OwnerContractCV(it) },
            state = OwnerUiStateBinder(0, model, this)
        ).setIdentifier(
            "${model.id}${model.tenantPhoto?.medium}${model.tenantName}${model.nonNullRoomNumber}" +
                "(${viewModel.getFormattedRentCount(model.durationUnit.toString())})" +
                "${viewModel.getContractStatusEnum(model.status.toString())}" +
                "${model.hasTenantKtp()}${model.hasTenantPhoto()}${model.isClaim}${model.code}"
        )
    }

    private fun getDownloadTenantDataButton(): Component<*> {
        return FrameContainer.newComponent({ ButtonCV(it) }) {
            OwnerContractListActions(this@OwnerContractListActivity, 9)(this)
            onClickListener = { handleFakeDoorScenario() }
        }.setIdentifier(FAKE_DOOR_ID)
    }

    @VisibleForTesting
    fun updateContractList() {
        // Final order is alert, contracts, then one trailing item. For example, 4 contracts with
        // an alert give 6 rows: alert, 4 contracts, download button; 0 contracts give only the
        // empty state.
        val contractComponentList = viewModel.getOwnerContractListData().map { model ->
            getContractItem(model)
        }.toMutableList()

        if (isShowAlertConnectDormelorAccount(contractComponentList)) {
            contractComponentList.add(0, getAlertContract(viewModel.getUnclaimedAccount().value ?: 0))
        }

        // The emptiness check comes after the alert step, but the alert is added only to a
        // non-empty list, so the empty state appears exactly when there are no contracts.
        contractComponentList.add(
            if (contractComponentList.isEmpty()) getEmptyState() else getDownloadTenantDataButton()
        )
        // The diff computes insertions against the current items, and an insertion at 0 triggers
        // contractListObserver's scroll to top.
        contractListAdapter?.diffCalculateAdapter(contractComponentList)
    }

    @VisibleForTesting
    fun updateContractFilter() {
        // Rebinds the tabs with the view model's current key, so callers must set the key first,
        // as setTab does.
        binding.activityContractFilter?.bind {
            OwnerContractListActions(this@OwnerContractListActivity, 10)(this)
            tabTexts = viewModel.tabs
            selectedKey = viewModel.currentFilterKey
        }
    }
    // endregion

    // region on Footer Behavior
    @VisibleForTesting
    fun setupFooter() {
        binding.activityFooterDivider?.bind { }
        binding.activityAddContractButton?.bind {
            OwnerContractListActions(this@OwnerContractListActivity, 11)(this)
            onClickListener = { toAddTenantSequence() }
        }
    }
    // endregion

    // region on Empty-State Behavior
    @VisibleForTesting
    fun getEmptyState(): Component<*> = LinearContainer.newComponent({ EmptyStateCV(it) }) {
        OwnerContractListActions(this@OwnerContractListActivity, 8)(this)
        buttonOnClickListener = { toOnBoardingAddTenant() }
    }.setIdentifier(EMPTY_STATE_ID)
    // endregion

    // region on Set Tab Behavior
    @VisibleForTesting
    fun setTab(enum: String) {
        // An empty key is ignored. A key matching no tab falls back to ALL at position 0, and if
        // several tabs share a key, the last match wins. For example, with tabList [ALL, ACTIVE,
        // …] and ACTIVE's key, the position is 1.
        if (enum.isNotEmpty()) {
            var selectedTabPosition = 0
            var selectedTabFilter = ContractFilterEnum.ALL

            viewModel.tabList.forEachIndexed { index, filter ->
                if (filter.key == enum) {
                    selectedTabPosition = index
                    selectedTabFilter = filter
                }
            }
            viewModel.setCurrentFilterKey(selectedTabFilter)
            updateContractFilter()

            // The scroll position is bound after updateContractFilter, so the tab bar moves to the
            // selected tab after its texts and key are set.
            binding.activityContractFilter?.bind {
                scrollTo = selectedTabPosition
            }
        }
    }
    // endregion

    // region on Select Property Behavior
    // Opens the kos picker for result with the selected kos; its pick comes back to
    // onActivityResult as REQ_CODE_SELECT_KOS.
    fun openKosFilter() {
        // The picker class is resolved through Reflection, and it receives the booking flag and
        // the current kos id, which is null when no kos is selected yet.
        Reflection.reflect(FeatureBookingStaySettingReflection.KosListActivityArgs()) { kosList ->
            launchActivityForResult(
                kosList::class,
                REQ_CODE_SELECT_KOS,
                mapOf("extra_is_booking" to true, "extra_id" to viewModel.getSelectedKosModelLiveData().value?.id)
            )
        }
    }

    @VisibleForTesting
    fun updateKosFilter(roomModel: RoomModel) {
        // Rebinds on every selected-kos emission, and the click handler reopens the picker so the
        // user can choose another kos.
        binding.activitySelectProperty?.bind {
            title = getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_select_kos)
            selected = roomModel.roomTitle
            viewState = BillingFilterKosCV.ViewState.SUCCESS
            actionClick = { openKosFilter() }
        }
    }
    // endregion
}
