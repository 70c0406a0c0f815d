package com.weldelin.dabang.lib.core.ui.foundation.component

/**
 * The margin rectangle under the name some components use for it.
 */
typealias ComponentMargin = Rectangle
