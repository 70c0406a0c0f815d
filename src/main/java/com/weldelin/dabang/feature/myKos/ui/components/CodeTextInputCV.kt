/*
 * Draws one code cell in code: a centred one-character `TextInputEditText` with a thin line view
 * along the bottom. `render` picks a style from `isEnabled`, `inputText` and focus. When enabled,
 * it installs a text watcher, a key listener and a focus listener, which forward to the `State`
 * callbacks. Backspace on an empty cell is reported as a delete instead of being handled by the
 * field. The parent drives focus and text through the internal helpers at the end.
 */
package com.weldelin.dabang.feature.myKos.ui.components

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
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.google.android.material.textfield.TextInputEditText

class CodeTextInputCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameContainer<CodeTextInputCV.State>(context, attrs, defStyle) {

    @VisibleForTesting
    val pinEditText: TextInputEditText = TextInputEditText(context)

    @VisibleForTesting
    val lineView: View = View(context)

    init {
        setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        pinEditText.apply {
            // The box is 32 wide and 48 high, and the length filter limits the field to a single
            // character.
            layoutParams = FrameLayout.LayoutParams(Spacing.x32.value, Spacing.x48.value)
            gravity = Gravity.CENTER
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(1))
            setTextStyle(this.context, R.style.Title2)

            // API 29 and above uses the public cursor setter. Below that, the private `TextView`
            // field is set by reflection, and any failure is only printed, leaving the default
            // cursor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setTextCursorDrawable(com.weldelin.dabang.lib.ui.component.R.drawable.bg_cursor_pin_input)
            } else {
                // Older platforms have no public setter for the cursor drawable
                try {
                    TextView::class.java.getDeclaredField("mCursorDrawableRes").also {
                        it.isAccessible = true
                    }.set(this, com.weldelin.dabang.lib.ui.component.R.drawable.bg_cursor_pin_input)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Inside `apply`, `addView` resolves to this container because the edit text is not a
            // `ViewGroup`, so the field is added as a child.
            addView(this)
        }

        lineView.apply {
            // A 2-high strip with `BOTTOM` gravity sits under the 32-wide box and serves as the
            // underline coloured by `borderColor`.
            layoutParams = FrameLayout.LayoutParams(Spacing.x32.value, Spacing.x2.value).also {
                it.gravity = Gravity.BOTTOM
            }
            addView(this)
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)
        // An enabled cell with no pushed character and no focus is INACTIVE, any other enabled
        // cell is ACTIVE, and a disabled cell is DISABLED. Listeners are installed only when
        // enabled.
        if (state.isEnabled) {
            setupPinListener(state)
            if (state.inputText == null && !pinEditText.isFocused) {
                renderPinStyle(PinInputStyle.INACTIVE)
            } else {
                renderPinStyle(PinInputStyle.ACTIVE)
            }
        } else {
            renderPinStyle(PinInputStyle.DISABLED)
        }
        // When enabled, the watcher is already attached, so pushing a character here also fires
        // `onAfterTextChangedListener`. Focus is then dropped. A null `inputText` leaves the
        // current text alone.
        state.inputText?.also {
            pinEditText.setText(it.toString())
            pinEditText.clearFocus()
        }
        pinEditText.inputType = state.inputType
        pinEditText.isEnabled = state.isEnabled
    }

    /**
     * Keeps the last watcher so the next render can remove it. Otherwise each render would add
     * another watcher and every edit would fire the callback once per render.
     */
    private var pinTextWatcher: TextWatcher? = null

    private fun setupPinListener(state: State) {
        pinTextWatcher?.let { pinEditText.removeTextChangedListener(it) }
        pinTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                state.onAfterTextChangedListener?.invoke(s.toString())
            }
        }.also { pinEditText.addTextChangedListener(it) }
        // `setOnKeyListener` and `setOnFocusChangeListener` replace any earlier listener, so these
        // need no removal step.
        pinEditText.setOnKeyListener { _, _, keyEvent ->
            setBackspaceKeyListener(state, keyEvent)
        }
        pinEditText.setOnFocusChangeListener { _, hasFocus ->
            setPinFocusListener(state, hasFocus)
        }
    }

    @VisibleForTesting
    fun setPinFocusListener(state: State, hasFocus: Boolean) {
        if (hasFocus) {
            pinEditText.setSelectAllOnFocus(true)
            pinEditText.selectAll()
            renderPinStyle(PinInputStyle.ACTIVE)
        } else {
            if (getPinText().isNotBlank()) {
                renderPinStyle(PinInputStyle.ACTIVE)
            } else {
                renderPinStyle(PinInputStyle.INACTIVE)
            }
        }
        state.onFocusChangedListener?.invoke(hasFocus)
    }

    @VisibleForTesting
    fun setBackspaceKeyListener(state: State, keyEvent: KeyEvent): Boolean {
        return if (keyEvent.action == KeyEvent.ACTION_DOWN
            && keyEvent.keyCode == KeyEvent.KEYCODE_DEL
            && getPinText().isBlank()
        ) {
            state.onDeletedListener?.invoke()
            true
        } else {
            false
        }
    }

    /**
     * The style sets the text colour and background of the field and the colour of the underline.
     */
    internal fun renderPinStyle(style: PinInputStyle) {
        pinEditText.apply {
            setTextColor(style.textColor)
            setBackgroundColor(style.backgroundColor)
        }
        lineView.apply {
            setBackgroundColor(style.borderColor)
        }
    }

    internal fun setFocused() {
        pinEditText.requestFocus()
    }

    internal fun removeFocus() = pinEditText.clearFocus()

    internal fun setPinText(text: String?) = pinEditText.setText(text)

    internal fun getPinText(): String = pinEditText.text.toString()

    class State : ComponentState() {
        // A null value means `render` leaves the field text as it is.
        var inputText: Char? = null
        var inputType: Int = InputType.TYPE_CLASS_NUMBER

        var onAfterTextChangedListener: ((String) -> Unit)? = null
        var onDeletedListener: (() -> Unit)? = null
        var onFocusChangedListener: ((Boolean) -> Unit)? = null
    }
}
