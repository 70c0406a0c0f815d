/*
 * Forwards each checked change of the switch to its State's onToggledListener, doing nothing while
 * that callback is null.
 */
package com.weldelin.dabang.lib.ui.component.selectionControl

import android.widget.CompoundButton

internal class ToggledListener(private val state: SwitchesCV.State) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        state.onToggledListener?.invoke(isChecked)
    }

}
