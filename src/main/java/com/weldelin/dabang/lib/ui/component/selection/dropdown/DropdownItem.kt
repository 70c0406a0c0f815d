/*
 * Mutable dropdown row model: label, optional icon resource, id and state flags.
 */
package com.weldelin.dabang.lib.ui.component.selection.dropdown

class DropdownItem {
    var text: String = ""
    var icon: Int? = null
    var id: Long = 0
    var isSelected: Boolean = false
    var isDivider: Boolean = false
    var isEnabled: Boolean = true
}
