/*
 * Builds a horizontal alert row with an icon followed by a label, on a medium-rounded cosmic-latte
 * background that fills the parent's width. The layout is inflated once in init. render applies
 * fixed padding and the state's margin, then binds the icon and text children from their nested
 * states. State presets the icon's look and the text's style, so those need no setup before
 * rendering.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.feature.booking.databinding.CvAlertScarcityBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class AlertScarcityCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) :
    LinearContainer<AlertScarcityCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvAlertScarcityBinding

    init {
        // Passing this as the parent attaches the inflated views straight to this container, so
        // binding refers to this view's own children.
        binding = CvAlertScarcityBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        background = CornerBackgroundMedium().apply {
            setColor(ColorPalette.COSMIC_LATTE)
        }
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Padding is rebuilt from fixed spacing on every render, so it is not taken from State and
        // cannot be changed through it.
        setComponentPadding(
            Rectangle(Spacing.x16, Spacing.x12)
        )
        setComponentMargin(state.componentMargin)

        binding.alertIconCV.bind(state = this.state.iconState)
        binding.alertTitleCV.bind(newState = this.state.textState)
    }


    class State : ComponentState() {
        /**
         * Defaults to medium size, fulvous tint and the TIME_GLYPH drawable; replace or mutate
         * this object before render to change the icon.
         */
        var iconState: ImageHolder.State = ImageHolder.State().apply {
            imageSize = IconSize.MEDIUM
            imageTint = ColorPalette.FULVOUS
            imageDrawable = BasicIcon.TIME_GLYPH
        }
        /**
         * Only the style and colour are preset here; the text content is left to the caller.
         */
        var textState: TextViewCV.State = TextViewCV.State().apply {
            textStyle = R.style.Label2
            textColor = ColorPalette.PERU_TAN
        }
    }
}
