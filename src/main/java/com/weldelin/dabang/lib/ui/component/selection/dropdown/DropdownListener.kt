/*
 * Gives the adapter its rows, style type, and height and click callbacks.
 */
package com.weldelin.dabang.lib.ui.component.selection.dropdown

internal interface DropdownListener {
    val source: List<DropdownItem>
    val onFinishedDrawing: (Int) -> Unit
    val type: DropdownListCV.DropdownType
    val onDropdownSelectedCallback: (DropdownItem) -> Unit
}
