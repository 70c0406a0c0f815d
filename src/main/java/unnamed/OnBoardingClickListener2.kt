/*
 * Handles onboarding button clicks. Action 0 ends onboarding at once, and any other action moves
 * the pager forward one page, ending onboarding once the last page is showing.
 */
package unnamed

import android.view.View
import com.dormelor.pay.ui.activities.OnBoardingActivity

class OnBoardingClickListener2(val activity: OnBoardingActivity, val action: Int) :
    android.view.View.OnClickListener {
  override fun onClick(view: View?) {
    when(action){
      0 -> {
        activity.finishOnBoarding()
      }
      else -> {
        // Finishes on the last page, otherwise moves to the next page
        if(activity.binding.onBoardingViewPager.currentItem == activity.pagerAdapter.getCount() - 1) {
          activity.finishOnBoarding()
        } else activity.binding.onBoardingViewPager.let {
          // With four pages, a click on item 2 moves to item 3; a click on item 3 equals the count
          // minus one and ends onboarding instead.
          it.currentItem = it.currentItem + 1
        }
      }
    }
  }
}
