/*
 * Shows an owner's reply, with its date and text, as a full-width block. `init` sets the layout,
 * padding and margins, and `render` copies `replyAt` and `reply` straight into two text views. A
 * null field leaves that view empty, since a TextView treats null text as empty.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.CvKosReviewReplyBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class KosReviewReplyCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintContainer<KosReviewReplyCV.State>(context, attributeSet, defStyle) {

  internal lateinit var binding: CvKosReviewReplyBinding

  init {
    binding = CvKosReviewReplyBinding.inflate(LayoutInflater.from(context), this)

    // Width matches the parent and height wraps the content, so a long reply makes the block
    // taller, unlike the fixed-size review card.
    setContainerParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    setContainerPadding(
      Spacing.x16,
      Spacing.x0,
    )
    setContainerMargin(
      Spacing.x0,
      Spacing.x24,
      Spacing.x0,
      Spacing.x42,
    )
  }

  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    binding.replyAtTextView.text = state.replyAt
    binding.replyTextView.text = state.reply
  }

  class State(
    var replyAt: String? = null,
    var reply: String?= null,
  )
}
