/*
 * Shows a property owner a tenant's background profile as a scrolling list of cards. It connects
 * the screen to a view model that loads the profile, terms consent, upgrade and report data.
 * registerObserver passes each raw API LiveData to a view-model handler, and each handled result
 * then updates the screen. A new profile or a new set of report reasons rebuilds the whole card
 * list through buildComponentList. Loading starts in loadTenantProfileAPI, which resolves the
 * tenant ID from a deeplink when none is set. The terms dialog and its listener share the
 * tncAgreementDialog reference, and tracking combines the loaded tenant with owner data from the
 * session.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.feature.FeatureTenantBackgroundCheckerReflection
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ActivityTenantProfileCheckerBinding
import com.weldelin.dabang.feature.tenant.background.checker.models.TenantBackgroundModel
import com.weldelin.dabang.feature.tenant.background.checker.models.TrackerModel
import com.weldelin.dabang.feature.tenant.background.checker.trackers.TenantCheckerTracker
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ReportSectionCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentInfoCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.dialog.TnCAgreementDialog
import com.weldelin.dabang.feature.tenant.background.checker.viewModels.TenantProfileCheckerViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.weldelin.dabang.lib.core.ui.extension.newComponent
import com.weldelin.dabang.lib.ui.asset.extension.dp
import unnamed.TenantProfileCheckerCallback
import unnamed.TenantProfileCheckerInitializer

/**
 * The superclass constructor receives the view-model class and the binding inflater; render is
 * where the list adapter is attached.
 */
