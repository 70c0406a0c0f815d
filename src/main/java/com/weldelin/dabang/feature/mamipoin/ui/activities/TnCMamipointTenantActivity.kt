/*
 * Shows a screen with a toolbar and a two-tab pager that pairs a guideline page with a
 * terms-and-conditions page. Other screens open it through startActivity, which puts the caller's
 * source page into the intent. render() starts a coroutine on the main dispatcher whose block is a
 * TncMamipointInitCoroutine built from this activity. setToolbar and setViewPager are internal and
 * are not called from inside this class.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityTncMamipointTenantBinding
import com.weldelin.dabang.feature.mamipoin.ui.fragments.GuidelineMamipointTenantFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointTenantFragment
import com.weldelin.dabang.feature.mamipoin.utils.BaseFragmentPagerAdapter
import com.weldelin.dabang.feature.mamipoin.viewmodels.TNCMamipointTenantViewModel
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TncMamipointInitCoroutine

class TnCMamipointTenantActivity : BaseActivity<TNCMamipointTenantViewModel, ActivityTncMamipointTenantBinding>(TNCMamipointTenantViewModel::class, ActivityTncMamipointTenantBinding::inflate) {

    companion object {
        const val EXTRA_SOURCE_PAGE = "EXTRA_SOURCE_PAGE"

        /**
         * Opens the screen from any Context and stores sourcePage under EXTRA_SOURCE_PAGE. This
         * class never reads that extra back.
         */
        fun startActivity(activity: Context, sourcePage: String) {
            val intent = Intent(activity, TnCMamipointTenantActivity::class.java)
            intent.putExtra(EXTRA_SOURCE_PAGE, sourcePage)
            activity.startActivity(intent)
        }
    }
    /**
     * The block runs on Dispatchers.Main, so it can touch views. The returned Job lets the caller
     * cancel it.
     */
    override fun render(): Job {
        return launch(Dispatchers.Main, block = TncMamipointInitCoroutine(this))
    }

    internal fun setToolbar() {
        with(binding) {
            tncMamipointTenantToolbarView.setToolbarBackImage(R.drawable.ic_basic_back)
            tncMamipointTenantToolbarView.setPaddingBackImageView(Spacing.x16.value)
            // The centre title stays empty; the screen's title is shown as the left title instead.
            tncMamipointTenantToolbarView.setToolbarTitle("")
            tncMamipointTenantToolbarView.setLeftTitle(getString(com.weldelin.dabang.feature.mamipoin.R.string.title_get_point_tenant))
            tncMamipointTenantToolbarView.setOptionTextView("")
            // The toolbar's back arrow uses the activity's normal back handling.
            tncMamipointTenantToolbarView.setOnBackPressed { onBackPressed() }
        }
    }

    // Guideline tab first, terms and conditions tab second
    internal fun setViewPager() {
        // Fragments and titles are paired by index, so both lists must keep the same length and
        // order.
        binding.tenantViewPager.adapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(GuidelineMamipointTenantFragment(), TnCMamipointTenantFragment()),
            arrayListOf(
                getString(com.weldelin.dabang.feature.mamipoin.R.string.title_guidelines_Point),
                getString(com.weldelin.dabang.feature.mamipoin.R.string.title_term_condition_mamipoint)
            )
        )
        // This must run after the adapter is assigned, because TabLayout builds its tabs from the
        // pager's current adapter.
        binding.tenantTabLayout.setupWithViewPager(binding.tenantViewPager)
    }
}
