/*
 * Renders a full-width, wrap-height alert row made of an icon and a message, styled from a mutable
 * State. The inflated binding holds the child views. render copies every State field onto them:
 * margin, padding, icon model, message text and colour, and the container background. Changing a
 * State field therefore shows on screen only after render runs again with that State.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ComponentBroadcastAlertBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.BaseCornerBackground
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import kotlin.jvm.JvmOverloads
import unnamed.AlertIconModel

class BroadcastAlertCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BroadcastAlertCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init, after inflation, and used by render to reach alertIcon and
     * alertMessage.
     */
    var binding: ComponentBroadcastAlertBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated layout directly to this container.
        binding = ComponentBroadcastAlertBinding.inflate(inflater, this)
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Supplies the default State: an information icon, grey tint and text, an empty message, and a
     * large-corner background.
     */
    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        with(binding) {
            // The icon model is built from the whole State rather than from the separate icon
            // fields.
            alertIcon.bind(AlertIconModel(state))
            alertMessage.text = state.alertMessage
            // Lets clickable spans inside the message text respond to taps.
            alertMessage.movementMethod = LinkMovementMethod()
            alertMessage.setTextColor(state.alertMessageTextColor)
        }
        // Replaces the view background on every render with the State's drawable.
        background = state.background
    }

    class State : ComponentState() {
        @DrawableRes
        var alertIconId = R.drawable.ic_basic_information

        @ColorInt
        var alertIconTint = ColorPalette.BOULDER

        @ColorInt
        var alertMessageTextColor = ColorPalette.BOULDER

        var alertIconSize = IconSize.MEDIUM

        var alertMessage: CharSequence = ""

        /**
         * Each State gets its own background instance, pre-coloured by setColor.
         */
        var background: BaseCornerBackground = CornerBackgroundLarge().apply {
            setColor(ColorPalette.SNOW)
        }
    }

}
