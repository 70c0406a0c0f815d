/*
 * Shows an owner's room summary: waiting-list and review cards plus outlined availability and
 * price blocks. Both constructors run initViews, which inflates the layout into this frame,
 * outlines the two blocks and registers the card click listeners. Those listeners call through
 * nullable Runnable fields that the setters fill.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.databinding.OwnerRoomDescViewBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

class OwnerRoomDescView : FrameLayout {

  private var onClickWaitingList: Runnable? = null
  private var onClickReview: Runnable? = null
  private var onClickEditDataKost: Runnable? = null
  internal lateinit var binding: OwnerRoomDescViewBinding

  constructor(context: Context) : super(context) {
    initViews(context)
  }

  constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
    initViews(context)
  }

  /**
   * Each call builds a new medium-corner drawable with a 1-unit silver stroke, so the two blocks
   * do not share one background object.
   */
  private fun setBackgroundCorner(view: View) {
    view.background = CornerBackgroundMedium().apply {
      setStroke(1, ColorPalette.SILVER)
    }
  }

  fun initViews(context: Context) {
    val layoutInflater = LayoutInflater.from(context)
    binding = OwnerRoomDescViewBinding.inflate(layoutInflater, this, true)
    // Handlers are read at click time, so a setter called later takes effect, and a click before
    // any setter does nothing.
    binding.waitingListCountCardView.setOnClickListener { onClickWaitingList?.run() }
    binding.reviewCountCardView.setOnClickListener { onClickReview?.run() }

    with(binding) {
      setBackgroundCorner(availableRoomView)
      setBackgroundCorner(priceView)
    }
  }

  fun setOnClickEditDataKost(runnable: Runnable) {
    this.onClickEditDataKost = runnable
  }

  fun setOnClickReview(runnable: Runnable) {
    this.onClickReview = runnable
  }

  fun setOnClickWaitingList(runnable: Runnable) {
    this.onClickWaitingList = runnable
  }

}
