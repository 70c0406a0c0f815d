/*
 * Shows transaction history as two pager tabs: running contracts and finished contracts. Each tab
 * is a HistoryTransactionFragment created with its contract type. render starts a coroutine that
 * runs HistoryTransactionInitializer against this activity. The internal setup methods build the
 * nav bar and the pager-plus-tabs views from the binding, which BaseActivity inflates.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiads.adapter.BaseFragmentPagerAdapter
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityHistoryTransactionBinding
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment
import com.weldelin.dabang.feature.mamiprime.viewModels.HistoryTransactionViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.HistoryTabsNavBarBinder
import unnamed.HistoryTransactionInitializer

class HistoryTransactionActivity : BaseActivity<HistoryTransactionViewModel, ActivityHistoryTransactionBinding>(
    HistoryTransactionViewModel::class,
    ActivityHistoryTransactionBinding::inflate
) {
    /**
     * The fragments are lazy, so each is created once per activity instance. If setViewPager runs
     * again, it hands the same two instances to a new adapter.
     */
    private val firstFragment by lazy { HistoryTransactionFragment.newInstance(MamiPrimeConst.CONTRACT_TYPE_RUNNING_CONTRACT) }
    private val secondFragment by lazy { HistoryTransactionFragment.newInstance(MamiPrimeConst.CONTRACT_TYPE_FINISHED_CONTRACT) }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, HistoryTransactionActivity::class.java)
        }
    }

    override fun render(): Job = launch {
        with(HistoryTransactionInitializer(this@HistoryTransactionActivity)) { initialize() }
    }

    internal fun setupNavBarCV() {
        binding.titleNavBarCV.bind { HistoryTabsNavBarBinder(this@HistoryTransactionActivity, 1)(this) }
    }

    internal fun setViewPager() {
        // The list order sets the page order: running contracts at position 0, finished contracts
        // at 1.
        val fragments = arrayListOf<Fragment>(firstFragment, secondFragment)
        binding.mamiPrimeViewPager.adapter = BaseFragmentPagerAdapter(
            supportFragmentManager, lifecycle, fragments
        )
        // Keep every other page alive next to the visible one
        binding.mamiPrimeViewPager.offscreenPageLimit = fragments.size - 1
        // Tab text comes from tabConfiguration by position. If the configuration is null or has
        // fewer entries than there are pages, that tab's text is set to null.
        with(binding.mamiPrimeTabsCV) {
            bind { HistoryTabsNavBarBinder(this@HistoryTransactionActivity, 0)(this) }
            // Called after the adapter is set, so the tabs can be built from the pages the adapter
            // provides.
            // Each tab is labelled from the tabs' configuration, in order.
            customSetupWithViewPager(this@HistoryTransactionActivity.binding.mamiPrimeViewPager) { tab, position -> tab.text = state.tabConfiguration?.getOrNull(position)?.second }
        }
    }

}