class TenantProfileCheckerActivity : BaseActivity<TenantProfileCheckerViewModel, ActivityTenantProfileCheckerBinding>(
    TenantProfileCheckerViewModel::class,
    ActivityTenantProfileCheckerBinding::inflate
) {
    /**
     * Created once, lazily, and attached in render; every rebuild hands a new component list to
     * this same adapter.
     */
    @VisibleForTesting
    val tenantCheckerAdapter: FastItemAdapter<Component<*>> by lazy { FastItemAdapter<Component<*>>() }
    /**
     * Null when the RecyclerView has no layout manager or one that is not a LinearLayoutManager;
     * the scroll listener then gets no position from it.
     */
    internal val linearLayoutManager: LinearLayoutManager? by lazy {
        binding.tenantCheckRecyclerView.layoutManager as? LinearLayoutManager
    }
    /**
     * Set each time a terms response arrives, replacing any earlier dialog; dismissed by the
     * confirm-response observer and by the listener's close button.
     */
    var tncAgreementDialog: TnCAgreementDialog? = null
    @VisibleForTesting
    var questionMarkTooltipCV: TooltipCV? = null

    /**
     * Reloads the profile only when the started screen returns RESULT_OK; a cancel or any other
     * code leaves the list unchanged.
     */
    internal val profileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadTenantProfileAPI()
        }
    }

    /**
     * Uses the same reload-on-RESULT_OK rule as profileResultLauncher, through a separate
     * registration.
     */
    internal val reportResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadTenantProfileAPI()
        }
    }

    /**
     * Null until a tenant background response has been handled, or when that response has no
     * tenant; callers read it fresh on each call rather than caching it.
     */
    internal fun getTenantBackgroundModel(): TenantBackgroundModel? {
        return viewModel.tenantBackgroundResponse.value?.tenant
    }

    /**
     * Call form for the unnamed binders; the JVM name keeps it apart from the extension below.
     */
    @JvmName("getStringFromResIdOf")
    internal fun getStringFromResId(resId: Int?): String? = resId.getStringFromResId()

    private fun Int?.getStringFromResId(): String? {
        val id = this ?: return null
        // Zero is treated like null, so 0 returns null instead of reaching getString; any other ID
        // is looked up as a string resource.
        val resId = if (id == 0) null else id
        return resId?.let { getString(it) }
    }

    /**
     * Both branches end with a back dispatch; a deeplink entry first starts a view intent for the
     * chat URI.
     */
    private fun handleIsFromDeeplink() {
        if (viewModel.isFromDeeplink) {
            openActivityWithUri(Intent(Intent.ACTION_VIEW, Uri.parse("dormelor://chatow")))
            onBackPressedDispatcher.onBackPressed()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * A tenantId of 0 means no tenant is known yet, so the ID is fetched from the deeplink
     * instead, and the deeplink response observer calls back into this method. Legal compliance is
     * checked only for a logged-in owner.
     */
    internal fun loadTenantProfileAPI() {
        if (viewModel.tenantId != 0L) {
            viewModel.loadTenantBackground()
            if (DormeLorSession.isLoggedInOwner) {
                viewModel.loadTncLegalCompliance(true)
            }
        } else {
            viewModel.loadTenantIdDeeplink()
        }
    }

    /**
     * Most observers come in pairs: an ...ApiResponse goes to its view-model handler, and the
     * handled ...Response LiveData then drives the screen. The three loading flags all go to
     * callback index 6.
     */
    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading -> TenantProfileCheckerCallback(this, 6)(isLoading) }
        viewModel.isLoadingLegalComplience.observe(this) { isLoading -> TenantProfileCheckerCallback(this, 6)(isLoading) }
        viewModel.tenantBackgroundApiResponse.observe(this) {
            viewModel.handleTenantBackgroundResponse(it)
        }
        // A new profile rebuilds the card list and sends a profile-visited event for the new
        // tenant.
        viewModel.tenantBackgroundResponse.observe(this) {
            buildComponentList()
            trackProfileVisited(it?.tenant)
        }
        viewModel.tncLegalComplianceApiResponse.observe(this) {
            viewModel.handleTncLegalComplianceResponse(it)
        }
        // Each emission opens a new dialog.
        viewModel.tncLegalComplianceResponse.observe(this) {
            showDialogTncAgreement()
        }
        // A null or empty message shows no toast.
        viewModel.tncMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.confirmTncLegalComplianceApiResponse.observe(this) {
            viewModel.handlePostTncLegalCompliance(it)
        }
        // Dismisses the dialog once the consent post has been handled; does nothing when no dialog
        // was shown.
        viewModel.confirmTncLegalComplianceResponse.observe(this) {
            tncAgreementDialog?.dismiss()
        }
        viewModel.isNonGoldPlus.observe(this) { isNonGoldPlus -> TenantProfileCheckerCallback(this, 19)(isNonGoldPlus) }
        viewModel.isGoldPlus1.observe(this) { isGoldPlus1 -> TenantProfileCheckerCallback(this, 0)(isGoldPlus1) }
        viewModel.isLoadingGpUpgrade.observe(this) { isLoading -> TenantProfileCheckerCallback(this, 6)(isLoading) }
        viewModel.gpUpgradeApiResponse.observe(this) {
            viewModel.handleGPUpgradeResponse(it)
        }
        viewModel.gpUpgradeResponse.observe(this) {
            // The upgrade reply carries only its invoice; the button offers the package change.
            showUpgradeButton(getString(R.string.feature_tenant_bg_checker_change_package))
        }
        viewModel.reportReasonApiResponse.observe(this) {
            viewModel.handleReportReason(it)
        }
        // New report reasons rebuild the full list, not only the report section.
        viewModel.reportReasonResponse.observe(this) {
            buildComponentList()
        }
        viewModel.postReportApiResponse.observe(this) {
            viewModel.handlePostReport(it)
        }
        viewModel.deeplinkApiResponse.observe(this) {
            viewModel.handleTenantIdDeeplinkResponse(it)
        }
        // Once the deeplink has been handled, loading restarts through loadTenantProfileAPI.
        viewModel.deeplinkResponse.observe(this) {
            loadTenantProfileAPI()
        }
    }

    /**
     * Position 0 holds the title card, which buildComponentList adds first. Once the first visible
     * item is 1 or more, the nav bar shows the same title; when position 0 is visible again, the
     * title is cleared.
     */
    internal fun setupAddOnScrollListener() {
        binding.tenantCheckRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition().or0()
                if (firstVisibleItem >= 1) {
                    val title = getString(R.string.feature_tenant_bg_checker_tenant_profile)
                    updateTitleNavBar(title)
                } else {
                    updateTitleNavBar("")
                }
            }
        })
    }

    /**
     * isEnabled is set to false before handleIsFromDeeplink dispatches back again. That second
     * dispatch then skips this callback and reaches the default back handling instead of
     * re-entering here.
     */
    internal fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                handleIsFromDeeplink()
            }
        })
    }

    /**
     * The nav bar's back button goes through the dispatcher, so it follows the same deeplink
     * handling as the system back.
     */
    internal fun setupTitleNavBarCV() {
        binding.titleNavBarCV.bind {
            onBackListener = { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun updateTitleNavBar(title: String) {
        binding.titleNavBarCV.bind {
            titleToolbar = title
        }
    }

    /**
     * The listener holds this activity so the dialog's buttons can reach the view model and the
     * stored dialog.
     */
    private fun showDialogTncAgreement() {
        val dialogListener = TenantProfileTnCListener(this)
        tncAgreementDialog = TnCAgreementDialog(dialogListener).also {
            it.show(supportFragmentManager, TnCAgreementDialog::class.java.simpleName)
        }
    }

    /**
     * Builds the list in a fixed order: title, GP2 info alert (only when no tenant is loaded),
     * activity card, report warning, criteria, search keys, rent info and report section.
     * Identifiers come from these texts, so a rebuild produces matching identifiers for unchanged
     * items.
     */
    internal fun buildComponentList() {
        val components = arrayListOf<Component<*>>()

        val title = getString(R.string.feature_tenant_bg_checker_tenant_profile)
        components.add(
            LinearContainer.newComponent({ TextViewCV(this) }) {
                text = title
            }.setIdentifier(title)
        )

        if (getTenantBackgroundModel() == null) {
            val masterGoldPlusText = getString(R.string.feature_tenant_bg_checker_only_gp2)
            components.add(
                RelativeContainer.newComponent({ AlertCV(this) }) {
                    alertTypeSize = AlertTypeSize.LARGE
                    alertType = AlertType.INFO_ALERT
                    alertTitle = masterGoldPlusText
                    alertDescription = getString(R.string.feature_tenant_bg_checker_only_gp2_info)
                }.setIdentifier(masterGoldPlusText)
            )
        }

        // With no tenant loaded, both id and name print as "null", giving the identifier
        // "nullnull".
        components.add(
            ConstraintContainer.newComponent(
                { ActivityCV(this) },
                state = TenantProfileCheckerCallback(this, 18)
            ).setIdentifier(getTenantBackgroundModel()?.id.toString() + getTenantBackgroundModel()?.name)
        )

        // The warning appears only for a positive report count; for example, 3 reports formats the
        // string with 3, while 0 adds no card.
        getTenantBackgroundModel()?.totalReport?.takeIf { it.toInt() > 0 }?.let {
            val totalReportText = getString(R.string.feature_tenant_bg_checker_reported_owner, it.toInt())
            components.add(
                RelativeContainer.newComponent({ AlertCV(this) }) {
                    alertTypeSize = AlertTypeSize.LARGE
                    alertType = AlertType.WARNING_ALERT
                    alertTitle = totalReportText
                    alertDescription = getString(R.string.feature_tenant_bg_checker_careful_renters)
                }.setIdentifier(totalReportText)
            )
        }

        val criteriaText = getString(R.string.feature_tenant_bg_checker_property_criteria)
        components.add(
            ConstraintContainer.newComponent({ ActivityCV(this) }) {
                this.title = criteriaText
                // The criteria card lists the facilities the tenant looks for.
                labelList = getTenantBackgroundModel()?.propertyPreference?.facilities
            }.setIdentifier(criteriaText)
        )

        val searchKeyText = getString(R.string.feature_tenant_bg_checker_search_key)
        components.add(
            ConstraintContainer.newComponent({ ActivityCV(this) }) {
                this.title = searchKeyText
                // The search card lists the tenant's search keywords, each cut to fit a label.
                labelList = getTenantBackgroundModel()?.parseSearchKeywordsMaxLength23()
            }.setIdentifier(searchKeyText)
        )

        // The card's state comes from callback index 17; rentInfoText is used only as its
        // identifier.
        val rentInfoComponent = ConstraintContainer.newComponent(
            { TenantRentInfoCV(this) },
            state = TenantProfileCheckerCallback(this, 17)
        )
        val rentInfoText = getString(R.string.feature_tenant_bg_checker_activities_in_dormelor)
        components.add(rentInfoComponent.setIdentifier(rentInfoText))

        val reportText = getString(R.string.feature_tenant_bg_checker_title_report)
        components.add(
            FrameContainer.newComponent({ ReportSectionCV(this) }) {
                this.title = reportText
            }.setIdentifier(reportText)
        )

        // The complete list is rebuilt from scratch on every call and handed to the adapter
        // extension.
        tenantCheckerAdapter.diffCalculateAdapter(components)
    }

    /**
     * The button frame is made visible before the label is set; a null title is passed through to
     * the button unchanged.
     */
    internal fun showUpgradeButton(title: String?) {
        binding.buttonFrame.visible()
        binding.upgradeButtonCV.bind {
            buttonText = title
        }
    }

    /**
     * Shows the divider and gives it a height of 8 dp.
     */
    internal fun showButtonDivider() {
        binding.buttonDividerCV.visible()
        binding.buttonDividerCV.bind {
            dividerHeight = 8.dp()
        }
    }

    /**
     * The adapter is attached before the initializer runs. The initializer receives this activity
     * and is invoked with the launched coroutine's scope.
     */
    override fun render(): Job = launch {
        binding.tenantCheckRecyclerView.adapter = tenantCheckerAdapter
        TenantProfileCheckerInitializer(this@TenantProfileCheckerActivity).invoke(this)
    }

    /**
     * Most fields come from the tenant argument, but the KTP status is read from the view model's
     * current model, using the first element of its resource pair converted to text. Search
     * keywords are sent in string form only when non-empty; otherwise the field is null.
     */
    fun trackProfileVisited(tenant: TenantBackgroundModel?) {
        val model = getTenantBackgroundModel()
        val ktpResource = model?.uploadedKTPResourceId?.first.getStringFromResId()

        TenantCheckerTracker.trackProfileVisited(
            context = this,
            trackerModel = createTrackerModel().copy(
                tenantId = tenant?.id,
                tenantName = tenant?.name,
                tenantOccupation = tenant?.job,
                totalActiveChat = tenant?.totalChat,
                totalBookingPaid = tenant?.totalBookingPaid,
                totalSubmitBooking = tenant?.totalBookingMade,
                onTimePaymentPercentage = tenant?.ontimePaymentPercentage,
                averageBookingDuration = tenant?.avgLengthOfStay,
                averageNominalBooking = tenant?.avgAmountOfStay,
                tenantMaritalStatus = tenant?.maritalStatus,
                tenantGender = tenant?.gender,
                tenantLocation = tenant?.location,
                tenantKtpStatus = ktpResource,
                tenantJoinDate = tenant?.joinDate,
                tenantReportNumber = tenant?.totalReport,
                criteriaListingType = tenant?.propertyPreference?.criteriaListingType,
                criteriaPriceStartRange = tenant?.propertyPreference?.priceRangeStart,
                criteriaPriceEndRange = tenant?.propertyPreference?.priceRangeEnd,
                criteriaFacility = tenant?.propertyPreference?.criteriaFacility,
                tenantSearchKeywords = tenant?.searchKeywords?.takeIf { it.isNotEmpty() }?.toString(),
                redirectionSource = viewModel.redirectionSource
            )
        )
    }

    /**
     * Owner fields come from the session and membership fields from the Gold Plus helper; with no
     * membership entity, both status and package are null. The package joins the period and
     * periodicity with a space, so a period of 3 gives "3 " followed by the periodicity text. The
     * status is upper-cased.
     */
    internal fun createTrackerModel(): TrackerModel {
        val goldPlusStatusData = GoldPlusStatusHelper.getGPMembershipEntity()
        val ownerId = DormeLorSession.ownerId
        val ownerPhone = DormeLorSession.ownerPhone
        val ownerDepositSaldo = DormeLorSession.mamiAdsBalance
        val activeAdsUnit = DormeLorSession.activeAds
        val membershipStatus = goldPlusStatusData?.getStatusForTracking()?.uppercase()
        val membershipPackage = goldPlusStatusData?.gpPeriod?.let {
            "$it ${goldPlusStatusData.getPeriodicityForTracking()}"
        }

        return TrackerModel(
            ownerId = ownerId,
            phoneNumber = ownerPhone,
            ownerBalance = ownerDepositSaldo,
            activeAds = activeAdsUnit,
            gpStatus = membershipStatus,
            gpPeriod = membershipPackage
        )
    }

    companion object {
        @JvmStatic
        fun link() {
            Mirror.link(FeatureTenantBackgroundCheckerReflection.TenantProfileCheckerActivityArgs::class) {
                TenantProfileCheckerActivity()
            }
        }
    }

}
