package com.weldelin.dabang.lib.ui.component.base

import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle

/**
 * Base of every component's State: the margin and padding the component applies in render (a null
 * rectangle leaves the view's own values), the extra touch area added around it, and whether it is
 * enabled.
 */
open class ComponentState {
    open var componentMargin: Rectangle? = null
    open var componentPadding: Rectangle? = null
    open var extraTouchArea: Rectangle? = null
    open var isEnabled: Boolean = true
}
