/*
 * Shows one numbered receiver entry: a number inside a dark rounded badge, followed by a title and
 * a description. Init inflates the layout into this container, makes it full width with wrapped
 * height, and adds a 16-step top margin. render copies the plain State fields straight into the
 * text views. Null values therefore appear as empty text.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentBroadcastReceiverItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class BroadcastReceiverItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT
) : ConstraintContainer<BroadcastReceiverItemCV.State>(context, attributeSet, defStyle) {

    var binding: ComponentBroadcastReceiverItemBinding

    init {
        binding = ComponentBroadcastReceiverItemBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the second argument is non-zero, giving Spacing.x16 of spacing.
        setContainerMargin(Spacing.x0, Spacing.x16, Spacing.x0, Spacing.x0)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // The corner radius comes from Spacing.x20.value and the fill is MINE_SHAFT; the
        // background is rebuilt on each render.
        binding.numberCircleView.background = CornerBackgroundFullRounded(Spacing.x20.value)
            .apply {
                setColor(ColorPalette.MINE_SHAFT)
            }
        binding.dividerCV.bind { }
        // A null number sets null text, leaving the badge empty; 3 shows as "3".
        binding.numberTextView.text = state.number?.toString()
        binding.titleTextView.text = state.title
        binding.descriptionTextView.text = state.description
    }

    /**
     * Plain holder that does not extend ComponentState; every field defaults to null.
     */
    class State {
        var number: Int? = null
        var title: String? = null
        var description: String? = null
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
