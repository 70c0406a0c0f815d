/*
 * Shows a fixed placeholder card while a broadcast list is still loading. The init block inflates
 * the layout into this container and sizes it to full width and content height. Render then
 * applies the padding and margin carried by the state to the card view and gives it a white,
 * rounded background with a one-dp grey outline.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentKostBroadcastLoadingItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KostBroadcastLoadingItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<KostBroadcastLoadingItemCV.State>(context, attributeSet, defStyle) {

    lateinit var binding: ComponentKostBroadcastLoadingItemBinding

    init {
        binding = ComponentKostBroadcastLoadingItemBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Adds no fields of its own, so the only inputs render reads are the padding and margin
     * inherited from ComponentState.
     */
    class State() : ComponentState()

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding.cardView) {
            setComponentPadding(state.componentPadding)
            setComponentMargin(state.componentMargin)

            // A new drawable is built on every render call rather than shared between cards.
            val cornerBackgroundLarge = CornerBackgroundLarge().apply {
                // Fill Color
                setColor(ColorPalette.WHITE)
                // Stroke Border
                setStroke(dp(1), ColorPalette.ALTO)
            }

            background = cornerBackgroundLarge
        }
    }

}
