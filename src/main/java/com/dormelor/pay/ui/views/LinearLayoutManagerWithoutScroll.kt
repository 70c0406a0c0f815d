package com.dormelor.pay.ui.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager that never scrolls vertically.
 */
class LinearLayoutManagerWithoutScroll(context: Context) : LinearLayoutManager(context) {
    /**
     * Returning false keeps the list from scrolling on its own, so a parent scroll view handles
     * vertical gestures.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
