/*
 * Screen that lists Gold Plus packages and sends the owner on to the next registration step.
 * render only launches GoldPlusPackageInitJob on the main dispatcher. The view setup, observer
 * registration and tracking methods are internal or public rather than private, and the binder and
 * observer objects built here all receive this activity. The shared view model holds the chosen
 * package and the redirection source, which the navigation and tracking methods read. When a price
 * is picked, the package is stored first, then analytics are sent, then the next screen opens. On
 * destroy, a session-wide id is reset to 0.
 */
package com.weldelin.dabang.ui.activities

import unnamed.GoldPlusPackageInitJob
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.feature.base.trackers.GoldPlusSubmissionTracker
import com.weldelin.dabang.feature.goldplus.databinding.ActivityGoldPlusPackageBinding
import com.weldelin.dabang.feature.goldplus.enums.GoldPlusDirectPageEnum
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.viewModels.GoldPlusPackageViewModel
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ComponentStateBinder
import unnamed.GoldPlusPackageBinder
import unnamed.GoldPlusPackageBindingInflater
import unnamed.GoldPlusPackageObserver

class GoldPlusPackageActivity :
    BaseActivity<GoldPlusPackageViewModel, ActivityGoldPlusPackageBinding>(
        GoldPlusPackageViewModel::class,
        GoldPlusPackageBindingInflater.INSTANCE
    ) {

    companion object {

        /**
         * Each extra is added only when its argument is non-null, so a reader sees a missing key
         * rather than a null value.
         */
        fun newIntent(
            context: Context,
            openDetailPackage: String? = null,
            redirectionSource: String? = null,
        ): Intent = Intent(context, GoldPlusPackageActivity::class.java).also {
            openDetailPackage?.also { detailPackage ->
                it.putExtra("extra_open_detail_package", detailPackage)
            }
            redirectionSource?.also { param ->
                it.putExtra("redirection_source", param)
            }
        }
    }

    override fun onDestroy() {
        // Runs before the base class teardown, so the session value is already 0 by the time
        // super.onDestroy executes.
        DormeLorSession.gpTransactionMamiAdsId = 0
        super.onDestroy()
    }

    /**
     * launch is called on the activity itself as the coroutine scope, and the returned Job is what
     * render yields.
     */
    override fun render() = launch(Dispatchers.Main, block = GoldPlusPackageInitJob(this))

    internal fun setupView() {
        binding.run {
            bottomDividerCV.bind(ComponentStateBinder(19))
        }
    }

    internal fun setupGpHelpView() {
        binding.run {
            helpGpTitleItem.bind(GoldPlusPackageBinder(this@GoldPlusPackageActivity, 0))
            readAboutGpCV.bind(GoldPlusPackageBinder(this@GoldPlusPackageActivity, 1))
        }
    }

    internal fun setupToolbarView() {
        binding.run {
            titleNavBarView.bind(GoldPlusPackageBinder(this@GoldPlusPackageActivity, 3))
        }
    }

    @VisibleForTesting
    fun registerObserver() {
        // LiveData ties each observer to this activity's lifecycle. Every call creates new
        // observer instances, so calling this more than once would deliver each update to several
        // observers.
        viewModel.run {
            isLoading.observe(
                this@GoldPlusPackageActivity,
                GoldPlusPackageBinder(this@GoldPlusPackageActivity, 2)
            )
            goldPlusPackagesApiResponse.observe(
                this@GoldPlusPackageActivity,
                GoldPlusPackageObserver(this@GoldPlusPackageActivity, 0)
            )
            goldPlusPackagesV3ApiResponse.observe(
                this@GoldPlusPackageActivity,
                GoldPlusPackageObserver(this@GoldPlusPackageActivity, 1)
            )
            goldPlusPackages.observe(
                this@GoldPlusPackageActivity,
                GoldPlusPackageObserver(this@GoldPlusPackageActivity, 2)
            )
        }
    }

    @VisibleForTesting
    fun openPackageDetail(goldPlusPackage: GoldPlusPackageEntity? = null) {
        // Track the learn-more button click
        GoldPlusSubmissionTracker.trackLearnMoreButtonClicked(
            this,
            DormeLorSession.ownerName,
            goldPlusPackage?.code
        )

        startActivity(GoldPlusPackageDetailActivity.newIntent(this, goldPlusPackage))
    }

    @VisibleForTesting
    fun openGoldPlusPackageListKos(redirectionSource: String?) {
        // Comparing with true treats a null package as not Gold Plus 3, so a null selection falls
        // through to the period screen with a null package.
        if (viewModel.goldPlusPackage?.isGoldPlus3() == true) {
            val intent = GoldPlusRegistrationKosListActivity
                .newIntent(this, viewModel.goldPlusPackage, redirectionSource)
            this.startActivity(intent)
        } else {
            val intent = GoldPlusPeriodActivity.newIntent(this, viewModel.goldPlusPackage)
            this.startActivity(intent)
        }
    }

    @VisibleForTesting
    fun getDiscountText(discount: Int): String {
        val percentage = getString(R.string.title_discount_format)
        // String.format fills the resource's placeholder with discount, using the default locale.
        return String.format(percentage, discount)
    }

    @VisibleForTesting
    fun handlePriceClickListener(goldPlus: GoldPlusPackageEntity) {
        // Must be stored before openGoldPlusPackageListKos runs, because that method reads
        // viewModel.goldPlusPackage rather than this parameter.
        viewModel.goldPlusPackage = goldPlus

        // The Firebase selection event is skipped when the package has no code.
        goldPlus.code?.also {
            googleTrackingSelectGPPackage(it)
        }

        // An explicit redirection source wins. Otherwise the GP submission page source is used.
        val pageTrack =
            viewModel.redirectionSource ?: GoldPlusDirectPageEnum.GP_SUBMISSION.getSource()

        openGoldPlusPackageListKos(pageTrack)
    }

    @VisibleForTesting
    fun googleTrackingSelectGPPackage(gpPackage: String) {
        val params = Bundle().apply {
            putString("gp_type", gpPackage)
        }
        // The event's only parameter is gp_type, set to the package code.
        sendNewEventToFirebase(AnalyticEventName.APP_GP_PACKAGE_SELECTED.eventName, params)
    }

    /**
     * The empty default marks a visit where no bundled Gold Plus type was found.
     */
    internal fun trackPage(nameBundling: String = "") {
        GoldPlusSubmissionTracker.trackChoosePackageVisited(
            this,
            DormeLorSession.ownerName,
            nameBundling,
            viewModel.redirectionSource
                ?: GoldPlusDirectPageEnum.OTHER.getSource()
        )
    }

    internal fun trackGoldPlusType(goldPlusPackages: List<GoldPlusPackageEntity>) {
        // Only packages that carry a bundled premium package count toward the bundling name.
        val filteredPackages = goldPlusPackages.filter { it.bundledPremiumPackage != null }

        val gp1Package =
            filteredPackages.find { it.code == GoldPlusTypeEnum.GOLD_PLUS_1.code }

        val gp2Package =
            filteredPackages.find { it.code == GoldPlusTypeEnum.GOLD_PLUS_2.code }

        // Example: if GP1 and GP2 both have bundles, the result is the BOTH code. If only GP2 has
        // one, it is GOLD_PLUS_2's code. If neither does, it is an empty string.
        val nameBundling = when {
            gp1Package != null && gp2Package != null -> GoldPlusTypeEnum.BOTH.code
            gp1Package != null -> GoldPlusTypeEnum.GOLD_PLUS_1.code
            gp2Package != null -> GoldPlusTypeEnum.GOLD_PLUS_2.code
            else -> ""
        }

        trackPage(nameBundling)
    }
}
