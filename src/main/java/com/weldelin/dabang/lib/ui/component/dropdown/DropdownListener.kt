/*
 * Lets the adapter pull its items, row type, a selection callback and a height callback from the
 * popup.
 */
package com.weldelin.dabang.lib.ui.component.dropdown

import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem

interface DropdownListener {
  fun getSource(): List<DropdownItem>
  fun getType(): DropdownListCV.DropdownType
  fun getOnDropdownSelectedCallback(): (DropdownItem) -> Unit
  fun getOnFinishedDrawing(): (totalHeight: Int) -> Unit
}
