/*
 * When the reflection flag is on, sets shared-element enter and exit transitions on the room
 * detail activity's window and sets isReportShown once the enter transition ends.
 */
package com.weldelin.dabang

import android.transition.Transition
import android.transition.TransitionInflater
import com.weldelin.dabang.lib.reflection.ReflectionProvider

fun setActivityTransitionSetup(activity: RoomDetailActivity) {
    // If the flag is off, the window keeps its transitions and isReportShown is not set here.
    if (!ReflectionProvider.isEnableKosTransition) return
    val inflater = TransitionInflater.from(activity)
    val enter = inflater.inflateTransition(com.weldelin.dabang.lib.reflection.R.transition.change_image_transform_enter)
    val exit = inflater.inflateTransition(com.weldelin.dabang.lib.reflection.R.transition.change_image_transform_exit)
    with(activity) {
        window.sharedElementEnterTransition = enter
        window.sharedElementExitTransition = exit
        // The listener is added after the assignment, so it attaches to the enter transition just
        // inflated.
        window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition?) {}
            override fun onTransitionResume(transition: Transition?) {}
            override fun onTransitionPause(transition: Transition?) {}
            override fun onTransitionCancel(transition: Transition?) {}
            override fun onTransitionEnd(transition: Transition?) = run { isReportShown = true }
        })
    }
}
