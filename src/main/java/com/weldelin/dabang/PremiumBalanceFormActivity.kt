/*
 * Shows the list of premium balance options to a logged-in owner, lets one be chosen, and either
 * returns the choice to the caller or forwards it to the transaction detail page. Callers build
 * the launch Intent with the companion onNewIntent. render starts checkUserAuth, which sends away
 * any session without a registered device and owner login. Otherwise it wires the toolbar and
 * button, requests the balance list and observes the view model's LiveData. The page tracker runs
 * once the owner data is known, and a completed purchase result is passed back up to this
 * activity's caller.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.databinding.ActivityAddSaldoOwnerBinding
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceMamiAdsCV
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.PremiumBalanceModel
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.weldelin.dabang.viewModels.PremiumBalanceFormViewModel
import com.dormelor.pay.helpers.priceInt
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PremiumBalanceFormHandler
import com.weldelin.dabang.core.R as CoreR

class PremiumBalanceFormActivity: BaseActivity<PremiumBalanceFormViewModel, ActivityAddSaldoOwnerBinding>(
    PremiumBalanceFormViewModel::class,
    ActivityAddSaldoOwnerBinding::inflate
) {

    companion object {
        private const val EXTRA_PAGE_RESOURCE = "extra_page_resource"
        private const val EXTRA_IS_CHANGE_BALANCE = "extra_is_change_balance"
        private const val EXTRA_IS_DEEP_LINK_SCHEME = "extra_is_deep_link_scheme"
        private const val EXTRA_ACTIVE_ADS = "extra_active_ads"
        private const val EXTRA_OWNER_BALANCE = "extra_owner_balance"

        /**
         * Request and result codes are compared in onActivityResult; RESULT_PREMIUM_STATUS_UPDATE
         * is also the code this activity sets for its own caller after a completed purchase.
         */
        private const val REQUEST_CODE_PREMIUM_BALANCE_SUMMARY = 252
        private const val REQUEST_CODE_PREMIUM_TRANSACTION_DETAIL = 249
        private const val RESULT_PREMIUM_STATUS_UPDATE = 250
        private const val RESULT_SUCCESS_TRUE = 1

        /** Result after a purchase went through the transaction detail (confirmation) page. */
        const val RESULT_CODE_SUCCESS = RESULT_PREMIUM_STATUS_UPDATE
        /** Result of the change-balance mode, which returns the choice without that page. */
        const val RESULT_CODE_SUCCESS_WITHOUT_CONFIRMATION_PAGE = Activity.RESULT_OK

        /**
         * Each nullable argument is put as an extra even when it is null, while isDeepLinkScheme
         * is always a plain Boolean so getBooleanExtra can read it later with a false default.
         */
        fun onNewIntent(
            context: Context?,
            pageSource: String,
            isChangeBalance: Boolean? = null,
            activeAds: Int? = null,
            ownerBalance: Long? = null,
            isDeepLinkScheme: Boolean = false
        ) : Intent {
            val intent = Intent(context, PremiumBalanceFormActivity::class.java)
            intent.putExtra(EXTRA_PAGE_RESOURCE, pageSource)
            intent.putExtra(EXTRA_IS_CHANGE_BALANCE, isChangeBalance)
            intent.putExtra(EXTRA_ACTIVE_ADS, activeAds)
            intent.putExtra(EXTRA_OWNER_BALANCE, ownerBalance)
            intent.putExtra(EXTRA_IS_DEEP_LINK_SCHEME, isDeepLinkScheme)
            return intent
        }
    }

    /**
     * Passed along with the voucher's package when voucherResponse emits.
     */
    internal var selectBalanceEntity: BalanceEntity? = null
    /**
     * Built on first use from the recycler view, so every later list from
     * renderNewBalanceListComponent is set on this same adapter instance.
     */
    val recyclerViewAdapter by lazy {
        binding.balanceOwnerRecyclerView.linearLayoutAdapter(this)
    }

    override fun render(): Job = launch {
        checkUserAuth()
    }

    /**
     * Checks run in a fixed order. An unregistered device goes to the splash screen with the deep
     * link data, and a session with isLoggedInUser set goes to MainActivity with the task cleared.
     * A missing owner login goes to the owner login screen with the link text. Each case finishes
     * this activity and returns before any UI is bound.
     */
    private fun checkUserAuth() {
        if (!DormeLorSession.isDeviceRegistered) {
            val splashIntent = Intent(this, SplashActivity::class.java)
            splashIntent.data = intent?.data
            startActivity(splashIntent)
            finish()
            return
        }

        if (DormeLorSession.isLoggedInUser) {
            startActivity(MainActivity.newIntent(this, isClearTask = true))
            finish()
            return
        }

        if (!DormeLorSession.isLoggedInOwner) {
            // Calling toString on a null data value gives the text "null", not null, so the extra
            // is always a string.
            val scheme = intent?.data.toString()
            val loginIntent = Intent(this, LoginOwnerActivity::class.java)
            loginIntent.putExtra("extra_scheme_from_whatsapp", scheme)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(loginIntent)
            finish()
            return
        }

        binding.buySaldoToolbarView.bind {
            onBack = { this@PremiumBalanceFormActivity.onBackPressed() }
        }
        binding.confirmButton.bind(PremiumBalanceFormHandler(this, PremiumBalanceFormHandler.Action.BIND_NEXT_BUTTON))

        // The request is issued before the observers attach; LiveData still hands its latest value
        // to each observer when it becomes active.
        viewModel.getBalanceList()

        with(viewModel) {
            // Each loading change toggles the activity's own loading indicator and is also passed
            // to the handler.
            isLoading.observe(this@PremiumBalanceFormActivity) { loading ->
                if (loading == true) this@PremiumBalanceFormActivity.showLoading() else hideLoading()
                PremiumBalanceFormHandler(this@PremiumBalanceFormActivity, PremiumBalanceFormHandler.Action.LOADING_VISIBILITY).invoke(loading)
            }

            balancePremiumApiResponse.observe(this@PremiumBalanceFormActivity) {
                handleBalanceList(it)
            }

            // Any new balance list re-renders with nothing selected, so an earlier selection is
            // cleared.
            balancePremiumResponse.observe(this@PremiumBalanceFormActivity) {
                renderNewBalanceListComponent(selectedBalance = null)
            }

            ownerProfileApiResponse.observe(this@PremiumBalanceFormActivity) {
                handleOwnerProfile(it)
            }

            voucherApiResponse.observe(this@PremiumBalanceFormActivity) {
                handleVoucherAvailability(it)
            }

            // A voucher result continues the flow with its package and the stored
            // selectBalanceEntity.
            voucherResponse.observe(this@PremiumBalanceFormActivity) {
                openPremiumTransactionDetailActivity(it.packageEntity, selectBalanceEntity)
            }
        }

        viewModel.processIntent(intent)

        // With the deep link flag set, the page tracker waits for the owner profile so it carries
        // the loaded balance and active ads; the return skips the immediate tracking call below,
        // so the page is tracked once either way.
        if (intent.getBooleanExtra(EXTRA_IS_DEEP_LINK_SCHEME, false)) {
            viewModel.loadOwnerProfile()
            observeProfileAndSendToTracker()
            return
        }

        trackPremiumBalancePage(isPackageSelected = false, packageEntity = null)
    }

    // Sends the page tracker only after the owner profile has been loaded
    private fun observeProfileAndSendToTracker() {
        val premiumProfileApiResponse = viewModel.premiumProfileApiResponse
        premiumProfileApiResponse.observe(this, ProfileTrackerObserver(premiumProfileApiResponse, this))
    }

    /**
     * The Long value goes through toIntOrNull and or0 before being stored as an Int under
     * "ma_value".
     */
    internal fun googleTrackingMASelected(value: Long) {
        val bundle = Bundle()
        bundle.putInt("ma_value", value.toIntOrNull().or0())
        sendNewEventToFirebase(AnalyticEventName.APP_MA_BALANCE_SELECTED.eventName, bundle)
    }

    internal fun openPremiumTransactionDetailActivity(packageEntity: PackageEntity?, balanceEntity: BalanceEntity?) {
        // The package-selected tracker fires first, in both modes below.
        trackPremiumBalancePage(isPackageSelected = true, packageEntity = packageEntity)

        // In change-balance mode the chosen package and balance go straight back to the caller
        // with RESULT_OK, the same value as RESULT_CODE_SUCCESS_WITHOUT_CONFIRMATION_PAGE, and the
        // screen slides down.
        if (viewModel.isChangeBalance.value == true) {
            val resultIntent = Intent()
            resultIntent.data = intent?.data
            resultIntent.putExtra("extra_update_premium_transaction_entity", packageEntity)
            resultIntent.putExtra("extra_balance_transaction_entity", balanceEntity)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            overridePendingTransition(R.anim.no_anim, CoreR.anim.slide_out_down)
            return
        }

        // A null package stops here, after tracking, without opening the detail page. Otherwise
        // the page gets the membership, active ads and balance from the view model plus the deep
        // link data, and its result comes back through onActivityResult.
        val detailIntent = PremiumTransactionDetailActivity.onNewIntent(
            this,
            packageEntity ?: return,
            viewModel.ownerMembership.value,
            viewModel.activeAds,
            viewModel.ownerBalance,
            balanceEntity
        )
        detailIntent.data = intent?.data
        startActivityForResult(detailIntent, REQUEST_CODE_PREMIUM_TRANSACTION_DETAIL)
    }

    /**
     * Builds one component per balance from the view model's latest list and marks only the item
     * whose id matches selectedBalance. A null selection marks none, and a missing list yields an
     * empty adapter.
     */
    fun renderNewBalanceListComponent(selectedBalance: BalanceEntity?) {
        val balances = viewModel.balancePremiumResponse.value?.balances
            ?.map { balance ->
                val balanceItem = balance.copy(isSelected = selectedBalance?.id == balance.id)
                // Every item shares one view type key taken from the BalanceMamiAdsCV class hash.
                // The identifier joins id, sale price, price and selection. For id 5, sale price
                // 90000 and price 100000 it changes from "590000100000false" to "590000100000true"
                // when that item is chosen.
                Component(BalanceMamiAdsCV::class.java.hashCode()) { _: Context ->
                    BalanceMamiAdsCV(this)
                }.onAttached { view ->
                    view.bind {
                        balanceEntity = balanceItem
                        // Selecting a radio button hands the item to the handler and logs its
                        // price, using 0 when price is null.
                        isCheckedChangeRadioButtonListener = {
                            PremiumBalanceFormHandler(this@PremiumBalanceFormActivity, PremiumBalanceFormHandler.Action.BALANCE_SELECTED).invoke(balanceItem)
                            googleTrackingMASelected(balanceItem.price ?: 0L)
                        }
                    }
                }.onDetached {
                    it.unbind()
                }.setIdentifier(
                    "${balanceItem.id}${balanceItem.salePrice}${balanceItem.price}${balanceItem.isSelected}"
                )
            }?.toMutableList() ?: ArrayList()

        // The list is copied into a new ArrayList and set on a later pass of the recycler view's
        // queue, after this call returns.
        binding.balanceOwnerRecyclerView.post {
            recyclerViewAdapter.set(ArrayList<Component<*>>(balances))
        }

        // When opened from the owner dashboard home, the visit time is stored only while the saved
        // timestamp is still 0, so later visits keep the earliest value.
        if (viewModel.isFromOwnerDashboardHome()){
            if (DormeLorSession.timestampVisitMamiadsPurchase == 0L){
                DormeLorSession.timestampVisitMamiadsPurchase = System.currentTimeMillis()
            }
        }
    }

    /**
     * Collects owner, package and view model values into one model. With a null package, the
     * package id, name and price are null, and ownerBalance is narrowed from Long to Int with
     * toInt.
     */
    fun trackPremiumBalancePage(isPackageSelected: Boolean, packageEntity: PackageEntity?) {
        val data = PremiumBalanceModel(
            ownerId = DormeLorSession.ownerId,
            ownerPremiumPackageId = packageEntity?.id,
            ownerBalance = viewModel.ownerBalance?.toInt(),
            redirectionSource = viewModel.redirectionSource.value,
            activeAds = viewModel.activeAds,
            packageName = packageEntity?.name,
            packagePrice = packageEntity?.price?.priceInt()
        )

        OwnerPremiumTracker.trackingPremiumBalancePage(this, isPackageSelected, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result from the detail page, or from the summary request with RESULT_OK, 1, or any
        // code when opened by deep link, is passed up as RESULT_PREMIUM_STATUS_UPDATE. The
        // activity then leaves through onBackPressed, which may itself redirect to the dashboard.
        // Other results get the default handling.
        if (requestCode == REQUEST_CODE_PREMIUM_BALANCE_SUMMARY &&
            (resultCode == Activity.RESULT_OK || resultCode == RESULT_SUCCESS_TRUE || viewModel.isFromDeepLink())) {
            setResult(RESULT_PREMIUM_STATUS_UPDATE)
            onBackPressed()
        } else if (requestCode == REQUEST_CODE_PREMIUM_TRANSACTION_DETAIL && resultCode == RESULT_PREMIUM_STATUS_UPDATE) {
            setResult(RESULT_PREMIUM_STATUS_UPDATE)
            onBackPressed()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override val screenName: String get() = AnalyticEventName.APP_MAMIADS_PAGE.eventName

    override fun onBackPressed() {
        // Change-balance mode closes with a slide-down animation. A deep-link launch starts the
        // owner dashboard in a cleared task and finishAffinity also closes the activities below
        // this one. Otherwise back behaves as usual.
        if (viewModel.isChangeBalance.value == true) {
            super.onBackPressed()
            overridePendingTransition(R.anim.no_anim, CoreR.anim.slide_out_down)
        } else {
            if (viewModel.isFromDeepLink()) {
                val intent = DashboardOwnerActivity.newIntent(context = this)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finishAffinity()
            } else {
                super.onBackPressed()
            }
        }
    }
}
