/*
 * Adapts a no-argument lambda into a click listener that ignores the clicked view.
 */
package com.weldelin.dabang.helper

import android.view.View

internal class BackClickListener(private val event: () -> Unit) : View.OnClickListener {
  override fun onClick(view: View?) {
    event()
  }
}
