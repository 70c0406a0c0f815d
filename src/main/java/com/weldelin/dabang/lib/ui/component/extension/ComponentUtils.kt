package com.weldelin.dabang.lib.ui.component.extension

import android.R
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * View state sets for state lists, and builders that take (state set, value) pairs. A state list
 * uses the first entry that matches, so callers list the most specific states first and [default]
 * last.
 */
object ComponentUtils {

    val default = intArrayOf()

    val disabled = intArrayOf(-R.attr.state_enabled)

    val focusedEnabled = intArrayOf(R.attr.state_focused, R.attr.state_enabled)

    val pressedEnabled = intArrayOf(R.attr.state_pressed, R.attr.state_enabled)

    val unpressedEnabled = intArrayOf(-R.attr.state_pressed, R.attr.state_enabled)

    val unpressedDisabled = intArrayOf(-R.attr.state_pressed, -R.attr.state_enabled)

    val checked = intArrayOf(R.attr.state_checked)

    val checkedEnabled = intArrayOf(R.attr.state_checked, R.attr.state_enabled)

    val checkedDisabled = intArrayOf(R.attr.state_checked, -R.attr.state_enabled)

    val uncheckedEnabled = intArrayOf(-R.attr.state_checked, R.attr.state_enabled)

    val uncheckedDisabled = intArrayOf(-R.attr.state_checked, -R.attr.state_enabled)

    fun colorStateList(vararg states: Pair<IntArray, Int>): ColorStateList {
        return ColorStateList(
            states.map { it.first }.toTypedArray(),
            states.map { it.second }.toIntArray()
        )
    }

    /**
     * An entry whose drawable is null is left out.
     */
    fun drawableStateList(vararg states: Pair<IntArray, Drawable?>): StateListDrawable {
        return StateListDrawable().apply {
            states.forEach { (stateSet, drawable) -> drawable?.let { addState(stateSet, it) } }
        }
    }
}
