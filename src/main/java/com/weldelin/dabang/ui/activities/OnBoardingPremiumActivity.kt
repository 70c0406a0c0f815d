/*
 * Runs a four-page premium onboarding walk-through on a ViewPager with four dot indicators and a
 * next button. The activity is put on the layout binding, and onNext moves the pager one page
 * forward. Each page change resets all dots, colors the current one, and reshapes the button. On
 * the last page the button spans the full width with a choose-package label, and onNext finishes
 * the activity.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityOnBoardingPremiumBinding
import com.weldelin.dabang.pagerAdapter.MainPagerAdapter
import com.weldelin.dabang.ui.fragments.OnBoardingPremiumFragment
import com.weldelin.dabang.viewModels.OnBoardingPremiumViewModel
import com.dormelor.pay.ui.views.RoundedImageView

import kotlinx.android.synthetic.main.activity_on_boarding_premium.*

class OnBoardingPremiumActivity : DabangActivity<ActivityOnBoardingPremiumBinding, OnBoardingPremiumViewModel>(OnBoardingPremiumViewModel::class) {

    // Page indexes given to each fragment; they equal the fragment's position in the pager.
    companion object {
        const val KEY_PAGE_ONE = 0
        const val KEY_PAGE_TWO = 1
        const val KEY_PAGE_THREE = 2
        const val KEY_PAGE_FOUR = 3

        fun onNewIntent(context: Context): Intent =
            Intent(context, OnBoardingPremiumActivity::class.java)
    }

    // Filled in page order by initIndicators, so dot i belongs to page i.
    private val indicatorViews = ArrayList<RoundedImageView>()

    private val fragments = arrayListOf<Fragment>(
        OnBoardingPremiumFragment(KEY_PAGE_ONE),
        OnBoardingPremiumFragment(KEY_PAGE_TWO),
        OnBoardingPremiumFragment(KEY_PAGE_THREE),
        OnBoardingPremiumFragment(KEY_PAGE_FOUR)
    )

    override val layoutResource: Int
        get() = R.layout.activity_on_boarding_premium

    override val bindingVariable: Int
        get() = 16

    override fun viewDidLoad() {
        // Assigned before the pager is built so the layout's bindings can reach this activity.
        binding.activity = this
        // Indicators are collected before the pager listener can fire, since it reads them.
        initIndicators()
        setupViewPager()
    }

    private fun setupViewPager() {
        // With the limit equal to the page count (4), every page stays created while swiping.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = MainPagerAdapter(supportFragmentManager, fragments)
        viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Reset runs before highlight so only the selected dot keeps the highlight color.
            override fun onPageSelected(position: Int) {
                resetIndicators()
                highlightIndicator(position)
                updateNextButton(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun updateNextButton(position: Int) {
        // With four fragments the last position is 3.
        if (position == fragments.size - 1) {
            nextButton.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            nextButton.text = getString(R.string.title_choose_package)
        } else {
            val width = resources.getDimensionPixelSize(R.dimen.dabang_150dp)
            val layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.END
            nextButton.layoutParams = layoutParams
            nextButton.text = getString(R.string.action_next)
        }
    }

    // Only the dot whose index equals position is colored; a position outside the four dots
    // changes none.
    private fun highlightIndicator(position: Int) {
        for (i in indicatorViews.indices) {
            if (i == position) {
                indicatorViews[position].setImageResource(R.color.mountain_meadow)
                break
            }
        }
    }

    private fun initIndicators() {
        // Clearing first keeps a repeated call from adding the same dots twice.
        indicatorViews.clear()

        indicatorViews.add(indicator1View)
        indicatorViews.add(indicator2View)
        indicatorViews.add(indicator3View)
        indicatorViews.add(indicator4View)

    }

    private fun resetIndicators() {
        for (indicator in indicatorViews) {
            indicator.setImageResource(R.color.transparent_black)
        }
    }

    // On page 3 this finishes. Otherwise, setting currentItem triggers onPageSelected, which
    // updates the dots and the button.
    fun onNext() {
        if (viewPager.currentItem == fragments.size - 1) {
            finish()
        } else {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }
}
