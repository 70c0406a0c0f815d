/*
 * Shows a photo history screen as two tabs, one for in-process entries and one for done entries,
 * paged in a view pager with a linked tab strip. render sets up the toolbar, the app-bar listener
 * that toggles a divider, and the pager, in that order. openInvoiceActivity opens an invoice
 * screen found by class name, and its result returns through onActivityResult under
 * OPEN_INVOICE_CODE, where it either opens onboarding or asks the view model to refresh.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiads.adapter.BaseFragmentPagerAdapter
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityMamiPhotoHistoryBinding
import com.weldelin.dabang.feature.mamiphoto.enums.MamiPhotoHistoryType
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.MamiPhotoHistoryFragment
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoHistoryViewModel
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import com.weldelin.dabang.core.R as CoreR

class MamiPhotoHistoryActivity :
    BaseActivity<MamiPhotoHistoryViewModel, ActivityMamiPhotoHistoryBinding>(
        MamiPhotoHistoryViewModel::class,
        ActivityMamiPhotoHistoryBinding::inflate
    ) {

    companion object {
        /**
         * Request code shared by openInvoiceActivity and onActivityResult, so that invoice results
         * can be told apart from other requests.
         */
        const val OPEN_INVOICE_CODE = 252

        fun newIntent(context: Context): Intent {
            return Intent(
                context,
                MamiPhotoHistoryActivity::class.java
            )
        }
    }

    /**
     * Lazy, so each tab fragment is built once per activity instance and reused if setViewPager
     * runs again.
     */
    private val onProcessFragment by lazy {
        MamiPhotoHistoryFragment.newInstance(MamiPhotoHistoryType.ON_PROCESS)
    }
    private val doneFragment by lazy {
        MamiPhotoHistoryFragment.newInstance(MamiPhotoHistoryType.DONE)
    }

    override fun render(): Job = launch {
        setupToolbarView()
        setupAppBarListener()
        setViewPager()
    }

    fun updateDividerVisibility(
        visibility: Int
    ) {
        // Any nonzero value shows the divider: offset 0 (bar fully expanded) hides it, while -12
        // becomes 12 after abs and shows it.
        binding.mamiPhotoHistoryDividerCV.isVisible = visibility > 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OPEN_INVOICE_CODE) {
            // Results from the invoice screen are handled here and not passed on
            when (resultCode) {
                // RESULT_OK opens onboarding, RESULT_FIRST_USER refreshes the view model, and any
                // other result code is dropped with no action.
                Activity.RESULT_OK -> {
                    startActivity(MamiPhotoOnBoardingActivity.newIntent(this))
                }
                Activity.RESULT_FIRST_USER -> {
                    viewModel.needRefresh()
                }
            }
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    fun openInvoiceActivity(invoiceUrl: String?) {
        // The target activity is named by string and started through reflection, and the invoice
        // URL is passed as the "url_web" extra, which may be null.
        launchReflectionActivityForResult(
            "com.dormelor.pay.ui.activities.InvoiceActivity",
            OPEN_INVOICE_CODE,
            mapOf(
                "url_web" to invoiceUrl
            )
        )
    }

    internal fun setupToolbarView() {
        with(binding.mamiPhotoHistoryToolbarView) {
            showToolbarLineView(false)
            setOnBackPressed { onBackPressed() }
        }
    }

    internal fun setupAppBarListener() {
        binding.mamiPhotoHistoryAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                updateDividerVisibility(abs(verticalOffset))
            }
        )
    }

    internal fun setViewPager() {
        // Titles must match fragmentList index by index, because the tab mediator labels tab N
        // with titleList[N].
        val titleList = arrayListOf(
            getString(R.string.title_on_process),
            getString(CoreR.string.title_done)
        )
        val fragmentList = arrayListOf<Fragment>(
            onProcessFragment,
            doneFragment
        )
        binding.mamiPhotoHistoryViewPager.adapter =
            BaseFragmentPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
        // With two titles this is 1, which keeps the other page alive, so neither tab is rebuilt
        // when switching.
        binding.mamiPhotoHistoryViewPager.offscreenPageLimit = titleList.size - 1
        TabLayoutMediator(
            binding.mamiPhotoHistoryTabLayout,
            binding.mamiPhotoHistoryViewPager
        ) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }
}
