/*
 * Renders a full-width rating survey block made of a top divider, a title, a subtitle and one
 * primary button. The init block fixes the layout size and inflates the binding into this
 * container, so the binding exists before any render call reads it. Each render pushes the current
 * State into the child views through binder objects, and the same State instance is handed to each
 * of the three text and button binders.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.chat.databinding.CvRatingSurveyInfoBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.ComponentBinder10
import unnamed.RatingSurveyBinder

class RatingSurveyInfoCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<RatingSurveyInfoCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init and then only read by render.
     */
    internal var binding: CvRatingSurveyInfoBinding

    init {
        // Full parent width with height taken from the content, so the block stretches across its
        // parent row.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding = CvRatingSurveyInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun initState() = State()

    override fun render(state: State) = with(binding) {
        // Lets children draw into the padding area instead of being clipped at it.
        clipToPadding = false
        topDividerCv.bind { ComponentBinder10(21)(this) }
        // The second argument selects which part of the state is bound
        titleTextView.bind(RatingSurveyBinder(state, 0))
        subTitleTextView.bind(RatingSurveyBinder(state, 1))
        primaryButton.bind(RatingSurveyBinder(state, 2))
    }

    /**
     * All fields start as null until the caller fills them before rendering.
     */
    class State : ComponentState() {
        var titleText: String? = null
        var descriptionText: String? = null
        var buttonPrimaryText: String? = null
        var primaryClickListener: (() -> Unit)? = null
    }
}
