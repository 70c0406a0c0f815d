package com.dormelor.pay.ui.views

import com.google.android.material.snackbar.Snackbar

/**
 * How long a MamiSnackbarView stays on screen, as the Snackbar length it stands for.
 */
enum class SnackbarDurationEnum(val duration: Int) {
    SHORT(Snackbar.LENGTH_SHORT),
    LONG(Snackbar.LENGTH_LONG),
    INDEFINITE(Snackbar.LENGTH_INDEFINITE)
}
