/*
 * A ViewPager whose touch paging stays off until setSwipePagingEnabled(true) is called, since the
 * flag starts false.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var swipePagingEnabled: Boolean = false

    /**
     * While paging is disabled, both touch methods return false, so the pager neither intercepts
     * nor consumes events and they go on to its children and parents. Only touch handling is
     * gated, not page changes made in code.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (swipePagingEnabled) {
            true -> {
                super.onInterceptTouchEvent(event)
            }
            false -> {
                false
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (swipePagingEnabled) {
            true -> {
                super.onTouchEvent(event)
            }
            false -> {
                false
            }
        }
    }

    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        swipePagingEnabled = swipeEnabled
    }
}
