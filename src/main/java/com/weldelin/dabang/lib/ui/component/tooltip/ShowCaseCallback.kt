/*
 * Hands the caller each custom tooltip view after it is inflated.
 */
package com.weldelin.dabang.lib.ui.component.tooltip

import android.view.View

fun interface ShowCaseCallback {

    fun onViewInflated(view: View)
}
