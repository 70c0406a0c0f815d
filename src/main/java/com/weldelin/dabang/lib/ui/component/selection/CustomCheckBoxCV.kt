/*
 * Extends the base check box so that a State can override the checked colors and the touch ripple
 * color. The background present at construction is kept. It is put back whenever no ripple color
 * is given or the background is not a ripple.
 */
package com.weldelin.dabang.lib.ui.component.selection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils
import kotlin.jvm.JvmOverloads

class CustomCheckBoxCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CheckBoxCV(context, attributeSet, defStyle) {

    /**
     * Captured once during construction, before any render replaces the background.
     */
    private val defaultBackground: Drawable? = checkBox.background

    /**
     * The cast holds because initState below creates this subclass State.
     */
    private val componentState: State
        get() = state as State

    /**
     * Only the two checked states take custom colors, each falling back to the base theme when
     * null; unchecked states always use the theme.
     */
    override fun renderCheckBoxTheme(): ColorStateList = ComponentUtils.colorStateList(
        ComponentUtils.checkedEnabled to (componentState.checkedEnabledColor
            ?: CheckBoxCV.Theme.CHECKED_ENABLED.color),
        ComponentUtils.checkedDisabled to (componentState.checkedDisabledColor
            ?: CheckBoxCV.Theme.CHECKED_DISABLED.color),
        ComponentUtils.uncheckedEnabled to CheckBoxCV.Theme.UNCHECKED_ENABLED.color,
        ComponentUtils.uncheckedDisabled to CheckBoxCV.Theme.UNCHECKED_DISABLED.color
    )

    override fun initState(): CheckBoxCV.State = State()

    override fun render(state: CheckBoxCV.State) {
        super.render(state)

        // The ripple recolor covers only the checked-enabled and unchecked-enabled states.
        componentState.rippleColor?.also { rippleColor ->
            (checkBox.background as? RippleDrawable)?.also { rippleDrawable ->
                rippleDrawable.setColor(
                    ComponentUtils.colorStateList(
                        ComponentUtils.checkedEnabled to rippleColor,
                        ComponentUtils.uncheckedEnabled to CheckBoxCV.Theme.UNCHECKED_ENABLED.color,
                    )
                )
            } ?: checkBox.setBackground(defaultBackground)
        } ?: kotlin.run {
            checkBox.background = defaultBackground
        }
    }

    class State : CheckBoxCV.State() {
        var checkedEnabledColor: Int? = null
        var checkedDisabledColor: Int? = null
        var rippleColor: Int? = null
    }
}
