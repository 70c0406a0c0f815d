/*
 * Walks a tenant through POTS onboarding pages in a ViewPager, then opens the QR scan screen,
 * logging each visit with POTSTracker. render starts runPOTSOnboardingSetup on the main
 * dispatcher. registerObserver ties the loading state to the next button and the empty state to
 * pager visibility, and hands the page list to POTSOnBoardingTenantObserver. onNext and
 * onPageSelected move the pager and keep the indicator and button label in step. onActivityResult
 * decides whether to reopen the scan or close.
 */
package com.weldelin.dabang.ui.activities.pots

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.adapters.POTSOnBoardingAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityPotsOnboardingTenantBinding
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.trackers.POTSTracker
import com.weldelin.dabang.viewModels.pots.POTSOnBoardingTenantViewModel
import com.weldelin.template.entities.IndicatorItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.POTSOnBoardingTenantObserver
import unnamed.runPOTSOnboardingSetup

class POTSOnBoardingTenantActivity : BaseActivity<POTSOnBoardingTenantViewModel,
        ActivityPotsOnboardingTenantBinding>(
    POTSOnBoardingTenantViewModel::class, ActivityPotsOnboardingTenantBinding::inflate),
    ViewPager.OnPageChangeListener {

    val lazyOnBoardingAdapter = lazy {
        // Built once, on first access, from the list present then; later emissions keep this
        // adapter.
        POTSOnBoardingAdapter(this, viewModel.onBoardings.value.orEmpty(), POTSOnBoardingAdapter.TYPE_TENANT)
    }
    /**
     * Holds one item per page position; setActiveIndicator indexes into it.
     */
    val indicators = arrayListOf<IndicatorItem>()

    companion object {
        fun startActivity(fragment: Fragment, reqCode: Int) {
            val intent = Intent(fragment.requireContext(), POTSOnBoardingTenantActivity::class.java)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    internal fun registerObserver() {
        // A null loading value counts as not loading, so the button stays enabled.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.nextButton.isEnabled = isLoading != true
        }
        // Likewise, a null empty flag keeps the pager visible.
        viewModel.isEmptyView.observe(this) { isEmpty ->
            binding.onBoardingPager.isVisible = isEmpty != true
        }
        viewModel.onBoardingApiResponse.observe(this) {
            viewModel.handleOnBoardingResponse(it)
        }
        // Sets the pages and one indicator per page, the first active.
        viewModel.onBoardings.observe(this, POTSOnBoardingTenantObserver(this, 2))
    }

    internal fun setToolbar() {
        with(binding.onBoardingToolbarView) {
            setToolbarBackImage(R.drawable.ic_basic_back)
            setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            setToolbarTitle("")
            setToolbarLineVisible(true)
            setOnBackPressed { onBackPressed() }
        }
    }

    /**
     * Throws if indicators holds no entry at item; the onBoardings observer fills the list.
     */
    fun setActiveIndicator(item: Int) {
        indicators.forEach {
            it.setDefault()
        }
        indicators[item].setActive()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 2003, a result code of 1 logs another visit and opens the scan screen
        // again, keeping this activity open. Any other code is returned to the caller with its
        // data, and this activity finishes.
        if (requestCode == 2003) {
            if (resultCode == 1) {
                POTSTracker.trackUserScanQRCodeVisited(this, "landing page")
                POTSTenantScanActivity.startActivity(this)
            } else {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    fun onNext() {
        // No adapter means zero pages, so the scan screen opens straight away. With 4 pages, items
        // 0 to 2 advance and item 3 opens the scan screen.
        val pageCount = binding.onBoardingPager.adapter?.count
            ?: 0
        when {
            binding.onBoardingPager.currentItem < pageCount - 1 -> binding.onBoardingPager
                .setCurrentItem(binding.onBoardingPager.currentItem + 1, true)
            else -> {
                // The visit is logged before the scan screen starts, with the same label as in
                // onActivityResult.
                POTSTracker.trackUserScanQRCodeVisited(this, "landing page")
                POTSTenantScanActivity.startActivity(this)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        setActiveIndicator(position)
        // Only the last index gets the start label; a null adapter never matches, which leaves the
        // next label.
        binding.nextButton.text = if (position == binding.onBoardingPager.adapter?.count?.minus(1)) {
            getString(com.weldelin.dabang.R.string.action_pots_start)
        } else {
            getString(com.weldelin.dabang.R.string.action_pots_next)
        }
    }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        runPOTSOnboardingSetup()
    }
}
