/*
 * Provides a ScrollView that reports every scroll change to an optional listener and can run a
 * single animated scroll to the bottom. createGlobalScrollListener registers a global-layout
 * listener. On each layout pass, handleGlobalLayout builds a fresh ObjectAnimator on scrollY,
 * aimed at the current bottom offset, and stores it. startAnimateScroll starts the stored animator
 * at most once. When that animation ends, the layout listener is removed. For anything to move,
 * createGlobalScrollListener must be called and a layout pass must run before startAnimateScroll.
 */
package com.dormelor.pay.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ScrollView

class MamiScrollView : ScrollView {

  companion object {
    const val KEY_SCROLL_Y = "scrollY"

    /**
     * One layout pass of the view: aims a new scroll-to-bottom animator at the newest bottom offset.
     */
    fun handleGlobalLayout(scrollView: MamiScrollView) {
      with(scrollView) {
        // The target is the content height minus the visible height: a 3000 px child in a 1200 px
        // view scrolls to 1800. This needs the view's single child to be present.
        val animation = ObjectAnimator.ofInt(this, KEY_SCROLL_Y, getChildAt(0).height - height)
        animation.duration = duration
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.addListener(getAnimationListener())

        // Each pass replaces the stored animator, so the one that starts is built from the latest
        // measured heights.
        scrollAnimator = animation
      }
    }
  }

  interface MamiScrollViewListener {
    fun onScrollChanged(
      scrollView: MamiScrollView?,
      x: Int,
      y: Int,
      oldx: Int,
      oldy: Int
    )
  }

  private var scrollListener: MamiScrollViewListener? = null
  private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  private var scrollAnimator: ObjectAnimator? = null
  /**
   * Animation length in milliseconds.
   */
  private val duration: Long = 2000

  /**
   * Set on the first startAnimateScroll call even if no animator existed yet, so later calls do
   * nothing.
   */
  private var animationStarted = false

  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
    context,
    attrs,
    defStyle
  )

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  private fun getAnimationListener(): AnimatorListenerAdapter {
    return object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // Removing the layout listener stops further rebuilds of the animator once the scroll has
        // finished.
        globalLayoutListener?.let {
          viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
      }
    }
  }

  fun createGlobalScrollListener(): MamiScrollView {
    // builds the scroll-to-bottom animator once the layout has been measured
    globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleGlobalLayout(this) }
    return this.apply { viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener) }
  }

  override fun onScrollChanged(
    l: Int, t: Int, oldl: Int,
    oldt: Int
  ) {
    super.onScrollChanged(l, t, oldl, oldt)
    if (scrollListener != null) {
      scrollListener!!.onScrollChanged(this, l, t, oldl, oldt)
    }
  }
  fun setScrollViewListener(scrollViewListener: MamiScrollViewListener?) {
    scrollListener = scrollViewListener
  }

  /**
   * Runs only once for the lifetime of the view; see animationStarted.
   */
  fun startAnimateScroll() {
    if (!animationStarted) {
      scrollAnimator?.start()
      animationStarted = true
    }
  }

}
