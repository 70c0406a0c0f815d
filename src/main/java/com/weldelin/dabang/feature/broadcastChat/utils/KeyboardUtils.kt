/*
 * Keyboard helpers: hideSoftInput closes the soft keyboard for an activity's window, and
 * keyboardListener hands a CoordinatorLayout and a visibility callback to a global-layout handler.
 */
package com.weldelin.dabang.feature.broadcastChat.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import unnamed.GlobalLayoutHandler

object KeyboardUtils {

    fun hideSoftInput(activity: Activity) {
        // When nothing has focus, a new unattached View is used; its window token is null.
        val view = activity.currentFocus ?: View(activity)
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun keyboardListener(
        coordinatorLayout: CoordinatorLayout,
        onShownKeyboard: (Boolean) -> Unit
    ) {
        val view = coordinatorLayout.viewTreeObserver
        // The listener is never removed here, so each call registers another one.
        view.addOnGlobalLayoutListener(
            GlobalLayoutHandler(2, coordinatorLayout, onShownKeyboard)
        )
    }

}
