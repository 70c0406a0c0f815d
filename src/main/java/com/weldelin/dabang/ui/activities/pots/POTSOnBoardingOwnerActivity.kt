/*
 * Walks a property owner through POTS onboarding pages in a ViewPager, then opens
 * POTSOwnerQRActivity. render hands setup to ownerOnboardingSetup on the main dispatcher. The
 * onBoardings observer installs the pager adapter and builds one page indicator per page. onNext
 * and onPageSelected move the pager and keep the indicator and button label in step. The QR
 * screen's result, under request code 50, is passed straight back to this screen's caller.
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
import com.weldelin.dabang.databinding.ActivityPotsOnboardingOwnerBinding
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.viewModels.pots.POTSOnBoardingTenantViewModel
import com.weldelin.template.entities.IndicatorItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ComponentBinderLambda4
import unnamed.ownerOnboardingSetup

class POTSOnBoardingOwnerActivity : BaseActivity<POTSOnBoardingTenantViewModel,
        ActivityPotsOnboardingOwnerBinding>(
    POTSOnBoardingTenantViewModel::class, ActivityPotsOnboardingOwnerBinding::inflate),
    ViewPager.OnPageChangeListener {

    /**
     * Built once, on first access, from the list held at that moment; later onBoardings emissions
     * reuse the same adapter.
     */
    val lazyOnBoardingAdapter = lazy {
        POTSOnBoardingAdapter(this, viewModel.onBoardings.value.orEmpty(), POTSOnBoardingAdapter.TYPE_OWNER)
    }
    /**
     * Indexed by page position: the onBoardings observer fills it and setActiveIndicator reads it.
     */
    val indicators = arrayListOf<IndicatorItem>()

    companion object {
        fun startActivity(fragment: Fragment, reqCode: Int) {
            val intent = Intent(fragment.requireContext(), POTSOnBoardingOwnerActivity::class.java)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            binding.nextButton.isEnabled = isLoading != true
            ComponentBinderLambda4(this, 8).invoke(isLoading)
        }
        viewModel.isEmptyView.observe(this) { isEmpty ->
            binding.onBoardingPager.isVisible = isEmpty != true
        }
        viewModel.onBoardingApiResponse.observe(this) {
            viewModel.handleOnBoardingResponse(it)
        }
        viewModel.onBoardings.observe(this) {
            binding.onBoardingPager.adapter = lazyOnBoardingAdapter.value
            binding.onBoardingPager.addOnPageChangeListener(this)
            // One indicator per page, the first active.
            binding.onBoardingIndicatorView.removeAllViews()
            it.orEmpty().forEachIndexed { i, _ -> IndicatorItem(this).also { item -> indicators.add(i, item); binding.onBoardingIndicatorView.addView(item) } }
            setActiveIndicator(0)
        }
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
        if (requestCode == 50) {
            // The QR screen's result code is forwarded without its data intent, and this
            // onboarding closes.
            setResult(resultCode)
            finish()
        }
    }

    fun onNext() {
        // A pager without an adapter counts as zero pages.
        val pageCount = binding.onBoardingPager.adapter?.count
            ?: 0
        when {
            // With 3 pages, currentItem 0 or 1 advances one page with a smooth scroll. At 2 the
            // check 2 < 2 fails and the QR screen opens. With 0 pages the check 0 < -1 fails, so
            // the QR screen opens at once.
            binding.onBoardingPager.currentItem < pageCount - 1 -> binding.onBoardingPager
                .setCurrentItem(binding.onBoardingPager.currentItem + 1, true)
            else -> POTSOwnerQRActivity.startActivity(this, 50)
        }
    }

    /**
     * Only page selection matters here, so the scroll callbacks are left empty.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        setActiveIndicator(position)
        // Compares against the last index: with 3 pages, position 2 shows the start label. With no
        // adapter the right side is null, so the next label is shown.
        binding.nextButton.text = if (position == binding.onBoardingPager.adapter?.count?.minus(1)) {
            getString(com.weldelin.dabang.R.string.action_pots_owner_start)
        } else {
            getString(com.weldelin.dabang.R.string.msg_next)
        }
    }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        // OwnerOnboardingSetup: toolbar, the next button's click, observers, then the load.
        ownerOnboardingSetup(this@POTSOnBoardingOwnerActivity)
    }
}
