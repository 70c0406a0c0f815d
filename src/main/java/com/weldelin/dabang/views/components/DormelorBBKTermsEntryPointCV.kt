/*
 * Renders a full-width, padded card with a rounded background that shows a caption, an optional
 * description and a tap callback, all read from a mutable State. The init block sets size, padding
 * and the background once. render then copies the State's text into the inflated views, recolours
 * that same background object and rebinds the click listener, so a change to State shows only
 * after the next render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentBbkEntrypointBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class DormelorBBKTermsEntryPointCV @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE): ConstraintContainer<DormelorBBKTermsEntryPointCV.State>(ctx, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated with this view as parent, so the layout's views sit inside the container from
     * construction on.
     */
    internal var binding: ComponentBbkEntrypointBinding = ComponentBbkEntrypointBinding.inflate(LayoutInflater.from(context), this)
    /**
     * One background instance is kept so render can recolour it without replacing the drawable.
     */
    private val background = CornerBackgroundLarge()

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setPadding(
            resources.getDimensionPixelOffset(R.dimen.spacing_x16),
            resources.getDimensionPixelOffset(R.dimen.spacing_x16),
            resources.getDimensionPixelOffset(R.dimen.spacing_x16),
            resources.getDimensionPixelOffset(R.dimen.spacing_x16)
        )

        setBackground(background)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding){
            // A null info sets null text, clearing any earlier caption.
            captionDormelorBookingTerm.text = state.info

            // The description is only shown and set when not blank; a later blank value hides it
            // and clears the earlier text.
            if(!state.desc.isNullOrBlank()) {
                descDormelorBookingTerm.visibility = View.VISIBLE
                descDormelorBookingTerm.text = state.desc
            } else {
                descDormelorBookingTerm.visibility = View.GONE
                descDormelorBookingTerm.text = null
            }


            background.setColor(state.bgColor)

            // The lambda reads onClickListener at tap time from the State given to this render; a
            // null listener makes the tap do nothing.
            setOnClickListener { state.onClickListener?.invoke() }
        }
    }

    class State: ComponentState() {
        var onClickListener: (() -> Unit)? = null
        var info: String? = null
        var desc: String? = null
        var bgColor: Int = ColorPalette.DARK_KNIGHT
    }
}
