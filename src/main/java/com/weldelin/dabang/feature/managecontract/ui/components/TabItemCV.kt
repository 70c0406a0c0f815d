/*
 * Draws one tab: a text label plus an underline, sized by the tab style and coloured by selection.
 * render reads a State and applies it in full each time. A click on the container, the text or the
 * underline reports the state's key to onItemSelected.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.managecontract.databinding.ComponentTabItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class TabItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<TabItemCV.State>(context, attributeSet, defStyle) {

    enum class TabStyle {
        EVEN,
        UNEVEN
    }

    /**
     * Inflates the tab layout and attaches it to this container at construction, so the views
     * exist before the first render.
     */
    internal var binding = ComponentTabItemBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // EVEN stretches the tab to the parent's width; UNEVEN, or a null tabStyle, falls to the
        // else branch and wraps to its content.
        if(state.tabStyle == TabStyle.EVEN) setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) else setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.componentUnderLine?.apply {
            // The underline is hidden only when isSelected is exactly false, so a null isSelected
            // leaves it visible.
            visibility = if(state.isSelected == false) INVISIBLE else VISIBLE
            setOnClickListener {
                // All three listeners send the same key; a null key is passed on as the string
                // "null", and a null callback means nothing happens.
                state.onItemSelected?.invoke(state.key.toString())
            }
        }
        binding.componentText?.apply {
            text = state.text.toString()
            // The text gets MINE_SHAFT only when isSelected is true; false or null gives BOULDER.
            setTextColor(if(state.isSelected == true) ColorPalette.MINE_SHAFT else ColorPalette.BOULDER)
            setOnClickListener {
                state.onItemSelected?.invoke(state.key.toString())
            }
        }
        setOnClickListener {
            state.onItemSelected?.invoke(state.key.toString())
        }
    }

    /**
     * Mutable holder read by render; every field defaults to null except tabStyle, which defaults
     * to EVEN.
     */
    class State(
        var key: String? = null,
        var text: String? = null,
        var isSelected: Boolean? = null,
        var onItemSelected: ((key: String) -> (Unit))? = null,
        var tabStyle: TabStyle? = TabStyle.EVEN
    ): ComponentState()

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
