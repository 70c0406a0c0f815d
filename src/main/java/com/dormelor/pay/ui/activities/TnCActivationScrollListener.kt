package com.dormelor.pay.ui.activities

import android.view.View
import com.dormelor.pay.ui.views.MamiScrollView

class TnCActivationScrollListener(private val activity: TnCActivationBookingActivity) : MamiScrollView.MamiScrollViewListener {
    override fun onScrollChanged(scrollView: MamiScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {
        val view = scrollView?.getChildAt(scrollView.childCount - 1) as View
        val diff = (view.bottom - (scrollView.height + scrollView.scrollY))
        // The terms count as read once the content is scrolled to its very end
        if (diff == 0) {
            activity.viewModel.isTermConditionFinished = true
        }
    }
}
