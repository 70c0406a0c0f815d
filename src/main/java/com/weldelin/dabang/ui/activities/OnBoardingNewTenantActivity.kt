/*
 * Runs a two-page onboarding pager whose last step opens the MyKos page. `render` launches
 * `setupOnBoardingViews` on the main dispatcher. `setIndicators` fills the indicator list from the
 * binding. `setupViewPager` attaches the adapter and a page listener that recolors the indicators
 * and updates both buttons. The page callbacks only recolor dots that `setIndicators` has already
 * put in `indicators`. `onNext` and `onPrevious` move the pager, and the listener restyles the
 * screen after each move.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityOnBoardingNewTenantBinding
import com.weldelin.dabang.feature.myKos.helper.MyKosHelper
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.pagerAdapter.MainPagerAdapter
import com.weldelin.dabang.ui.fragments.OnBoardingNewTenantFragment
import com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel
import com.dormelor.pay.ui.views.RoundedImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.OnBoardingNewTenantInflater
import unnamed.setupOnBoardingViews

class OnBoardingNewTenantActivity : BaseActivity<OnBoardingNewTenantViewModel, ActivityOnBoardingNewTenantBinding>(
    OnBoardingNewTenantViewModel::class,
    OnBoardingNewTenantInflater.INFLATER
) {
    /**
     * Holds one dot per page, in page order, so that a page position can index it directly.
     */
    val indicators = arrayListOf<RoundedImageView>()
    /**
     * Each fragment gets its page key, so fragment position 0 shows `KEY_PAGE_ONE` and position 1
     * shows `KEY_PAGE_TWO`.
     */
    val fragments = arrayListOf<Fragment>(
        OnBoardingNewTenantFragment(KEY_PAGE_ONE),
        OnBoardingNewTenantFragment(KEY_PAGE_TWO)
    )

    override fun render(): Job = launch(Dispatchers.Main) {
        setupOnBoardingViews()
    }

    fun onNext() {
        // With two fragments the last index is 1. From page 1 this opens MyKos, and from page 0 it
        // moves to page 1.
        if (binding.viewPager.currentItem == fragments.size - 1) {
            MyKosHelper.openMyKosPage(this)
        } else {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    fun onPrevious() {
        // The previous button is only visible on the last page, so pressing it goes from page 1
        // back to page 0.
        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
    }

    internal fun setIndicators() {
        // Clearing first means a repeat call does not add the same dots twice and push the indices
        // out of line with the pages.
        indicators.clear()
        indicators.add(binding.indicator1View)
        indicators.add(binding.indicator2View)
    }

    internal fun setupViewPager() {
        with(binding) {
            // A limit equal to the page count keeps both fragments in memory instead of recreating
            // them on every swipe.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = MainPagerAdapter(supportFragmentManager, fragments)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // The reset has to run before the highlight. In the other order the new dot
                    // would be cleared straight away.
                    setResetIndicator()
                    setSelectedIndicator(position)
                    setNextButton(position)
                    setPreviousButton(position)
                }
            })
        }
    }

    private fun setResetIndicator() {
        indicators.forEach {
            it.setImageResource(com.dormelor.pay.R.color.transparent_black)
        }
    }

    private fun setSelectedIndicator(position: Int) {
        // The bounds check means a position with no registered dot, for example before
        // `setIndicators` runs, changes nothing.
        if (position in indicators.indices) {
            indicators[position].setImageResource(com.dormelor.pay.R.color.mountain_meadow)
        }
    }

    private fun setNextButton(position: Int) {
        when (position) {
            // The branch value is computed, so the last index picks the confirm text and every
            // earlier page gets the `msg_next` text.
            fragments.size - 1 -> {
                binding.nextButton.text = getString(R.string.action_i_understand)
            }
            else -> {
                binding.nextButton.text = getString(com.weldelin.dabang.R.string.msg_next)
            }
        }
    }

    private fun setPreviousButton(position: Int) {
        // The previous button appears only on the final page and is removed from the layout on
        // earlier ones.
        binding.previousButton.visibility = if (position == fragments.size - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        const val KEY_PAGE_ONE = 0
        const val KEY_PAGE_TWO = 1

        /**
         * Builds a plain explicit intent with no extras.
         */
        fun onNewIntent(context: Context): Intent = Intent(context, OnBoardingNewTenantActivity::class.java)
    }
}
