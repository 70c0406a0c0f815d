/*
 * An outlined card that stacks title, subtitle, description and an alert icon in a linear
 * container, reusing the owner metric item layout. The rounded outline is built once in init. Each
 * render applies the state's margin and padding, then copies the three strings and the alert icon
 * drawable into their child views. The text fields start as empty strings, so an unfilled card
 * renders blank text.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.pprs.databinding.ComponentItemOwnerMetricBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

/**
 * Default attribute of item owner metrics card view
 *
 * ---------------------------------------------
 * | <!-- Owner Metrics Item CV /> |
 * ---------------------------------------------
 * | <!-- Text Title /> |
 * ---------------------------------------------
 * | <!-- Text Subtitle /> |
 * ---------------------------------------------
 * | <!-- Text Description /> |
 * ---------------------------------------------
 * | <!-- Component Alert /> |
 * ---------------------------------------------
 * */

class ItemOwnerMetricCV(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearContainer<ItemOwnerMetricCV.State>(
    context,
    attributeSet,
    defStyleAttr
) {

    /**
     * Attached to this container on inflation. Being internal and var, code in the same module can
     * reach the child views or replace the binding.
     */
    internal var binding = ComponentItemOwnerMetricBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // No fill and a 1 dp ALTO stroke, the same outline the owner metric list rows draw in
        // their bind.
        background = CornerBackgroundLarge().apply {
            val strokeBorderWidth = 1
            setColor(null)
            setStroke(strokeBorderWidth.dp(), ColorPalette.ALTO)
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {

        // Margin and padding come from the base ComponentState on each render, so callers control
        // this card's spacing.
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        binding.titleTextView.bind {
            text = state.titleText
        }

        binding.subtitleTextView.bind {
            text = state.subtitleText
        }

        binding.descriptionTextView.bind {
            text = state.descriptionText
        }

        // Only the alert icon's drawable is copied, and the rest of the alert state is left as it
        // was. The cast expects AlertWithCustomIconCV.State and throws ClassCastException for any
        // other state type.
        binding.statusAlertCV.bind {
            (this as AlertWithCustomIconCV.State).alertIconState.imageDrawable = state.alertIconState.imageDrawable
        }

    }

    /**
     * alertIconState defaults to a new ImageHolder.State, so render can always read imageDrawable
     * from it without a null check.
     */
    class State : ComponentState() {
        var titleText: String = ""
        var subtitleText: String = ""
        var descriptionText: String = ""
        var alertIconState: ImageHolder.State = ImageHolder.State()
    }
}
