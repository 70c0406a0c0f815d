/*
 * Renders one single-character cell of an OTP entry: a square edit text capped at one character,
 * with a thin line along its bottom. Each render applies padding and margin, and attaches text,
 * key and focus listeners only while the state is enabled. It then picks the active, inactive or
 * disabled style and writes any preset character. Focus and backspace handling report back through
 * the callbacks held in State, and the internal helpers let other code set the cell's text, style
 * and focus.
 */
package com.weldelin.dabang.lib.ui.component.pininput

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.setTextStyle
import com.google.android.material.textfield.TextInputEditText
import unnamed.MultiFocusChangeListener
import unnamed.OtpKeyListener

class OtpTextInputCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) :
  FrameContainer<OtpTextInputCV.State>(context, attributeSet, defStyle) {

  // ************************************************************************************************** //
  // * Field
  // ************************************************************************************************** //

  @VisibleForTesting
  val pinEditText = TextInputEditText(context)
  @VisibleForTesting
  val lineView = View(context)
  /**
   * Read fresh from the edit text on each access; the backspace and focus handlers test it for
   * blankness.
   */
  internal val pinText: String
    get() = pinEditText.text.toString()
  /**
   * Holds the current watcher so the next render can remove it; without this each render would add
   * another watcher and onAfterTextChangedListener would fire once per render.
   */
  private var pinTextWatcher: TextWatcher? = null

  class State : ComponentState() {
    var inputText: Char? = null
    var onDeletedListener: (() -> Unit)? = null
    var onAfterTextChangedListener: ((text: String) -> Unit)? = null
    var onFocusChangedListener: ((hasFocus: Boolean) -> Unit)? = null
    /**
     * Applied to the edit text on every render, replacing the numeric type set during init.
     */
    var inputType: Int = InputType.TYPE_CLASS_NUMBER
  }

  // ************************************************************************************************** //
  // * Initialization
  // ************************************************************************************************** //

  init {
    setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    pinEditText.apply {
      layoutParams = FrameLayout.LayoutParams(Spacing.x48.value, Spacing.x48.value)
      gravity = Gravity.CENTER
      inputType = InputType.TYPE_CLASS_NUMBER
      // Caps the field at one character; for example, pasting 123 into an empty cell leaves 1.
      filters = arrayOf(InputFilter.LengthFilter(1))
      setTextStyle(this.context, R.style.Title2)
      // API 29 and later expose setTextCursorDrawable; older versions set the private cursor field
      // by reflection, and if that fails the stack trace is printed and the default cursor stays.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setTextCursorDrawable(com.weldelin.dabang.lib.ui.component.R.drawable.bg_cursor_pin_input)
      } else {
        try {
          val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
          f.isAccessible = true
          f.set(this, com.weldelin.dabang.lib.ui.component.R.drawable.bg_cursor_pin_input)
        } catch (ignored: Exception) {
          ignored.printStackTrace()
        }
      }
    }

    addView(pinEditText)

    lineView.layoutParams = FrameLayout.LayoutParams(Spacing.x48.value, Spacing.x2.value).apply {
      gravity = Gravity.BOTTOM
    }
    // Added after the edit text, so the frame draws the line on top of it along the bottom edge.
    addView(lineView)
  }

  private fun setupPinListener(otpState: State) {
    pinTextWatcher?.let { pinEditText.removeTextChangedListener(it) }
    pinEditText.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
          otpState.onAfterTextChangedListener?.invoke(s.toString())
        }
      }.also { pinTextWatcher = it },
    )

    pinEditText.setOnKeyListener(OtpKeyListener(this, otpState, 1))
    pinEditText.onFocusChangeListener = MultiFocusChangeListener(1, this, otpState)
  }

  @VisibleForTesting
  fun setBackspaceKeyListener(otpState: State, keyEvent: KeyEvent): Boolean {
    // Only a DEL key-down in a blank field is consumed and reported as a deletion; with text
    // present it returns false, so the field deletes its own character. A field holding only
    // spaces counts as blank.
    if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL && pinText.isBlank()) {
      otpState.onDeletedListener?.invoke()
      return true
    }
    return false
  }

  @VisibleForTesting
  fun setPinFocusListener(otpState: State, hasFocus: Boolean) {
    if (hasFocus) {
      pinEditText.apply {
        // Selecting everything on focus lets the next typed character replace the existing one
        // despite the one-character limit.
        setSelectAllOnFocus(true)
        selectAll()
      }
      renderPinStyle(PinInputStyle.ACTIVE)
    } else {
      // After focus leaves, a filled cell stays active and an empty one turns inactive; the focus
      // callback runs after the style is set.
      if (pinText.isNotBlank()) {
        renderPinStyle(PinInputStyle.ACTIVE)
      } else {
        renderPinStyle(PinInputStyle.INACTIVE)
      }
    }

    otpState.onFocusChangedListener?.invoke(hasFocus)
  }

  /**
   * to fill the editText or clear the editText
   */

  internal fun setPinText(text: String?) {
    pinEditText.setText(text)
  }

  /**
   * applies the text, background and border colors of the given style
   */

  internal fun renderPinStyle(style: PinInputStyle) {
    pinEditText.setTextColor(style.textColor)
    pinEditText.setBackgroundColor(style.backgroundColor)
    lineView.setBackgroundColor(style.borderColor)
  }

  /**
   * to request focus on a pin input
   */

  internal fun setFocused() {
    pinEditText.requestFocus()
  }

  /**
   * to clear focus of a pin input
   */

  internal fun removeFocus() {
    pinEditText.clearFocus()
  }

  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    setComponentPadding(view = this, componentPadding = state.componentPadding)
    setComponentMargin(view = this, componentMargin = state.componentMargin)

    if (state.isEnabled) {
      // Listeners are attached only while enabled; the text watcher from a previous render is
      // replaced on each render.
      setupPinListener(state)

      // For example, an enabled state with no preset character and no focus gives INACTIVE, and a
      // disabled state gives DISABLED whatever the text.
      if (state.inputText != null || pinEditText.isFocused) {
        renderPinStyle(PinInputStyle.ACTIVE)
      } else {
        renderPinStyle(PinInputStyle.INACTIVE)
      }
    } else {
      renderPinStyle(PinInputStyle.DISABLED)
    }

    // When enabled, the watcher attached above also receives this setText, so
    // onAfterTextChangedListener gets the preset character.
    state.inputText?.let { text ->
      pinEditText.setText(text.toString())
      pinEditText.clearFocus()
    }

    pinEditText.inputType = state.inputType
    pinEditText.isEnabled = state.isEnabled
  }

  // ************************************************************************************************** //
  // * Companion
  // ************************************************************************************************** //

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
