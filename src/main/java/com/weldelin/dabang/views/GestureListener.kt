package com.weldelin.dabang.views

import android.view.GestureDetector
import android.view.MotionEvent
import com.weldelin.dabang.interfaces.OnSwipeTouchListener
import kotlin.math.abs

class GestureListener(
    private val onSwipeTouchListener: OnSwipeTouchListener
) : GestureDetector.SimpleOnGestureListener() {

    companion object {}

    private var scrollHandled = false

    /**
     * Returning true from onDown is required, otherwise GestureDetector ignores later fling and
     * scroll events.
     */
    override fun onDown(e: MotionEvent): Boolean {
        scrollHandled = false
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A missing start event is treated as origin 0, so the distance becomes the absolute
        // position of e2 rather than a true swipe length.
        val diffY = e2.y  - (e1?.y ?: 0f)
        val diffX = e2.x - (e1?.x ?: 0f)

        // The dominant axis wins; a 150px right, 120px down fling counts as horizontal only.
        if (abs(diffX) > abs(diffY)) {
            // Horizontal swipe
            if (abs(diffX) > 100 && abs(velocityX) > 100) {
                if (diffX > 0) {
                    // Swipe left to right
                    onSwipeTouchListener.onSwipeRight()
                } else {
                    // Swipe right to left
                    onSwipeTouchListener.onSwipeLeft()
                }
                return true
            }
        } else {
            // Vertical swipe
            if (abs(diffY) > 100 && abs(velocityY) > 100) {
                if (diffY > 0) {
                    // Swipe top to bottom
                    onSwipeTouchListener.onSwipeBottom()
                } else {
                    // Swipe bottom to top
                    onSwipeTouchListener.onSwipeTop()
                }
                return true
            }
        }

        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // onScroll fires repeatedly during one drag, and this distance is measured from the
        // gesture start, so only the first crossing of 100px in a gesture triggers a callback.
        if (scrollHandled) {
            return true
        }
        val diffY = e2.y  - (e1?.y ?: 0f)
        val diffX = e2.x - (e1?.x ?: 0f)

        if (abs(diffX) > abs(diffY)) {
            // Horizontal scroll
            if (abs(diffX) > 100) {
                scrollHandled = true
                if (diffX > 0) {
                    // Scroll left to right
                    onSwipeTouchListener.onSwipeRight()
                } else {
                    // Scroll right to left
                    onSwipeTouchListener.onSwipeLeft()
                }
                return true
            }
        } else {
            // Vertical scroll
            if (abs(diffY) > 100) {
                scrollHandled = true
                if (diffY > 0) {
                    // Scroll top to bottom
                    onSwipeTouchListener.onSwipeBottom()
                } else {
                    // Scroll bottom to top
                    onSwipeTouchListener.onSwipeTop()
                }
                return true
            }
        }

        return false
    }
}
