/*
 * Registers itself as the pager's page listener. When a padding page is selected it records a
 * pending jump, and it performs that jump without animation once scrolling goes idle. Real pages
 * are reported to the callback as the pager position and that position minus one. Only the two
 * listed adapter types are accepted; any other adapter makes page selection throw.
 */
package com.weldelin.dabang.views

import androidx.viewpager.widget.ViewPager

import com.weldelin.dabang.adapters.CircularPagerAdapter
import com.weldelin.dabang.adapters.CircularViewPagerAdapter

/*
 * Loops a ViewPager whose adapter pads the real pages with one extra page at each end:
 * landing on a padding page jumps to the matching real page once scrolling settles.
 */
class CircularViewPagerHandler(
        val viewPager : ViewPager,
        val onPageSelected : (Int, Int) -> Unit) : ViewPager.OnPageChangeListener {

    /**
     * Position to jump to once scrolling settles; -1 means no jump is pending.
     */
    private var pendingPosition: Int = -1

    init {
        // Removing first keeps this handler registered only once, even if the pager already held
        // it.
        viewPager.removeOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(this)
        // Item 1 is the first real page, since item 0 is the leading padding page.
        viewPager.setCurrentItem(1,false)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        when (val adapter = viewPager.adapter) {
            is CircularViewPagerAdapter<*> -> {
                // With a real count of 3, the pager has pages 0 to 4. Page 0 queues a jump to 3,
                // page 4 queues a jump to 1, and page 2 reports (2, 1). The jump then selects a
                // real page, which comes back through here and is reported at that point.
                when (position) {
                    0 -> {
                        pendingPosition = adapter.getRealCount()
                    }
                    adapter.getRealCount() + 1 -> {
                        pendingPosition = 1
                    }
                    else -> {
                        onPageSelected(position, position - 1)
                    }
                }
            }
            is CircularPagerAdapter<*> -> {
                when (position) {
                    0 -> {
                        pendingPosition = adapter.getRealCount()
                    }
                    adapter.getRealCount() + 1 -> {
                        pendingPosition = 1
                    }
                    else -> {
                        onPageSelected(position, position - 1)
                    }
                }
            }
            else -> {
                throw IllegalStateException("The Adapter must implement CircularViewPagerAdapter")
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Waiting for idle lets the swipe onto the padding page finish before the silent jump.
        if (pendingPosition >= 0 && state == ViewPager.SCROLL_STATE_IDLE) {
            viewPager.setCurrentItem(pendingPosition, false)
            pendingPosition = -1
        }
    }
}
