/*
 * Draws a full-width, tappable help row framed by a white rounded background with a thin stroke
 * and vertical margins of Spacing.x8. render hands the State to goldPlusHelpSelectPackageBinder
 * for the icon component and to goldPlusHelpSelectPackageBinder2 for the whole row's click
 * listener, then sets the title text. The look is fixed once in init, so only the icon, the title
 * and the click behaviour change from one render to the next.
 */
package com.weldelin.dabang.feature.goldplus.views.components

import unnamed.goldPlusHelpSelectPackageBinder
import unnamed.goldPlusHelpSelectPackageBinder2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.goldplus.databinding.ComponentGoldplusHelpSelectPackageBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class GoldPlusHelpSelectPackageCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = defaultValue,
) : ConstraintContainer<GoldPlusHelpSelectPackageCV.State>(context, attributeSet, defStyle) {

    internal val binding = ComponentGoldplusHelpSelectPackageBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContainerMargin(
            vertical = Spacing.x8,
            horizontal = Spacing.x0,
        )

        // A white fill with a 1dp ALTO stroke, set as the container's background so that it frames
        // every child.
        val border = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.ALTO)
        }
        background = border
    }


    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            helpIconCV.bind(goldPlusHelpSelectPackageBinder(state))
            // A null title is shown as an empty view.
            titleTextView.text = state.menuTitle.orEmpty()
        }
        // The listener is replaced on every render, so the row always reacts with the one built
        // from the latest State.
        setOnClickListener(goldPlusHelpSelectPackageBinder2(state))
    }

    class State : ComponentState() {
        var menuIcon: Int? = null
        var menuTitle: String? = null
        var onClickListener: (() -> Unit)? = null
    }

    companion object {
        /**
         * Passed as defStyle when no style is given.
         */
        const val defaultValue = 0
    }
}
