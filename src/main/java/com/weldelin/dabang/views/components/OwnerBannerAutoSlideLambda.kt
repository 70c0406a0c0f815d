/*
 * Advances the owner dashboard banner by one page, then re-renders it.
 */
package com.weldelin.dabang.views.components

internal fun OwnerDashboardBannerSectionCV.autoSlideBanner() {
    binding.apply {
        bannerViewPager.apply {
            state.currentPage += 1
            bindBanner()
        }
    }
}
