/*
 * Lays out a tinted checkbox and a description text view in a vertically centred horizontal row,
 * and keeps State.isChecked in step with the box. render applies margins, padding, enabled state
 * and tint again. It then swaps in a new checked-change listener that writes into the state being
 * rendered and calls onCheckChangedListener. Last, it shows or hides the description. Both child
 * views are public, so callers can reach them directly.
 */
package com.weldelin.dabang.lib.ui.component.selection

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.CompoundButtonCompat
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils

/**
 * Checkbox with an optional description beside it; tapping the description toggles the box too.
 * The box colours come from [renderCheckBoxTheme], which subclasses may override.
 */
open class CheckBoxCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<CheckBoxCV.State>(context, attributeSet, defStyle) {

    val checkBox = AppCompatCheckBox(context).apply {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    val descriptionTextView = AppCompatTextView(context).apply {
        // Zero width with weight 1 lets the description take all the width left after the box, so
        // long text wraps instead of pushing the box aside.
        layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = Spacing.x8.value
        }
        setTypography(R.style.Body2)
        setTextColor(ColorPalette.TUNDORA)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(checkBox)
        addView(descriptionTextView)
    }

    /**
     * DEFAULT shows the description beside the box, HIDDEN shows the box alone.
     */
    enum class Type {
        DEFAULT,
        HIDDEN
    }

    /**
     * Tint for each combination of checked and enabled, used by the default renderCheckBoxTheme.
     */
    enum class Theme(@ColorInt val color: Int) {
        CHECKED_ENABLED(ColorPalette.BRAND),
        CHECKED_DISABLED(ColorPalette.ALTO),
        UNCHECKED_ENABLED(ColorPalette.DUSTY_GRAY),
        UNCHECKED_DISABLED(ColorPalette.MERCURY)
    }

    /**
     * isChecked follows the box as the user taps it; onCheckChangedListener hears each change.
     * With isLinkClickable the links in the description open instead of toggling the box.
     */
    open class State : ComponentState() {
        var isChecked: Boolean = false
        var checkBoxDescription: CharSequence? = null
        var checkBoxDescriptionType: Type = Type.DEFAULT
        var isLinkClickable: Boolean = false
        var onCheckChangedListener: ((Boolean) -> Unit)? = null
    }

    override fun initState(): State = State()

    /**
     * Maps each checked and enabled state set from ComponentUtils to its Theme colour. An override
     * returns a different list, and render applies it as the box's button tint.
     */
    open fun renderCheckBoxTheme(): ColorStateList = ComponentUtils.colorStateList(
        ComponentUtils.checkedEnabled to Theme.CHECKED_ENABLED.color,
        ComponentUtils.checkedDisabled to Theme.CHECKED_DISABLED.color,
        ComponentUtils.uncheckedEnabled to Theme.UNCHECKED_ENABLED.color,
        ComponentUtils.uncheckedDisabled to Theme.UNCHECKED_DISABLED.color
    )

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        checkBox.apply {
            // The stored value is put back after the listener, which hears it when it changes the box.
            setOnCheckedChangeListener(null)
            isEnabled = state.isEnabled
            CompoundButtonCompat.setButtonTintList(this, renderCheckBoxTheme())
            // The new listener closes over this render's state object. If a later render passes
            // another State, taps from then on write into that one instead.
            setOnCheckedChangeListener { _, isChecked ->
                state.isChecked = isChecked
                state.onCheckChangedListener?.invoke(isChecked)
            }
            isChecked = state.isChecked
        }

        descriptionTextView.apply {
            val description = state.checkBoxDescription
            // The description is hidden for HIDDEN or for null or blank text. While hidden, its
            // old text, click listener and movement method are left as they were.
            if (state.checkBoxDescriptionType == Type.HIDDEN || description.isNullOrBlank()) {
                gone()
            } else {
                visible()
                text = description
                isEnabled = state.isEnabled
                movementMethod = if (state.isLinkClickable) LinkMovementMethod.getInstance() else null
                // toggle() goes through the box's checked-change listener, so a tap on the text
                // updates the state and notifies onCheckChangedListener just like a tap on the
                // box. A disabled box ignores the tap.
                setOnClickListener { if (checkBox.isEnabled) checkBox.toggle() }
            }
        }
    }
}
