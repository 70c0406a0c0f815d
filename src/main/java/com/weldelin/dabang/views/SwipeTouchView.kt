/*
 * On construction, attaches a gesture detector to the given view, replacing that view's touch
 * listener. Every touch on the view then goes through GestureListener to the listener passed in.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.weldelin.dabang.interfaces.OnSwipeTouchListener

class SwipeTouchView(context: Context, view: View, onSwipeTouchListener: OnSwipeTouchListener) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, GestureListener(onSwipeTouchListener))

        view.setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The view treats the event as handled only when the detector reports it consumed.
        return gestureDetector.onTouchEvent(event)
    }
}
