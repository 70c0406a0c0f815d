// Stand-in for SlideUp-Android (com.mancj.slideup): settings for a SlideUp.
package com.mancj.slideup

import android.view.Gravity
import android.view.View

class SlideUpBuilder(internal val sliderView: View) {

    internal val listeners = mutableListOf<SlideUp.Listener>()
    internal var startGravity = Gravity.BOTTOM
    internal var gesturesEnabled = true
    internal var loggingEnabled = false
    internal var touchableAreaDp = 300f

    fun withListeners(vararg listeners: SlideUp.Listener) = apply { this.listeners.addAll(listeners) }

    /** HIDDEN is the only start state: the slider starts gone. */
    fun withStartState(startState: SlideUp.State) = this

    fun withStartGravity(gravity: Int) = apply { startGravity = gravity }

    fun withGesturesEnabled(enabled: Boolean) = apply { gesturesEnabled = enabled }

    fun withLoggingEnabled(enabled: Boolean) = apply { loggingEnabled = enabled }

    /** How far from the edge that faces away from the exit side a drag may start, in dp. */
    fun withTouchableAreaDp(area: Float) = apply { touchableAreaDp = area }

    fun build(): SlideUp = SlideUp(this)
}
