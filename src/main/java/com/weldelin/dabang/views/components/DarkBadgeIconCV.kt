/*
 * Shows one icon inside a small dark badge that sizes itself to its content. The constructor
 * inflates the layout into this container, sets wrap-content params and draws a fully rounded
 * background filled with ColorPalette.DARK_KNIGHT. After that, each render only passes State.icon
 * to the inner icon holder.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ComponentDarkBadgeIconBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class DarkBadgeIconCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintContainer<DarkBadgeIconCV.State>(context, attrs, defStyleAttr) {

    @VisibleForTesting
    var binding: ComponentDarkBadgeIconBinding

    init {
        // The binding inflates the layout into this container.
        binding = ComponentDarkBadgeIconBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The value given to the rounded background is the medium icon size plus the dabang_20dp
        // dimension, so changing either one changes the badge's rounding.
        background = CornerBackgroundFullRounded(
            IconSize.MEDIUM.value
                .plus(context.dimen(com.weldelin.dabang.core.R.dimen.dabang_20dp))
        ).apply {
            this.setColor(
                ColorPalette.DARK_KNIGHT
            )
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // A null icon is passed to the holder unchanged.
        binding.icon.bind { it.imageDrawable = state.icon }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    class State : ComponentState() {
        /**
         * Drawable resource id to show, null until a caller sets it.
         */
        var icon: Int? = null
    }
}
