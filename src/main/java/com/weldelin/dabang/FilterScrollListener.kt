/*
 * Hides a view with hideAnimation while a RecyclerView scrolls down and brings it back with
 * showAnimation otherwise. The animationStart flag is true from an animation's start to its end,
 * so scroll events in between start nothing new.
 */
package com.weldelin.dabang

import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView

class FilterScrollListener(
    private val view: View,
    private val hideAnimation: Animation,
    private val showAnimation: Animation
) : RecyclerView.OnScrollListener() {
    /**
     * Both the hide and show paths share this flag; it is a public var, so outside code can read
     * or reset it.
     */
    var animationStart = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A positive dy is a downward scroll; a zero or negative dy takes the show branch.
        if (dy > 0) {
            if (view.visibility == View.VISIBLE && !animationStart) {
                hideAnimation.setAnimationListener(object: Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(anim: Animation?) {
                        // The view is hidden only after the animation finishes, so it stays on
                        // screen while it animates out.
                        view.visibility = View.GONE
                        animationStart = false
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        animationStart = true
                    }
                })
                view.startAnimation(hideAnimation)
            }
        } else {
            if (view.visibility != View.VISIBLE && !animationStart) {
                showAnimation.setAnimationListener(object: Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(anim: Animation?) {
                        animationStart = false
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        // The view is made visible at the start because an animation on a GONE
                        // view would not be drawn.
                        view.visibility = View.VISIBLE
                        animationStart = true
                    }
                })
                view.startAnimation(showAnimation)
            }
        }
    }
}
