/*
 * Renders a clickable white card with an amount, title, description and an optional red dot, all
 * read from a State object. initState supplies a State whose fields are all null, and render
 * copies a given State's fields into the inflated views. The card's full-width size and its
 * rounded, bordered background are set once in init and not touched by render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ComponentOwnerWaitingMenuBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class OwnerWaitingMenuCV @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = DEFAULT_FLAG
) : ConstraintContainer<OwnerWaitingMenuCV.State>(context, attr, defStyle) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The two-argument inflate adds the layout's views directly to this container.
     */
    internal var binding = ComponentOwnerWaitingMenuBinding.inflate(
        LayoutInflater.from(context), this
    )

    override fun initState(): State {
        return State()
    }

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        // Each new card gets a white rounded background with a 1dp ALTO border.
        background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp, ColorPalette.ALTO)
        }
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        with(binding) {
            // A null amount leaves its label empty; title and description behave the same way.
            valueAmount.text = state.amount.orEmpty()
            title.text = state.title.orEmpty()
            description.text = state.description.orEmpty()
            // The whole card is the click target; a null onClickListener makes taps do nothing.
            setOnClickListener { state.onClickListener?.invoke(it) }
            // Only an explicit true shows the dot, so both null and false hide it.
            redDot.isVisible = state.isRequireRedDot == true
        }
    }

    /**
     * With every field left null, the card has empty texts, no red dot and an inert click.
     */
    open class State : ComponentState() {
        var amount: String? = null
        var title: String? = null
        var description: String? = null
        var isRequireRedDot: Boolean? = null
        var onClickListener: ((View) -> Unit)? = null
    }
}
