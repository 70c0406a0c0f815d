/*
 * A label that lets a caller fix its colour. When customLabelColor is set, it replaces the colour
 * LabelCV would pick for the label style. When it is null, the parent's choice stands.
 */
package com.weldelin.dabang.lib.ui.component.text

import android.content.Context
import android.util.AttributeSet
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class CustomLabelCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LabelCV(context, attributeSet, defStyle) {

    /**
     * The cast holds because initState creates this subclass's State.
     */
    private val componentState: State
        get() = state as State

    override fun initState() = State()

    override fun getCVLabelColor(labelStyle: LabelStyle): LabelColor = when (val customLabelColor = componentState.customLabelColor) {
        null -> super.getCVLabelColor(labelStyle)
        else -> customLabelColor
    }

    class State : LabelCV.State() {
        var customLabelColor: LabelColor? = null
    }
}
