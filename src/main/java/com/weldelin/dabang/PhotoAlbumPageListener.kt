package com.weldelin.dabang

import androidx.viewpager.widget.ViewPager

/**
 * Page listener of the apartment's full-screen photo pager: keeps the header pager on the same
 * photo (the header pager's own listener then updates the photo counter).
 */
class PhotoAlbumPageListener(private val activity: ApartmentDetailActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageSelected(position: Int) {
        activity.binding.imageApartmentView.photoViewPager.currentItem = position
    }
}
