/*
 * Shows a balance history screen with two swipeable tabs: unpaid items under "on progress" and
 * paid items under "done". Each tab is a lazily created fragment hosted in a ViewPager2 through a
 * fragment pager adapter, and TabLayoutMediator labels the tabs. render runs on the main
 * dispatcher and sets up the toolbar, the app-bar collapse listener and the pager, in that order.
 * A result for request code 252 either opens the owner dashboard and closes this screen, or tells
 * both fragments to refresh.
 */
package com.weldelin.dabang.feature.mamiads.ui.activities

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMamiAdsReflection
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.adapter.BaseFragmentPagerAdapter
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBalanceHistoryBinding
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiads.viewModels.BalanceHistoryViewModel
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import com.weldelin.dabang.core.R as CoreR

class BalanceHistoryActivity : BaseActivity<BalanceHistoryViewModel, ActivityBalanceHistoryBinding>(
    BalanceHistoryViewModel::class,
    ActivityBalanceHistoryBinding::inflate
) {
    companion object {
        @JvmStatic
        fun link() {
            Mirror.link(FeatureMamiAdsReflection.BalanceHistoryActivityArgs::class) { BalanceHistoryActivity::class }
        }

        /**
         * @example
         * ```
         *  startActivity(BalanceHistoryActivity.newIntent(context))
         * ```
         */
        fun newIntent(context: Context): Intent = Intent(context, BalanceHistoryActivity::class.java)
    }

    /**
     * Lazy single instances, so the pager and onActivityResult's refresh calls reach the same
     * fragment objects.
     */
    private val paidBalanceHistoryFragment by lazy { PaidBalanceHistoryFragment() }
    private val unpaidBalanceHistoryFragment by lazy { UnpaidBalanceHistoryFragment() }

    override fun render(): Job = launch(Dispatchers.Main) {
        setupToolbarView()
        setupAppBarListener()
        setViewPager()
    }

    private fun setupToolbarView() {
        binding.saldoHistoryToolbarView.apply {
            // Hidden at first to match the expanded app bar; the offset listener turns it on once
            // the bar collapses.
            showToolbarLineView(false)
            setOnBackPressed { onBackPressed() }
        }
    }

    private fun setupAppBarListener() {
        with(binding) {
            // Show the toolbar divider only once the app bar is fully collapsed
            saldoHistoryAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                // With a totalScrollRange of 200, an offset of -200 shows the line and -150 hides
                // it; abs makes the sign of the offset irrelevant.
                saldoHistoryToolbarView.showToolbarLineView(isCollapsed)
            })
        }
    }

    private fun setViewPager() {
        with(binding) {
            // The titles and fragments lists are matched by index: position 0 is the unpaid
            // fragment under "on progress" and position 1 is the paid fragment under "done".
            val titles = arrayListOf(
                getString(R.string.title_on_progress),
                getString(CoreR.string.title_done)
            )
            val fragments = arrayListOf<Fragment>(
                unpaidBalanceHistoryFragment,
                paidBalanceHistoryFragment
            )
            saldoHistoryViewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, lifecycle, fragments)
            // With two titles this is 1, so the tab that is not showing stays alive.
            saldoHistoryViewPager.offscreenPageLimit = titles.size - 1
            TabLayoutMediator(saldoHistoryTabLayout, saldoHistoryViewPager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }

    /**
     * The invoice screen is started by class name, and the URL is passed under the "url_web" key.
     */
    fun openInvoiceActivity(invoiceUrl: String?, requestCode: Int = 8) {
        launchReflectionActivityForResult(
            "com.dormelor.pay.ui.activities.InvoiceActivity", requestCode,
            mapOf("url_web" to invoiceUrl)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            252 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // Reuses this activity's incoming intent data for the dashboard and
                        // finishes this screen.
                        launchReflectionActivity(
                            "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                            finish = true,
                            uriData = intent.data
                        )
                    }
                    // Result code 1 marks both tabs for a refresh; any other result code for 252
                    // is ignored.
                    1 -> {
                        paidBalanceHistoryFragment.needRefresh()
                        unpaidBalanceHistoryFragment.needRefresh()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
