/*
 * Callback reporting that the view with the given id reached its bottom.
 */
package com.weldelin.dabang.interfaces

interface ScrollStateInterface {
    fun onBottomTouch(viewId: Int)
}
