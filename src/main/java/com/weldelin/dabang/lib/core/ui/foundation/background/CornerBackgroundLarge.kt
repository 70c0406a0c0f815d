/*
 * Rounds every corner by CornerRadius.LARGE's value, taken as pixels.
 */
package com.weldelin.dabang.lib.core.ui.foundation.background

import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius

open class CornerBackgroundLarge : BaseCornerBackground(CornerRadius.LARGE.value.toFloat())
