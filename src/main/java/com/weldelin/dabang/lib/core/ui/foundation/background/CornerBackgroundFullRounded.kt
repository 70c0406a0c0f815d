package com.weldelin.dabang.lib.core.ui.foundation.background

/**
 * Pill or circle background: [cornerRadius] is given in pixels, usually half the view's height or
 * more.
 */
open class CornerBackgroundFullRounded(cornerRadius: Int) : BaseCornerBackground(cornerRadius.toFloat())
