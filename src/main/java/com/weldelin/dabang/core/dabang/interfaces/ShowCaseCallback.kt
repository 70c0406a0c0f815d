/*
 * Callback that receives a View once it has been inflated.
 */
package com.weldelin.dabang.core.dabang.interfaces

import android.view.View

interface ShowCaseCallback {
    fun onViewInflated(view: View)
}
