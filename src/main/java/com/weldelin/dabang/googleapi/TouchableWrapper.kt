package com.weldelin.dabang.googleapi

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps a map and tells the hosting screen (when it implements TouchAction) when a finger goes
 * down on, moves over or leaves the map, so the screen can hold its own scrolling meanwhile.
 */
class TouchableWrapper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    interface TouchAction {
        fun onTouchDown()
        fun onTouchMove()
        fun onTouchUp()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        (context as? TouchAction)?.let { touchAction ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> touchAction.onTouchDown()
                MotionEvent.ACTION_MOVE -> touchAction.onTouchMove()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchAction.onTouchUp()
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
