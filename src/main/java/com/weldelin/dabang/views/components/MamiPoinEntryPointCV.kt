/*
 * Shows a points balance in a card with a bordered white background. It can also keep scrolling a
 * small scroll view between the description and the value. render sets the value and picks the
 * description text. When the session asks for the first animation and no scroll has finished yet,
 * render starts a handler loop. The loop's runnable is kept, so detaching drops its pending posts
 * and attaching posts it again. Each finished scroll writes a running count to DormeLorSession,
 * which stops later renders from starting another loop.
 */
package com.weldelin.dabang.views.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.helpers.toStringWithPoint

class MamiPoinEntryPointCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<MamiPoinEntryPointCV.State>(context, attributeSet, defStyle) {

    init {
        inflate(context, R.layout.component_mamipoin_entry_point, this)

        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val backgroundLarge = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.ALTO)
        }

        background = backgroundLarge
    }

    override fun initState(): State = State()

    /**
     * Uses the looper of the thread that builds the view. Every tick of the scroll loop is posted
     * here.
     */
    private val scrollHandler = Handler()
    /**
     * Stays null until startScrollLoop runs. After that it holds the runnable so that reattaching
     * can resume it.
     */
    private var scrollLoop: Runnable? = null

    /**
     * Removing the runnable before posting it leaves a single pending copy when the view is
     * attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollLoop?.let {
            scrollHandler.removeCallbacks(it)
            scrollHandler.post(it)
        }
    }

    /**
     * Clears every pending post, which stops the loop while the view is detached. scrollLoop is
     * kept for the next attach.
     */
    override fun onDetachedFromWindow() {
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    // Scrolls back and forth between the description and the value, re-posting itself every two seconds.
    private fun startScrollLoop() {
        // Both variables are captured by the runnable and change only when a scroll animation
        // ends. A tick that fires before that repeats the same target.
        var scrollToDesc = true
        var count = 0
        val handler = scrollHandler
        val loop = object : Runnable {
            override fun run() {
                try {
                    when {
                        scrollToDesc -> {
                            // Animates scrollY over 700 ms to the description's top. The hardware
                            // layer is set only while the animation runs and is removed when it
                            // ends.
                            ObjectAnimator.ofInt(findViewById<NestedScrollView>(R.id.entryMamipointScrollView), "scrollY", findViewById<TextView>(R.id.descMamipoin).top).apply {
                                duration = 700
                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator?) {
                                        super.onAnimationStart(animation)
                                        findViewById<NestedScrollView>(R.id.entryMamipointScrollView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                    }

                                    override fun onAnimationEnd(animation: Animator?) {
                                        super.onAnimationEnd(animation)
                                        findViewById<NestedScrollView>(R.id.entryMamipointScrollView).setLayerType(View.LAYER_TYPE_NONE, null)
                                        // After each finished scroll the direction flips and the
                                        // count rises. For example, the first end stores 1 in the
                                        // session, so later renders skip startScrollLoop.
                                        scrollToDesc = !scrollToDesc
                                        count += 1
                                        DormeLorSession.isRunningMamipoinAnimation = count
                                    }
                                })
                                start()
                            }
                        }
                        else -> {
                            // Same animation as above, aimed at the value's top instead.
                            ObjectAnimator.ofInt(findViewById<NestedScrollView>(R.id.entryMamipointScrollView), "scrollY", findViewById<TextView>(R.id.valueMamipoin).top).apply {
                                duration = 700
                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator?) {
                                        super.onAnimationStart(animation)
                                        findViewById<NestedScrollView>(R.id.entryMamipointScrollView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                    }

                                    override fun onAnimationEnd(animation: Animator?) {
                                        super.onAnimationEnd(animation)
                                        findViewById<NestedScrollView>(R.id.entryMamipointScrollView).setLayerType(View.LAYER_TYPE_NONE, null)
                                        scrollToDesc = !scrollToDesc
                                        count += 1
                                        DormeLorSession.isRunningMamipoinAnimation = count
                                    }
                                })
                                start()
                            }
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    // Re-posting happens even after an exception, so the loop keeps running every
                    // 2000 ms while the view is attached.
                    handler.postDelayed(this, 2000)
                }
            }
        }
        // Stored before the first post so that onAttachedToWindow can post the same runnable
        // again.
        scrollLoop = loop
        handler.post(loop)
    }

    override fun render(state: State) {
        // Keeps this scroll view out of its parent's nested scrolling.
        findViewById<NestedScrollView>(R.id.entryMamipointScrollView).isNestedScrollingEnabled = false
        findViewById<TextView>(R.id.valueMamipoin).text = state.mamiPoin?.toStringWithPoint()
        // Exactly 0 picks the learn text. Any other value, including null, picks the redeem text.
        when (state.mamiPoin) {
            0L -> findViewById<TextView>(R.id.descMamipoin).text = context.getText(R.string.action_learn_underline)
            else -> findViewById<TextView>(R.id.descMamipoin).text = context.getText(R.string.action_redeem_point_underline)
        }
        when {
            DormeLorSession.isShowFirstMamipoinAnimation -> {
                findViewById<TextView>(R.id.descMamipoin).visibility = View.VISIBLE
                // Starts the loop only while the session count is 0, before any scroll has
                // finished.
                when (DormeLorSession.isRunningMamipoinAnimation) { 0 -> startScrollLoop() }
            }
            else -> {
                // With no animation, the view rests scrolled to the value's bottom and the
                // description is hidden.
                findViewById<NestedScrollView>(R.id.entryMamipointScrollView).scrollTo(0,  findViewById<TextView>(R.id.valueMamipoin).bottom)
                findViewById<TextView>(R.id.descMamipoin).visibility = View.GONE
            }
        }

        findViewById<NestedScrollView>(R.id.entryMamipointScrollView).setOnClickListener {
            state.onClickListener?.invoke()
        }
        // Calls the callback on ACTION_UP, then hands the event to the view's own onTouchEvent and
        // returns its result. It returns true when v is null.
        findViewById<NestedScrollView>(R.id.entryMamipointScrollView).setOnTouchListener { v, event ->
            when {
                // Only the finger lifting fires the click callback, once per touch.
                event?.action == MotionEvent.ACTION_UP ->
                    state.onClickListener?.invoke()
            }
            v?.onTouchEvent(event) ?: true
        }

        // The card itself is clickable too and calls the same callback.
        setOnClickListener {
            state.onClickListener?.invoke()
        }
    }

    /**
     * mamiPoin is shown as the value and also picks the description text. onClickListener is
     * called from every click path set up in render.
     */
    class State : ComponentState() {
        var mamiPoin: Long? = null
        var onClickListener: (() -> Unit)? = null
    }
}
