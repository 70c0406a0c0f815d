/*
 * Advances the home banner one page and re-renders it, when a pager exists.
 */
package com.weldelin.dabang.views.components

private fun HomeBannerCV.autoSlideBanner() {
    if (bannerViewPager != null) {
        state.currentPage += 1
        bindBanner()
    }
}
