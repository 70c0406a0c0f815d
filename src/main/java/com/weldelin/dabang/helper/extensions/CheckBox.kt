/*
 * Gives an AppCompat checkbox a shared look: the enabled flag, Body2 text, a 1.2x scale, and a
 * button tint that maps each checked/enabled combination to a CheckBoxCV theme color. It then
 * forwards every checked change to the callback.
 */
package com.weldelin.dabang.helper.extensions

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.TextViewCompat

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV

fun AppCompatCheckBox.setupCheckBoxTheme(isEnable: Boolean, onCheked: (isCheked: Boolean) -> Unit) {
    this.isEnabled = isEnable
    TextViewCompat.setTextAppearance(this, R.style.Body2)
    this.scaleX = 1.2f
    this.scaleY = 1.2f
    CompoundButtonCompat.setButtonTintList(
        this, ComponentUtils.colorStateList(
            ComponentUtils.checkedEnabled to CheckBoxCV.Theme.CHECKED_ENABLED.color,
            ComponentUtils.checkedDisabled to CheckBoxCV.Theme.CHECKED_DISABLED.color,
            ComponentUtils.uncheckedEnabled to CheckBoxCV.Theme.UNCHECKED_ENABLED.color,
            ComponentUtils.uncheckedDisabled to CheckBoxCV.Theme.UNCHECKED_DISABLED.color
        )
    )
    // Replaces any earlier listener, and the callback receives only the new checked state.
    setOnCheckedChangeListener { _, isChecked -> onCheked(isChecked) }
}
