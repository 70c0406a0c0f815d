/*
 * A link whose normal and pressed colours come from its own State rather than fixed LinkCV values.
 * LinkCV reads them through the two overridden properties.
 */
package com.weldelin.dabang.lib.ui.component.text

import android.content.Context
import android.util.AttributeSet
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

class LinkWithCustomColorCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinkCV(context, attributeSet, defStyle) {

    override fun initState() = State()

    private val componentState: State
        get() = state as State

    override val defaultLinkColor: Int
        get() = componentState.defaultColor

    override val pressedLinkColor: Int
        get() = componentState.pressedColor

    class State : LinkCV.State() {
        var defaultColor: Int = ColorPalette.BOULDER
        /**
         * Takes defaultColor's value when the State is created. Changing defaultColor later leaves
         * pressedColor unchanged unless it is set too.
         */
        var pressedColor: Int = defaultColor
    }
}
