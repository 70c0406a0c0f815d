/*
 * Single-method callback contract that receives an integer view id.
 */
package com.weldelin.dabang.lib.core.ui.interfaces

interface ScrollStateInterface {
    fun onBottomTouch(viewId: Int)
}
