/*
 * Rounds every corner by CornerRadius.MEDIUM's value, taken as pixels.
 */
package com.weldelin.dabang.lib.core.ui.foundation.background

import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius

open class CornerBackgroundMedium : BaseCornerBackground(CornerRadius.MEDIUM.value.toFloat())
