package com.weldelin.dabang.interfaces

/**
 * Callbacks for swipe gestures in four directions.
 */
interface OnSwipeTouchListener {
    fun onSwipeTop()
    fun onSwipeBottom()
    fun onSwipeLeft()
    fun onSwipeRight()
}
