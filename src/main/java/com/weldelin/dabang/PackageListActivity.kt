/*
 * Shows the premium packages an owner can buy and steers the owner through the deep-link,
 * change-package and A/B branches around that list. Startup first checks device registration and
 * login and sends anyone who is not a logged-in owner elsewhere; only a logged-in owner gets
 * observers wired to the view model before the launch intent is processed. Each feature pairs a
 * raw API-response LiveData, handed back to a view model handler, with a second LiveData whose
 * value drives the screen. Outside the deep-link path the page-source value triggers the list
 * load; on that path the A/B result leads either to the balance form or to a profile load, which
 * then starts an invoice or the list. A picked package either goes back to the caller as a result
 * or opens the transaction detail, and results and back presses end in finishing, the caller, or
 * the owner dashboard.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.databinding.ActivityPackageListBinding
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.ListPackageModel
import com.weldelin.dabang.models.PremiumTransactionDetailModel
import com.weldelin.dabang.network.responses.PremiumPackageResponse
import com.weldelin.dabang.ui.activities.DabangActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.OnBoardingPremiumActivity
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.weldelin.dabang.ui.adapters.PremiumPackageAdapter
import com.weldelin.dabang.viewModels.PremiumPackageViewModel
import com.dormelor.pay.helpers.convertDateToISO8601
import com.dormelor.pay.helpers.convertStringtoDate
import com.dormelor.pay.ui.activities.InvoiceActivity
import java.text.SimpleDateFormat

@Suppress("DEPRECATION")
class PackageListActivity :
    DabangActivity<ActivityPackageListBinding, PremiumPackageViewModel>(PremiumPackageViewModel::class) {

    override val layoutResource = R.layout.activity_package_list
    override val bindingVariable = 16

    /**
     * Null until setupPackageList runs, and replaced by a fresh adapter on every refresh; every
     * use is null-safe, so package data that arrives before an adapter exists is silently not
     * shown.
     */
    private var packageAdapter: PremiumPackageAdapter? = null

    override fun viewDidLoad() {
        routeToNextScreen()
    }

    private fun routeToNextScreen() {
        // The checks run in this order, so an unregistered device goes to splash even when a
        // session exists, and a logged-in user is sent to the main screen before the owner check
        // is made.
        when {
            !DormeLorSession.isDeviceRegistered -> openSplash()
            dabangApp.isLoggedInUser -> openMainActivity()
            !dabangApp.isLoggedInOwner -> openOwnerLogin()
            else -> {
                // Observers are registered before processIntent so that the values it sets are
                // handled by this screen.
                binding.activity = this
                observeViewModel()
                viewModel.processIntent(intent)
            }
        }
    }

    private fun openSplash() {
        startActivity(Intent(this, SplashActivity::class.java).also {
            // Forwards the deep-link data so the splash screen receives the same link this screen
            // was opened with.
            it.data = intent?.data
        })
        finish()
    }

    private fun openMainActivity() {
        startActivity(MainActivity.newIntent(this, isNewTask = true))
        finish()
    }

    private fun openOwnerLogin() {
        val uri = intent?.data.toString()

        startActivity(Intent(this, LoginOwnerActivity::class.java).also {
            it.putExtra("extra_scheme_from_whatsapp", uri)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }

    private fun observeViewModel() {
        observePremiumPackages()
        observeMembership()
        observeProfile()
        observeFrom()
        observeAbTest()
        observeChangePackage()
        observeInvoice()
    }

    private fun observeInvoice() {
        // The raw invoice response is only handed to the shared premium view model; the invoice
        // screen opens from the second stream below, using the invoiceUrl the view model holds.
        viewModel.premiumViewModel.premiumInvoiceApiResponse.observe(this) { response ->
            response?.let {
                viewModel.premiumViewModel.handlePremiumInvoiceApiResponse(it)
            }
        }

        viewModel.premiumViewModel.premiumInvoiceResponse.observe(this) { response ->
            response?.let { openInvoice() }
        }
    }

    private fun openInvoice() {
        val invoiceUrl = viewModel.premiumViewModel.invoiceUrl
        InvoiceActivity.startActivityForResult(this, invoiceUrl)
    }

    private fun observeChangePackage() {
        // Only a true value adds the toolbar line behavior; false and null leave the list without
        // the scroll listener.
        viewModel.isChangePackage.observe(this) { isChangePackage ->
            if (isChangePackage == true) {
                addToolbarScrollListener()
            }
        }
    }

    private fun addToolbarScrollListener() {
        findViewById<RecyclerView>(R.id.packageRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lineView = findViewById<View>(R.id.toolbarLineView)
                    // The line appears once the top item is no longer fully visible. For example,
                    // at the top the first fully visible position is 0, so the line is GONE; after
                    // scrolling so that item 2 is the first one fully shown, 2 > 0 makes it
                    // VISIBLE.
                    lineView.visibility =
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) View.VISIBLE else View.GONE
                }
            }
        })
    }

    private fun observeAbTest() {
        viewModel.aBApiResponse.observe(this) { response ->
            response?.let {
                viewModel.handleOwnerABCheckApiResponse(it)
            }
        }

        viewModel.aBResponse.observe(this) { response ->
            response?.let {
                // A null result counts as not being in the B group, so the profile load runs
                // instead.
                if (it.result?.isOwnerForBTest() == true) {
                    openBalanceForm()
                } else {
                    viewModel.loadOwnerProfile()
                }
            }
        }
    }

    private fun openBalanceForm() {
        // The balance form replaces this screen and receives the original deep-link data.
        val intent = PremiumBalanceFormActivity.onNewIntent(this, "FROM_DEEP_LINK")
            .also { it.data = this@PackageListActivity.intent?.data }

        startActivity(intent)
        finish()
    }

    private fun observeFrom() {
        // Deep-link launches skip this and load the list later, after the A/B and profile steps.
        viewModel.isFrom.observe(this) {
            if (!viewModel.isFromDeepLink()) {
                refreshPackages()
            }
        }
    }

    private fun refreshPackages() {
        // The adapter must exist before the package request, because showPremiumPackages fills
        // whatever adapter is current when the response arrives.
        setupPackageList()
        checkDeepLinkAccess()
        viewModel.getListPremiumPackage()
    }

    private fun checkDeepLinkAccess() {
        // On a deep link with an inactive property, onBackPressed takes its deep-link branch and
        // opens the owner dashboard, unless the screen is in change-package mode.
        if (viewModel.isFromDeepLink() && !viewModel.isPropertyActive()) {
            val msg = getString(R.string.msg_please_activate_your_listing)
            showToast(msg)
            onBackPressed()
        } else {
            showOnBoardingIfNeeded()
        }
    }

    private fun showOnBoardingIfNeeded() {
        // The flag is set before launching so onboarding shows only once; if sessionManager is
        // null the comparison is false and nothing happens.
        if (dabangApp.sessionManager?.isEverOnBoardingPremium == false) {
            dabangApp.sessionManager?.isEverOnBoardingPremium = true
            startActivity(OnBoardingPremiumActivity.onNewIntent(this))
        }
    }

    private fun setupPackageList() {
        packageAdapter = PremiumPackageAdapter(this, ArrayList())
        packageAdapter?.setEventClickListener { packageEntity ->
            packageEntity?.let { onPackageSelected(it) }
        }
        findViewById<RecyclerView>(R.id.packageRecyclerView).adapter = packageAdapter
    }

    private fun onPackageSelected(packageEntity: PackageEntity) {
        // In change-package mode the chosen package is returned to the caller as RESULT_OK
        // together with the original link data, and the screen closes with the slide-down
        // animation.
        if (viewModel.isChangePackage.value == true) {
            Intent().apply {
                data = intent?.data
                putExtra("extra_update_premium_transaction_entity", buildTransactionDetail(packageEntity))
            }.also {
                setResult(Activity.RESULT_OK, it)
            }
            finish()
            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
        } else {
            PremiumTransactionDetailActivity.onNewIntent(
                this,
                buildTransactionDetail(packageEntity),
                viewModel.getRealMembershipEntity()
            )
                .also {
                    it.data = intent?.data
                    // The outcome returns through onActivityResult under request code 249.
                    startActivityForResult(it, 249)
                }
        }
    }

    private fun buildTransactionDetail(packageEntity: PackageEntity): PremiumTransactionDetailModel {
        // Marks the model as a package choice rather than a payment detail and carries the current
        // page source.
        return PremiumTransactionDetailModel(
            isPaymentDetail = false,
            isPremiumPackage = true,
            pageSource = viewModel.isFrom.value,
            packageEntity = packageEntity
        )
    }

    private fun requestPremiumInvoice() {
        viewModel.premiumViewModel.loadPremiumInvoice()
    }

    private fun observeMembership() {
        viewModel.ownerMembershipEntity.observe(this) { ownerMembership ->
            ownerMembership?.let { trackMembershipVisit(it) }
        }
    }

    private fun observeProfile() {
        viewModel.profileApiResponse.observe(this) { response ->
            response?.let {
                viewModel.handleOwnerProfileApiResponse(it)
            }
        }

        viewModel.profileResponse.observe(this) { response ->
            response?.let { proceedAfterProfile() }
        }
    }

    private fun proceedAfterProfile() {
        // Only a deep-link launch that is not a package change goes straight to the invoice; every
        // other case shows the package list.
        if (viewModel.isNotFromChangePackage() && viewModel.isFromDeepLink()) {
            requestPremiumInvoice()
        } else {
            refreshPackages()
        }
    }

    private fun observePremiumPackages() {
        viewModel.premiumPackageApiResponse.observe(this) { response ->
            response?.let {
                viewModel.handlePremiumPackageApiResponse(it)
            }
        }

        viewModel.premiumPackageResponse.observe(this) { response ->
            response?.let { showPremiumPackages(it) }
        }
    }

    private fun trackMembershipVisit(ownerMembership: OwnerMembershipEntity) {
        // The end date starts as the raw server value and stays that way unless the reformatting
        // below replaces it.
        val model = ListPackageModel(
            userId = dabangApp.sessionManager.ownerId,
            isOwnerStatusPremium = ownerMembership.isMembershipPremium,
            ownerPremiumPackageId = ownerMembership.packageId,
            ownerPremiumEndDate = ownerMembership.expiredDate,
            redirectionSource = viewModel.isFrom.value,
            interfacePlatform = "mobile-android",
        )
        val dateFormat =
            SimpleDateFormat("dd MMM yyyy", DateHelper.defaultLocale)

        // Null or blank dates are skipped. A start date is set only here, and each present date is
        // parsed with the server format, printed as day, short month and year, and then passed
        // through the ISO 8601 helper.
        ownerMembership.activeDate?.takeIf { it.isNotBlank() }?.let {
            model.ownerPremiumStartDate = dateFormat.format(it.convertStringtoDate(DateHelper.ARG_DATE_FORMAT_SERVER))
                .convertDateToISO8601()
        }
        ownerMembership.expiredDate?.takeIf { it.isNotBlank() }?.let {
            model.ownerPremiumEndDate = dateFormat.format(it.convertStringtoDate(DateHelper.ARG_DATE_FORMAT_SERVER))
                .convertDateToISO8601()
        }

        CoreTracking.trackEvent(ListPackageModel.VISIT_PREMIUM_PACKAGE_LIST, model.generateTrackingParams())
    }

    private fun showPremiumPackages(premiumPackageResponse: PremiumPackageResponse) {
        // The list is rebuilt in a fixed order: placeholder, packages, trial. For example, three
        // packages plus a trial give five rows, with the placeholder at position 0 and the trial
        // last.
        clearPackages()
        addPlaceholderItem()
        // A null package list adds no rows, so the placeholder and any trial still appear.
        packageAdapter?.addItems(premiumPackageResponse.packages ?: ArrayList())
        addTrialItem(premiumPackageResponse)
    }

    private fun addPlaceholderItem() {
        packageAdapter?.addItem(
            PackageEntity(
                id = -1, // to differentiate as placeholder
                feature = getPremiumFeatures()
            )
        )
    }

    private fun addTrialItem(premiumPackageResponse: PremiumPackageResponse) {
        premiumPackageResponse.trial?.let {
            // The flag is set on the response's own trial entity before it is added, so the
            // adapter can tell it apart from the paid packages.
            it.isTrial = true
            packageAdapter?.addItem(it)
        }
    }

    private fun getPremiumFeatures(): List<String> {
        val features = ArrayList<String>()
        val remoteStr = remoteConfig.getString("premium_features")
        // The remote value is split on "~" and each piece is trimmed, so "A ~ B~C" yields A, B and
        // C; a null value yields an empty list.
        remoteStr?.splitToSequence("~")?.let { strSplit ->
            strSplit.forEach { splitStr ->
                features.add(splitStr.trim())
            }
        }

        return features
    }

    private fun clearPackages() {
        packageAdapter?.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // For request code 252, any result opens the dashboard when the screen came from a
            // deep link; otherwise only RESULT_OK or result code 1 do.
            requestCode == 252
                && (resultCode == Activity.RESULT_OK || resultCode == 1 || viewModel.isFromDeepLink()) -> {
                openDashboardOwner()
                return
            }
            // 249 is the transaction detail request, 250 its finished-change result
            requestCode == 249 && resultCode == 250 -> {
                // Passes the finished-change result on to whichever screen started this one before
                // closing.
                setResult(250)
                onBackPressed()
                return
            }
        }
        // All other request and result combinations go to the default handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Change-package mode is checked first, so it uses the normal back behavior with the
        // slide-down exit even on a deep-link launch.
        if (viewModel.isChangePackage.value == true) {
            super.onBackPressed()

            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
        } else if (!viewModel.isFromDeepLink()) {
            super.onBackPressed()
        } else {
            // A deep-link launch does not use normal back navigation; it opens the dashboard in a
            // cleared task instead.
            openDashboardOwner()
        }
    }

    private fun openDashboardOwner() {
        startActivity(DashboardOwnerActivity.newIntent(this).also {
            // CLEAR_TASK together with NEW_TASK makes the dashboard the only screen in a new task,
            // and this screen also finishes itself.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        finish()
    }

    companion object {

        /**
         * Keys under which onNewIntent stores the membership, the change-package flag and the page
         * source.
         */
        const val KEY_MEMBERSHIP = "owner_membership"
        const val KEY_CHANGE_PACKAGE = "is_change_package"
        const val KEY_SUCCESS_BUY_PACKAGE = "success_buy_package"
        const val KEY_SUCCESS_BUY_RESPONSE = "success_buy_response"

        const val EXTRA_PAGE_SOURCE = "page_source"

        @JvmStatic
        fun onNewIntent(
            context: Context,
            ownerMembershipEntity: OwnerMembershipEntity? = null,
            isChangePackage: Boolean? = null,
            pageSource: String
        ): Intent {
            // The membership and change-package flag may be null, while a page source is always
            // supplied.
            return Intent(context, PackageListActivity::class.java).also {
                it.putExtra(KEY_MEMBERSHIP, ownerMembershipEntity)
                it.putExtra(KEY_CHANGE_PACKAGE, isChangePackage)
                it.putExtra(EXTRA_PAGE_SOURCE, pageSource)
            }
        }
    }
}
