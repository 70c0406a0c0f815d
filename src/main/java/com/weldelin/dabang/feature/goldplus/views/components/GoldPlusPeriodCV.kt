/*
 * Renders one selectable Gold Plus period row: a title, an optional subtitle, a right title, an
 * optional struck-through right subtitle, a radio button and an optional label. render(state)
 * copies State into the inflated binding and connects the row click to state.onItemClick. Each
 * helper sets visibility from its field, so a null or blank value hides that view.
 */
package com.weldelin.dabang.feature.goldplus.views.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.goldplus.databinding.CvGoldPlusPeriodBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class GoldPlusPeriodCV @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<GoldPlusPeriodCV.State>(context, set, defStyle) {

    companion object {

        const val DEFAULT_POSITION: Int = 0
    }


    private val binding: CvGoldPlusPeriodBinding = CvGoldPlusPeriodBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Width matches the parent and height wraps the content.
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {

        setComponentPadding(state.componentPadding)

        binding.titleTextView.text = state.title
        setupSubtitleTextView(state)

        binding.rightTitleTextView.text = state.rightTitle

        // A null isSelected leaves the radio button unchecked.
        binding.radioButton.isChecked = state.isSelected ?: false

        setupLabelCV(state)

        setupRightSubtitle(state)

        // The listener is replaced on each render, so a click calls the callback from the latest
        // state.
        binding.gpPeriodView.setOnClickListener {
            state.onItemClick?.invoke()
        }
    }

    private fun setupLabelCV(state: State) {
        with(binding) {
            labelCV.apply {
                // The label is shown only when isShowLabel is true, and its text is fixed rather
                // than taken from State.
                visibility = if (state.isShowLabel == true) View.VISIBLE else View.GONE
                bind {
                    labelText = "50% Smart"
                }
            }
        }
    }

    private fun setupRightSubtitle(state: State) {
        binding.rightSubtitleTextView.apply {
            visibility =
                if (state.rightSubtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            text = state.rightSubtitle
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun setupSubtitleTextView(state: State) {
        binding.subtitleTextView.apply {
            visibility =
                if (state.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            text = state.subtitle
        }
    }

    class State : ComponentState() {
        var title: String? = null
        var subtitle: String? = null
        var rightSubtitle: String? = null
        var rightTitle: String? = null
        var isSelected: Boolean? = null
        var isShowLabel: Boolean? = null
        var onItemClick: (() -> Unit)? = null
    }
}
