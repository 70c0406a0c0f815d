/*
 * Notifies the state's selection listener if set, suspends ten milliseconds, then dismisses the
 * dropdown; execute must run in a coroutine.
 */
package com.weldelin.dabang.lib.ui.component.selection.dropdown

import kotlinx.coroutines.delay

internal class DropdownSelectionAction(
    private val state: DropdownListCV.State,
    private val item: DropdownItem,
    private val dropdown: DropdownListCV
) {
    suspend fun execute() {
        state.onDropdownItemSelectedListener?.invoke(item)
        delay(10)
        dropdown.dismiss()
    }
}
