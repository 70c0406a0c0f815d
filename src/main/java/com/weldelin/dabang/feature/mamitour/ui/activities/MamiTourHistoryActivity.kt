/*
 * Shows MamiTour order history as two tabbed pages, in process and done, each a
 * MamiTourHistoryFragment inside a ViewPager2. render runs three setup steps in order: toolbar,
 * app bar listener, then pager. The divider under the app bar is driven by the scroll offset.
 * updateDividerVisibility is public, so other callers can also pass a size to toggle it. The view
 * binding and layout are shared with the photo history screen.
 */
package com.weldelin.dabang.feature.mamitour.ui.activities

import android.content.Context
import android.content.Intent

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiads.adapter.BaseFragmentPagerAdapter
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityMamiPhotoHistoryBinding
import com.weldelin.dabang.feature.mamitour.ui.fragments.MamiTourHistoryFragment
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourHistoryViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MamiTourHistoryActivity : BaseActivity<MamiTourHistoryViewModel, ActivityMamiPhotoHistoryBinding>(
    MamiTourHistoryViewModel::class,
    ActivityMamiPhotoHistoryBinding::inflate
) {
    /**
     * Lazy, so each fragment is built once per activity instance, on first use in setViewPager;
     * the flag selects which list the fragment shows.
     */
    private val onProcessFragment by lazy { MamiTourHistoryFragment.newInstance(isDoneTransaction = false) }
    private val doneFragment by lazy { MamiTourHistoryFragment.newInstance(isDoneTransaction = true) }

    companion object {
        fun newIntent(context: Context) = Intent(context, MamiTourHistoryActivity::class.java)
    }

    override fun render(): Job = launch {
        setupToolbarView()
        setupAppBarListener()
        setViewPager()
    }

    /**
     * Any positive size shows the divider and zero hides it. For example, an offset of -24 becomes
     * 24 and the divider shows; scrolling back to 0 hides it.
     */
    fun updateDividerVisibility(size: Int) {
        binding.mamiPhotoHistoryDividerCV.isVisible = size > 0
    }

    private fun setupToolbarView() {
        with(binding.mamiPhotoHistoryToolbarView) {
            showToolbarLineView(false)
            setOnBackPressed { onBackPressed() }
        }
    }

    private fun setupAppBarListener() {
        // Show the divider once the app bar has been scrolled away from its resting position
        binding.mamiPhotoHistoryAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                updateDividerVisibility(abs(verticalOffset))
            }
        )
    }

    private fun setViewPager() {
        val titles = arrayListOf(
            getString(R.string.title_on_process),
            getString(com.weldelin.dabang.core.R.string.title_done)
        )
        // The list order must match titles: position 0 is the in-process page and position 1 the
        // done page.
        val fragments = arrayListOf<Fragment>(onProcessFragment, doneFragment)
        binding.mamiPhotoHistoryViewPager.adapter =
            BaseFragmentPagerAdapter(supportFragmentManager, lifecycle, fragments)
        // With two titles this is 1, which keeps the page not on screen alive so switching tabs
        // does not recreate it.
        binding.mamiPhotoHistoryViewPager.offscreenPageLimit = titles.size - 1
        // The adapter must already be set here, because attach throws if the pager has no adapter;
        // each tab label is looked up by position in titles.
        TabLayoutMediator(
            binding.mamiPhotoHistoryTabLayout,
            binding.mamiPhotoHistoryViewPager
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
