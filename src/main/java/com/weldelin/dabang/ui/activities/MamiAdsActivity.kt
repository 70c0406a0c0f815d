package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.databinding.ActivityMamiAdsBinding
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.weldelin.dabang.viewModels.MamiAdsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MamiAdsUserAuthCoroutine
import unnamed.AppBarOffsetListener
import unnamed.ClickDispatcher3
import unnamed.MamiAdsActivityObserver
import unnamed.UiActionLambda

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
        MamiAdsUserAuthCoroutine(this@MamiAdsActivity)(this)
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
        binding.mamiAdsToolbarView.setOnBackPressed(UiActionLambda(this, 17))
        binding.mamiAdsToolbarView.showToolbarLineView(false)
        binding.tipsPromoteAds.setOnClickListener(ClickDispatcher3(this, 2))
        binding.mamiAdsAppBar.addOnOffsetChangedListener(AppBarOffsetListener(17, this, binding))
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
        viewModel.isLoading.observe(this, MamiAdsActivityObserver(this, 2))
        viewModel.profileApiResponse.observe(this) { it?.let { response -> viewModel.handleOwnerProfileResponse(response) } }
        viewModel.profileResponse.observe(this, MamiAdsActivityObserver(this, 3))
        viewModel.isOpenPropertyStatisticPage.observe(this, MamiAdsActivityObserver(this, 0))
        viewModel.isOpenAdsStatisticPage.observe(this, MamiAdsActivityObserver(this, 5))
        viewModel.isOpenMamiAdsPurchase.observe(this) { pair ->
            if (pair?.first == true) openBalanceForm(pair.second)
        }
        viewModel.isOpenMamiAdsHistory.observe(this, MamiAdsActivityObserver(this, 4))
        viewModel.messageSnackBar.observe(this, MamiAdsActivityObserver(this, 6))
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

    /**
     * MyAdsFragment opens BudgetAllocationActivity through this activity (request 555): a saved
     * budget hands its message to the ads list and reloads it; no change to the budget keeps it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BudgetAllocationActivity.KEY_BUDGET_ALLOCATION_CODE && resultCode == RESULT_OK) {
            val noBudgetChange = data?.extras?.get(BudgetAllocationActivity.KEY_NO_BUDGET_CHANGE)
            if (noBudgetChange == null || noBudgetChange == false) {
                viewModel.successAllocationMessage.value = data?.getStringExtra(BudgetAllocationActivity.KEY_SUCCESS_BUDGED_CHANGE)
                needRefreshProfileAndRoomList()
            }
        }
    }

    override fun onDestroy() {
        if (singleton === this) singleton = null
        super.onDestroy()
    }
}
