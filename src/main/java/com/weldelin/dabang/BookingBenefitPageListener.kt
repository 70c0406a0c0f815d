/*
 * Updates a booking-benefit tooltip as its pager changes page: the activity's indicator index, the
 * next button's label and action, the redirect button and a tracking event. The shared
 * indicatorFlag marks an extra leading page. When the pager settles on page 1 with the flag set,
 * the flag is cleared and page 0 is removed.
 */
package com.weldelin.dabang

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.databinding.TooltipBookingBenefitBinding
import kotlin.jvm.internal.Ref

class BookingBenefitPageListener(
    private val activity: RoomDetailActivity,
    private val indicatorFlag: Ref.BooleanRef,
    private val tooltipBinding: TooltipBookingBenefitBinding
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // While the flag is set, page 0 only hides the indicator. Page 1 shows it and returns
        // early, skipping the buttons, redirect and tracking.
        if (position == 0 && indicatorFlag.element) {
            tooltipBinding.indicatorView.visibility = View.GONE
        } else if (position == 1 && indicatorFlag.element) {
            tooltipBinding.indicatorView.visibility = View.VISIBLE
            activity.currentIndicatorIndex = position
            return
        } else {
            activity.currentIndicatorIndex = position
            activity.updateIndicators()
        }

        // The last page closes through showTooltip, while other pages advance one page, so
        // position 2 moves to 3.
        if (position == activity.benefitItems.lastIndex) {
            tooltipBinding.nextButton.text =
                activity.getString(com.weldelin.dabang.lib.ui.component.R.string.action_i_understand)
            tooltipBinding.nextButton.setOnClickListener {
                activity.showTooltip(activity.viewModel.roomKey)
            }
        } else {
            tooltipBinding.nextButton.text = activity.getString(R.string.action_continued)
            tooltipBinding.nextButton.setOnClickListener {
                tooltipBinding.bookingBenefitViewPager.currentItem = position + 1
            }
        }

        activity.benefitItems[position].redirect?.let {
            val item = activity.benefitItems[position]
            tooltipBinding.redirectButton.visibility = View.VISIBLE
            tooltipBinding.redirectButton.text = item.redirect?.label
            tooltipBinding.redirectButton.setOnClickListener {
                activity.directToUrl(item.redirect?.url)
            }
        } ?: kotlin.run {
            tooltipBinding.redirectButton.visibility = View.GONE
        }

        // The position is 1-based, so page 0 reports 1.
        activity.dabangApp.trackingHelper?.trackBookingBenefitClicked(
            activity.benefitItems[position].content,
            position + 1
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Removal waits for the idle state. Jumping to 0 without animation then shows the
            // former page 1, which is now at index 0.
            if (activity.currentIndicatorIndex == 1 && indicatorFlag.element) {
                indicatorFlag.element = false
                activity.bookingBenefitAdapter?.removeItem(0)
                tooltipBinding.bookingBenefitViewPager.setCurrentItem(0, false)
            }
        }
    }

}
