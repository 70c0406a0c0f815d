/*
 * A ViewPager transformer that scales each page vertically by how close it is to the first
 * fractional position it sees.
 */
package com.weldelin.dabang.helper

import android.view.View
import androidx.viewpager.widget.ViewPager

class BannerViewPagerTransform : ViewPager.PageTransformer {
    private var basePosition = 0.0f

    override fun transformPage(page: View, position: Float) {

        // basePosition holds the first position strictly between 0 and 1. With 0.2, a page at 0.2
        // gets scaleY 1.2 and a page at 1.2 gets 1.0.
        if(basePosition == 0.0f && position > 0f && position < 1f) basePosition = position

        val _position = position - basePosition
        val scale = Math.abs(_position)

        if(_position == 0.0f) {
            page.scaleY =  1 + basePosition
        } else {
            page.scaleY =  1 + basePosition*(1-scale)
        }
    }
}
