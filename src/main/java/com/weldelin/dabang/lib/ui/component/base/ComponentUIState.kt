/*
 * Adds a nullable view state, starting at INIT, to ComponentState.
 */
package com.weldelin.dabang.lib.ui.component.base

import com.weldelin.dabang.lib.ui.component.enums.UIViewState

open class ComponentUIState : ComponentState() {
    open var uiViewState: UIViewState? = UIViewState.INIT
}
