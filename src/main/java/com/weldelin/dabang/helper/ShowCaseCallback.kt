/*
 * Lets a caller react to the showcase's custom view once it has been inflated.
 */
package com.weldelin.dabang.helper

import android.view.View

interface ShowCaseCallback {

    fun onViewInflated(view: View)
}
