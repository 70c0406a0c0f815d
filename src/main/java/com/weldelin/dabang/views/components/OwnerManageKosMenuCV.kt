/*
 * Shows one kos-management menu entry as an outlined card with an avatar, a title and a
 * description. Construction inflates the layout and sets the card background. Render applies the
 * state's margin, a fixed Spacing.x16 padding and the text. It then hands the same State to
 * KosMenuBindingLambda twice, once with 0 for the avatar binding and once with 1 as the card's
 * click listener.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ComponentOwnerManageKosMenuBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.KosMenuBindingLambda

class OwnerManageKosMenuCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : ConstraintContainer<OwnerManageKosMenuCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentOwnerManageKosMenuBinding

    init {
        binding = ComponentOwnerManageKosMenuBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            width = LayoutParams.MATCH_PARENT, height = LayoutParams.WRAP_CONTENT
        )
        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp(), ColorPalette.ALTO)
        }
    }

    override fun initState(): State = State()
    override fun render(state: State) = with(binding) {
        setComponentMargin(this@OwnerManageKosMenuCV, state.componentMargin)
        // Unlike the margin, the padding ignores the state and is always built from Spacing.x16.
        setComponentPadding(this@OwnerManageKosMenuCV, Rectangle(Spacing.x16))

        menuTitle.text = state.menuTitle.toString()
        menuDescription.text = state.menuDescription.toString()

        menuAvatar.bind(KosMenuBindingLambda(state, 0))

        // The listener is set on the container, not on a child view, so the whole card is the tap
        // target. It is rebuilt from the current state on each render.
        setOnClickListener(KosMenuBindingLambda(state, 1))
    }

    /**
     * All fields start null. Render reads the two texts directly and passes the whole object on,
     * so menuIcon and onClickCallback reach the views only through KosMenuBindingLambda.
     */
    class State : ComponentState() {
        var menuTitle: String? = null
        var menuDescription: String? = null
        var menuIcon: Int? = null
        var onClickCallback: (() -> Unit)? = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
