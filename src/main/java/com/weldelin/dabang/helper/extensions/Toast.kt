package com.weldelin.dabang.helper.extensions

import android.content.Context
import android.widget.Toast

/**
 * Short toasts of the screens, in both call forms they use: context.showToast(text) and
 * showToast(context, text). A null context shows nothing.
 */
fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun showToast(context: Context?, message: String?) {
    context?.showToast(message)
}
