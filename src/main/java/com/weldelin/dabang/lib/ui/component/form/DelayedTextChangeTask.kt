/*
 * Waits delayOnTextChanged, then notifies the delayed listener only if the bar's text still equals
 * the given text.
 */
package com.weldelin.dabang.lib.ui.component.form

import kotlinx.coroutines.delay

suspend fun delayedTextChangeTask(searchBar: SearchBarCV, text: String) {
  delay(searchBar.state.delayOnTextChanged)
  if (text != searchBar.state.text) return
  searchBar.state.onDelayedTextChangedListener?.invoke(searchBar.state.text)
}
