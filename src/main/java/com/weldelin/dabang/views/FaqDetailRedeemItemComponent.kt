/*
 * A collapsible FAQ row built on LinearContainer: initState supplies a default State and render
 * copies it into the inflated views. The answer text and the up or down arrow follow isDescShow. A
 * tap never changes the state itself. It reports the row's index and the requested new visibility
 * to onShowClick, and the owner is expected to update the state and render again.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class FaqDetailRedeemItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<FaqDetailRedeemItemComponent.State>(context, attributeSet, defStyle) {

    override fun initState(): State = State()

    init {
        inflate(context, R.layout.item_faq_detail_redeem, this)
        // Full width and content height, so the row grows when the answer is shown.
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    override fun render(state: State) {
        findViewById<TextView>(R.id.faqTextView).text = state.question
        findViewById<TextView>(R.id.descQuestionTextView).text = state.answer
        findViewById<TextView>(R.id.descQuestionTextView).visibility =
            if (state.isDescShow) View.VISIBLE else View.GONE
        if (state.isDescShow) {
            findViewById<ImageView>(R.id.showQuestionImageView).setImageResource(R.drawable.arrow_up)
        } else {
            findViewById<ImageView>(R.id.showQuestionImageView).setImageResource(R.drawable.arrow_down)
        }

        // The listener is replaced on each render so it captures the latest state; tapping an
        // expanded row sends (index, false).
        setOnClickListener { state.onShowClick?.invoke(state.indexData, !state.isDescShow) }
    }

    class State {
        var indexData: Int? = null
        var question: String? = null
        var answer: String? = null
        /**
         * It defaults to true, so a new row starts with its answer visible.
         */
        var isDescShow: Boolean = true
        var onShowClick: ((Int?, Boolean) -> Unit)? = null
    }
}
