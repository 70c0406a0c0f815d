package com.weldelin.dabang.core.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Soft keyboard helpers of the screens. (feature/broadcastChat/utils/KeyboardUtils has the same
 * hideSoftInput and keyboardListener; the callers name this one.)
 */
object KeyboardUtils {

    fun hideSoftInput(activity: Activity) {
        // With nothing focused, a fresh View is used; its window token is null, so there is no
        // window to hide the keyboard from.
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Tells on every layout pass whether the keyboard is shown: taken as shown when the visible
     * frame leaves more than 15% of the root view height below it.
     */
    fun keyboardListener(
        coordinatorLayout: CoordinatorLayout,
        onShownKeyboard: (Boolean) -> Unit
    ) {
        coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(
            ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                coordinatorLayout.getWindowVisibleDisplayFrame(rect)
                val height = coordinatorLayout.rootView.height
                onShownKeyboard(height - rect.bottom > height * 0.15)
            }
        )
    }
}
