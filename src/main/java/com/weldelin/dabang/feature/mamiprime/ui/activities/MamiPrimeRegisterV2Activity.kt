/*
 * Runs the owner's registration flow as pages in a ViewPager2 whose swiping is turned off, so only
 * code changes the page. Page indices 0, 1 and 2 are handled explicitly. Each page selection
 * stores the index in the view model's idRegisterPage, then rebuilds the toolbar title, progress
 * bar and bottom button from that index and may fire a visit event. registerObserver attaches
 * handlers to the view model's LiveData, and render launches a coroutine that runs
 * setupMamiPrimeRegisterV2. startPayment records the click, then opens PrimeTransactionActivity
 * with the selected prime type, package and room.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiads.adapter.BaseFragmentPagerAdapter
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityMamiPrimeRegisterV2Binding
import com.weldelin.dabang.feature.mamiprime.models.TrackerModel
import com.weldelin.dabang.feature.mamiprime.trackers.MamiPrimeTracker
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LinearProgressBinder
import unnamed.MamiPrimeRegisterBinder
import unnamed.PayButtonLabelBinder
import unnamed.PrimeRegisterBindingInflater
import unnamed.RegisterFragmentsProvider
import unnamed.setupMamiPrimeRegisterV2
import unnamed.MamiPrimeRegisterV2Handler

class MamiPrimeRegisterV2Activity :
    BaseActivity<MamiPrimeRegisterV2ViewModel, ActivityMamiPrimeRegisterV2Binding>(
        MamiPrimeRegisterV2ViewModel::class,
        PrimeRegisterBindingInflater,
    ) {

    /**
     * Built on first access, which setupViewPager makes when it reads the list size and builds the
     * adapter.
     */
    private val fragments by lazy(RegisterFragmentsProvider(8))

    /**
     * After each call exactly one of the two button views is visible: on page 2 it is the label
     * variant bound to the selected package, and on other pages bindButtonGroup shows the plain
     * group instead.
     */
    internal fun bindButtonView() {
        if (viewModel.idRegisterPage == 2) {
            with(binding) {
                buttonGroupCV.gone()
                buttonGroupLabelCV.visible()
            }
            val packageSelected = viewModel.packageSelectedModel.value
            binding.buttonGroupLabelCV.bind(PayButtonLabelBinder(packageSelected, this))
            return
        }
        bindButtonGroup()
    }

    private fun bindProgressBar() {
        // Progress percentage shown for each register page
        val progress = when (viewModel.idRegisterPage) {
            // For example, page 1 yields 66, and an index outside 0..2 falls back to the same 33
            // as the first page.
            0 -> 33
            1 -> 66
            2 -> 100
            else -> 33
        }
        binding.linearProgressCV.bind(LinearProgressBinder(progress, 25))
    }

    internal fun bindToolbarView() {
        // Pages 0 and 1 have their own titles, while page 2 and any other index share the
        // registration title.
        val title = when (viewModel.idRegisterPage) {
            0 -> getString(R.string.title_package_prime)
            1 -> getString(R.string.title_select_property)
            else -> getString(R.string.title_register_prime)
        }
        binding.titleNavBarCV.bind(MamiPrimeRegisterBinder(title, this))
    }

    internal fun registerObserver() {
        // Each LiveData gets its own handler instance, and the activity is passed as the lifecycle
        // owner, so delivery stops when it is destroyed.
        viewModel.isLoading.observe(this, Observer(MamiPrimeRegisterV2Handler(this, 1)))
        viewModel.roomSelectedModel.observe(this, Observer(MamiPrimeRegisterV2Handler(this, 2)))
        viewModel.primeSelectedModel.observe(this, Observer(MamiPrimeRegisterV2Handler(this, 3)))
        viewModel.viewPageId.observe(this, Observer(MamiPrimeRegisterV2Handler(this, 4)))
        viewModel.packageSelectedModel.observe(this, Observer(MamiPrimeRegisterV2Handler(this, 5)))
    }

    internal fun setupViewPager() {
        binding.mamiPrimeViewPager.apply {
            // With swiping disabled, pages move only through setCurrentItem calls such as the one
            // in onBackPressed.
            isUserInputEnabled = false
            // Retains every other page on each side of the current one, so steps are not recreated
            // when moving between them. For example, 3 fragments give a limit of 2, which keeps
            // all three alive from any position.
            offscreenPageLimit = fragments.size - 1
            isUserInputEnabled = false
            adapter = BaseFragmentPagerAdapter(supportFragmentManager, lifecycle, ArrayList(fragments))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This must be stored before the bind calls below, because each of them reads
                    // idRegisterPage to choose its output.
                    viewModel.idRegisterPage = position
                    if (viewModel.idRegisterPage == 0) {
                        // Returning to the first page clears the room id to 0L.
                        viewModel.roomSelectedId = 0L
                    }
                    bindToolbarView()
                    bindProgressBar()
                    bindButtonView()
                    trackPackagePrime()
                }
            })
        }
    }

    private fun trackPackagePrime() {
        // Only becoming the summary page (index 2) sends a visit event.
        if (viewModel.idRegisterPage != 2) {
            return
        }
        // The prime_suggestion type gets its own event name. A null selection falls through to the
        // generic event. Both events carry the view model's source.
        if (viewModel.primeSelectedModel.value?.getParamPrime() == "prime_suggestion") {
            MamiPrimeTracker.trackSummaryPageRegistration(
                "[Owner] Pendaftaran Prime Suggestion - Visited",
                this,
                buildTrackerModel().copy(redirectionSource = viewModel.source)
            )
            return
        }
        MamiPrimeTracker.trackSummaryPageRegistration(
            "[Owner] MamiPrime - Pendaftaran MamiPrime Visited",
            this,
            buildTrackerModel().copy(redirectionSource = viewModel.source)
        )
    }

    fun startPayment() {
        val typePrime = viewModel.primeSelectedModel.value?.getParamPrime()
        val event = if (typePrime == "prime_suggestion")
            "[Owner] Prime Suggestion - Lanjut Bayar Clicked"
        else
            "[Owner] MamiPrime - Lanjut Bayar Clicked"

        // Null package or room fields become 0 or an empty string through or0 and orEmpty. For
        // example, a room without an id is tracked with listingId 0. The intent below still
        // receives the nullable models.
        val trackerModel = buildTrackerModel().copy(
            periodDuration = viewModel.packageSelectedModel.value?.periodInDay.or0(),
            listingName = viewModel.roomSelectedModel.value?.name.orEmpty(),
            listingId = viewModel.roomSelectedModel.value?.id?.toInt().or0(),
            listingSubdistrict = viewModel.roomSelectedModel.value?.subdistrict?.name.orEmpty(),
            totalPayment = viewModel.packageSelectedModel.value?.price?.toInt().or0()
        )

        MamiPrimeTracker.trackPayClicked(event, this, trackerModel)

        startActivity(
            PrimeTransactionActivity.newIntent(
                context = this,
                primeType = viewModel.primeSelectedModel.value?.getParamPrime().orEmpty(),
                packageSelected = viewModel.packageSelectedModel.value,
                roomSelected = viewModel.roomSelectedModel.value,
            )
        )
    }

    fun bindButtonGroup() {
        // Page 0 shows the continue label, and every other index shows select property.
        val text = when (viewModel.idRegisterPage) {
            0 -> getString(R.string.action_continue)
            else -> getString(R.string.action_select_property)
        }

        binding.buttonGroupLabelCV.gone()
        binding.buttonGroupCV.visible()
        binding.buttonGroupCV.bind(
            MamiPrimeRegisterBinder(
                this,
                text,
            )
        )
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onBackPressed() {
        // On the first page, the activity sets RESULT_OK and then takes the default back action.
        // On later pages, it animates back one page, which runs onPageSelected and rebinds the
        // views.
        when (viewModel.idRegisterPage) {
            0 -> {
                setResult(RESULT_OK)
                super.onBackPressed()
            }
            else -> binding.mamiPrimeViewPager.setCurrentItem(
                viewModel.idRegisterPage - 1,
                true
            )
        }
    }

    // ─── Render ───────────────────────────────────────────────────────────────

    override fun render(): Job = launch { setupMamiPrimeRegisterV2() }

    companion object {
        /**
         * Each call builds fresh base tracking fields from the session balance, active ads and
         * Gold Plus status. Callers then use copy to add their page-specific fields.
         */
        private fun buildTrackerModel(): TrackerModel {
            val gpMembershipEntity = GoldPlusStatusHelper.getGPMembershipEntity()
            return TrackerModel(
                ownerBalance = DormeLorSession.mamiAdsBalance.toInt(),
                activeAds = DormeLorSession.activeAds,
                gpStatus = GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(gpMembershipEntity),
            )
        }

        fun newIntent(
            context: Context,
            deepLinkPlacement: String? = null,
            nextAction: Boolean? = null,
            source: String? = null,
        ): Intent = Intent(context, MamiPrimeRegisterV2Activity::class.java).apply {
            // A null or empty string is left out, and so is a null nextAction, so the receiver
            // sees the extra as absent.
            if (!source.isNullOrEmpty()) putExtra("source", source)
            if (!deepLinkPlacement.isNullOrEmpty()) putExtra("placement_deeplink", deepLinkPlacement)
            if (nextAction != null) putExtra("next_page_deeplink", nextAction)
        }
    }
}
