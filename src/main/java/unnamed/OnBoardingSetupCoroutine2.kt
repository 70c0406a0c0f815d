/*
 * Sets up the onboarding view pager and its indicators, then wires the previous and next buttons
 * to the same click listener class, told apart by mode 0 and mode 1.
 */
package unnamed

import com.weldelin.dabang.ui.activities.OnBoardingNewTenantActivity

fun OnBoardingNewTenantActivity.setupOnBoardingViews() {
    setupViewPager()
    setIndicators()

    binding.previousButton.setOnClickListener(OnBoardingNewTenantClickListener(this, 0))
    binding.nextButton.setOnClickListener(OnBoardingNewTenantClickListener(this, 1)) }
