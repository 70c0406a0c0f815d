/*
 * Shows one name in a search list as a white, stroked, rounded row. The row is tinted when the
 * name matches the selected name. init sets the padding, margins and a default background. Each
 * render then swaps in a new background for the selection state and rebinds the click listener to
 * pass the name on.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentSearchItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class SearchItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeContainer<SearchItemCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentSearchItemBinding

    init {
        binding = ComponentSearchItemBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContainerPadding(Spacing.x8, Spacing.x8, Spacing.x8, Spacing.x8)
        setContainerMargin(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x8)
        // This background only shows until the first render, which always replaces it.
        CornerBackgroundMedium().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }.let {
            background = it
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.itemNameTextView.text = state.name
        CornerBackgroundMedium().apply {
            // The match ignores case, so a name of "Jakarta" with a selectedName of "jakarta" is
            // tinted. A null selectedName or a null name leaves the row white.
            if (state.selectedName != null && state.selectedName.equals(state.name, true)) {
                setColor(ColorPalette.WILD_SAND)
            } else {
                setColor(ColorPalette.WHITE)
            }
            setStroke(1.dp(), ColorPalette.MERCURY)
        }.let { drawable ->
            background = drawable
        }

        // The listener is set again on each render, so a tap reports the current state's name. A
        // null name is sent as an empty string.
        setOnClickListener {
            state.onActionClickListener?.invoke(state.name.orEmpty())
        }
    }

    class State : ComponentState() {
        var id: Int? = null
        var name: String? = null
        var selectedName: String? = null
        var onActionClickListener: ((name: String) -> Unit)? = null
    }
}
