package unnamed

import com.weldelin.dabang.views.components.USPCarouselCV

/**
 * Moves the binding's USP view pager to its next item.
 */
suspend fun USPCarouselCV.UspCarouselAutoScroll() {
    goToNextItem(this.binding.uspViewPager)
}
