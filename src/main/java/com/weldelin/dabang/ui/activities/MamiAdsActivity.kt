package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.databinding.ActivityMamiAdsBinding
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.weldelin.dabang.viewModels.MamiAdsViewModel
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher3
import kotlin.math.abs

/**
 * The owner's ads dashboard: the owner's ads list and the ads statistic, as two tabs over one
 * shared [MamiAdsViewModel] (the fragments resolve it from this activity).
 */
class MamiAdsActivity : BaseActivity<MamiAdsViewModel, ActivityMamiAdsBinding>(
    MamiAdsViewModel::class,
    ActivityMamiAdsBinding::inflate
) {

    companion object {
        const val MY_ADS_PAGE_INDEX = 0
        const val ADS_PAGE_INDEX = 1

        /**
         * The running dashboard, so that screens opened from it can ask it to refresh. Cleared
         * when that dashboard is destroyed.
         */
        var singleton: MamiAdsActivity? = null
            private set

        fun newIntent(context: Context): Intent = Intent(context, MamiAdsActivity::class.java)
    }

    private val myAdsFragment by lazy { MyAdsFragment() }
    private val adsStatisticFragment by lazy { AdsStatisticFragment() }

    override fun render(): Job = launch {
        singleton = this@MamiAdsActivity
        checkUserAuth()
    }

    /**
     * Only a logged-in user gets the dashboard; the login helper sends anyone else to log in.
     */
    fun checkUserAuth() {
        if (RedirectionLoginHelper(this, intent).isLogin()) {
            viewModel.processIntent(intent)
            setupToolbar()
            setupViewPager()
            registerObserver()
            viewModel.loadOwnerProfile()
        }
    }

    private fun setupToolbar() {
        binding.mamiAdsToolbarView.setOnBackPressed { onBackPressed() }
        binding.mamiAdsToolbarView.showToolbarLineView(false)
        binding.tipsPromoteAds.setOnClickListener(ClickDispatcher3(this, 2))
        binding.mamiAdsAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewModel.totalScrollRangeAppBar = appBarLayout.totalScrollRange
            // The title and the toolbar line only show once the app bar is fully collapsed.
            val isScrolled = abs(verticalOffset) >= appBarLayout.totalScrollRange
            binding.mamiAdsToolbarView.setTitle(if (isScrolled) getString(R.string.title_mamiads) else null)
            binding.mamiAdsToolbarView.showToolbarLineView(isScrolled)
        })
    }

    private fun setupViewPager() {
        val fragments = listOf<Fragment>(myAdsFragment, adsStatisticFragment)
        val titles = listOf(getString(R.string.title_ads_manage), getString(R.string.title_ads_statistic))
        binding.mamiAdsViewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.mamiAdsTabLayout.setupWithViewPager(binding.mamiAdsViewPager)
        binding.mamiAdsViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.isStatisticTab.value = position == ADS_PAGE_INDEX
                if (position == ADS_PAGE_INDEX) onAdsPageShown()
            }
        })
        if (viewModel.isStatisticTab.value == true) {
            binding.mamiAdsViewPager.currentItem = ADS_PAGE_INDEX
        }
    }

    private fun registerObserver() {
        viewModel.isLoading.observe(this) { binding.loadingView.isVisible = it == true }
        viewModel.profileApiResponse.observe(this) { it?.let { response -> viewModel.handleOwnerProfileResponse(response) } }
        viewModel.profileResponse.observe(this) { response ->
            response?.let {
                binding.tipsPromoteAds.visible()
                OwnerPremiumTracker.trackMamiAdsDashboard(this, it.profile, viewModel.redirectionSource)
                // The statistic page is reported as shown only when the profile arrives while it
                // is the current page.
                if (binding.mamiAdsViewPager.currentItem == ADS_PAGE_INDEX) {
                    onAdsPageShown()
                }
            }
        }
        viewModel.isOpenPropertyStatisticPage.observe(this) {
            if (it == true) binding.mamiAdsViewPager.currentItem = ADS_PAGE_INDEX
        }
        viewModel.isOpenAdsStatisticPage.observe(this) {
            if (it == true) binding.mamiAdsViewPager.currentItem = ADS_PAGE_INDEX
        }
        viewModel.isOpenMamiAdsPurchase.observe(this) { pair ->
            if (pair?.first == true) openBalanceForm(pair.second)
        }
        viewModel.isOpenMamiAdsHistory.observe(this) {
            if (it == true) startActivity(BalanceHistoryActivity.newIntent(this))
        }
        viewModel.messageSnackBar.observe(this) { title ->
            // A null title shows no snackbar.
            title?.let {
                MamiSnackbarView(this, findViewById<ViewGroup>(android.R.id.content)).apply {
                    setTitle(it)
                    show()
                }
            }
        }
    }

    /**
     * Coming from the owner dashboard overrides the given source; otherwise a null source falls
     * back to the ads dashboard source.
     */
    private fun openBalanceForm(source: String?) {
        val pageSource = if (viewModel.isFromOwnerDashboard()) {
            MamiAdsViewModel.KEY_FROM_OWNER_DASHBOARD
        } else {
            source ?: RedirectionSourceEnum.MAMIADS_DASHBOARD.source
        }
        val profile = viewModel.profileResponse.value?.profile
        val formIntent = PremiumBalanceFormActivity.onNewIntent(
            this,
            pageSource,
            activeAds = profile?.activeAds,
            ownerBalance = profile?.totalBalance
        )
        // The form gets every extra of this screen's launch intent as well.
        formIntent.putExtras(intent)
        startActivity(formIntent)
    }

    /**
     * The statistic page loads its summary for the selected range and property when shown; the
     * detailed statistic follows the summary.
     */
    fun onAdsPageShown() {
        viewModel.isStatisticTab.value = true
        viewModel.adsStatistic.loadPropertyAdsStatisticSummary(viewModel.rangeAdsStatisticSelected, viewModel.statisticPropertySelected.value?.roomId)
    }

    fun openMamiAdsOnBoarding() {
        startActivity(OnBoardingMamiAdsActivity.newIntent(this))
    }

    /**
     * Asks the ads list to reload the profile and the rooms (MyAdsFragment observes the flag).
     */
    fun needRefreshProfileAndRoomList() {
        viewModel.loadOwnerProfile()
        viewModel.isRefreshProfile.value = true
    }

    override fun onDestroy() {
        if (singleton === this) singleton = null
        super.onDestroy()
    }
}
