/*
 * Shows a wrap-sized outlined card with a point total and a link text inside a scroll view, and
 * hides the whole card when the State has no total. render writes the formatted total and picks
 * the link text by whether the total is zero. When the session flag for the first animation is
 * set, render starts a Handler loop that scrolls the inner view between the link text and the
 * total, bounded by animationRunning and stopCount. Otherwise it hides the link text and scrolls
 * once without animation. Taps on the card or the scroll view call onClickListener.
 */
package com.weldelin.dabang.views.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentMamipoinEntryPointBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.helpers.toStringWithPoint

class MamiPointEntryPointCV @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE): ConstraintContainer<MamiPointEntryPointCV.State>(ctx, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Keeps a second animation loop from starting on this instance; it is set before the loop is
     * posted.
     */
    private var animationRunning: Boolean = false
    /**
     * Number of scroll animations after which the loop stops; with alternating directions, six
     * runs end scrolled back to the total.
     */
    private val stopCount = 6

    private val binding: ComponentMamipoinEntryPointBinding =
        ComponentMamipoinEntryPointBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Pass-through to the total's text view, used by render and open to callers; the next render
     * overwrites it.
     */
    var valueMamipoinText: CharSequence?
        get() = binding.valueMamipoin.text
        set(value) {
            binding.valueMamipoin.text = value
    }

    var descMamipoinText: CharSequence?
        get() = binding.descMamipoin.text
        set(value) {
            binding.descMamipoin.text = value
        }

    init {
        setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val themeBackground = CornerBackgroundXLarge().apply {
            setColor(null)
            setStroke(1.dp, ColorPalette.ALTO)
        }
        background = themeBackground
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // Stays GONE when mamiPoin is null, so a null total hides the whole card and skips all
        // binding below.
        var visibility = View.GONE
        if(state.mamiPoin != null) {
            with(binding){
                // With nested scrolling off, this scroll view's scrolling is not passed on as
                // nested scroll events to a scrolling parent.
                with(entryMamipointScrollView){ setNestedScrollingEnabled(false) }

                valueMamipoinText = state.mamiPoin?.toStringWithPoint()

                // Compared with a Long zero, so a total of 0 picks the learn text and any other
                // value, negatives included, picks the redeem text.
                descMamipoinText = if(state.mamiPoin == 0.toLong()) {
                    context.getText(R.string.action_learn_underline)
                } else {
                    context.getText(R.string.action_redeem_point_underline)
                }

                if(DormeLorSession.isShowFirstMamipoinAnimation) {
                    descMamipoin.visibility = View.VISIBLE

                    if(!animationRunning) {
                        animationRunning = true
                        var counter = 0
                        var isAnimateDown = true
                        // Handler() binds to the looper of the thread running render, so the
                        // runnable and the animator callbacks that change counter and
                        // isAnimateDown run on that same thread.
                        val handler = Handler()
                        handler.post(object : Runnable {

                            override fun run() {
                                // Trace: runs at 0, 2, 4, 6, 8 and 10 s animate down, up, down,
                                // up, down, up, each finishing first since 700 ms is below the
                                // 2000 ms delay. At 12 s counter is 6, and this return sits
                                // outside the try, so the finally does not run and nothing is
                                // posted again.
                                if(counter == stopCount) return
                                try {
                                    when (isAnimateDown) {
                                        true -> {
                                            // Animates the scroll offset to the top edge of the
                                            // link text, moving that text into view over 700 ms.
                                            val entryDown =
                                                    ObjectAnimator.ofInt(
                                                            entryMamipointScrollView,
                                                            "scrollY",
                                                            binding.descMamipoin.top
                                                    ).setDuration(700)
                                            // The listener is added before start() so that
                                            // onAnimationStart is seen; the direction flips and the
                                            // counter grows only in onAnimationEnd.
                                            entryDown.addListener(object : AnimatorListenerAdapter() {
                                                override fun onAnimationStart(animation: Animator) {
                                                    super.onAnimationStart(animation)
                                                    // A hardware layer is used only while the animation
                                                    // runs and is dropped again in onAnimationEnd.
                                                    binding.entryMamipointScrollView.setLayerType(
                                                            View.LAYER_TYPE_HARDWARE,
                                                            null
                                                    )
                                                }

                                                override fun onAnimationEnd(animation: Animator) {
                                                    super.onAnimationEnd(animation)
                                                    binding.entryMamipointScrollView.setLayerType(
                                                            View.LAYER_TYPE_NONE,
                                                            null
                                                    )
                                                    isAnimateDown = !isAnimateDown
                                                    counter++
                                                }
                                            })
                                            entryDown.start()
                                        }
                                        false -> {
                                            // Scrolls back to the top edge of the total, the
                                            // mirror of the downward step.
                                            val entryUp =
                                                    ObjectAnimator.ofInt(
                                                            entryMamipointScrollView,
                                                            "scrollY",
                                                            binding.valueMamipoin.top
                                                    ).setDuration(700)
                                            entryUp.addListener(object : AnimatorListenerAdapter() {
                                                override fun onAnimationStart(animation: Animator) {
                                                    super.onAnimationStart(animation)
                                                    binding.entryMamipointScrollView.setLayerType(
                                                            View.LAYER_TYPE_HARDWARE,
                                                            null
                                                    )
                                                }

                                                override fun onAnimationEnd(animation: Animator) {
                                                    super.onAnimationEnd(animation)
                                                    binding.entryMamipointScrollView.setLayerType(
                                                            View.LAYER_TYPE_NONE,
                                                            null
                                                    )
                                                    isAnimateDown = !isAnimateDown
                                                    counter++
                                                }
                                            })
                                            entryUp.start()
                                        }
                                    }
                                    // The flag is already set before the loop is posted and is
                                    // never reset here, so later renders on this instance start no
                                    // new loop.
                                    animationRunning = true
                                } catch (exception: Exception) {
                                    // do nothing
                                } finally {
                                    // The next run is scheduled 2000 ms after this run starts,
                                    // whether or not building the animation threw.
                                    handler.postDelayed(this, 2000)
                                }
                            }
                        }
                        )
                    }
                } else {
                    // Without the animation, the view jumps to the bottom edge of the total text
                    // and the link text is removed.
                    entryMamipointScrollView.scrollTo(0, binding.valueMamipoin.bottom)
                    descMamipoin.visibility = View.GONE // hide text animation
                }

                entryMamipointScrollView.setOnClickListener { state.onClickListener?.invoke() }
                // Returning true consumes each touch event here, and a press calls onClickListener
                // as soon as ACTION_DOWN arrives.
                entryMamipointScrollView.setOnTouchListener { _, motionEvent ->
                    when(motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> state.onClickListener?.invoke()
                    }
                    true
                }
                // Taps on the card outside the scroll view reach onClickListener through this
                // listener.
                setOnClickListener { state.onClickListener?.invoke() }
            }

            visibility = View.VISIBLE
        }
        // Applied on every render, so a later null total hides a card that was shown earlier.
        setVisibility(visibility)
    }


    class State: ComponentState() {
        /**
         * Null hides the card; zero and non-zero values choose different link texts.
         */
        var mamiPoin: Long? = null
        var onClickListener: (() -> Unit)? = null
    }
}
