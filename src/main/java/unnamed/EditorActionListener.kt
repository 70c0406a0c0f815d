/*
 * An editor-action listener whose behaviour is fixed by the constructor used: the context
 * constructor selects mode 0 and the field-state constructor selects mode 1. The target is kept as
 * Any and cast back inside onEditorAction to the type that mode expects. Mode 0 answers only the
 * search action, while mode 1 consumes every action it receives.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.google.android.material.textfield.TextInputEditText

// Mode 0 hides the keyboard on search, mode 1 forwards the action to the input field state.
class EditorActionListener private constructor(
            private val mode: Int,
            private val target: Any
        ) : TextView.OnEditorActionListener {

            constructor(context: Context) : this(0, context)

            constructor(state: InputFieldCV.State, editText: TextInputEditText) : this(1, state)

            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                when (mode) {
                    0 -> {
                        val context = target as Context
                        // Returning true marks the search action as consumed; for any other action
                        // id it returns false, so the default editor handling still runs.
                        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            KeyboardUtils.hideSoftInput(context as Activity)
                            true
                        } else {
                            false
                        }
                    }

                    else -> {
                        val state = target as InputFieldCV.State
                        // The listener receives the field's input text.
                        state.onEditorActionListener?.invoke(actionId, v.text.toString()) ?: run {
                            var nextFocusView = v.focusSearch(View.FOCUS_FORWARD)
                            nextFocusView?.requestFocus()
                        }

                        // Mode 1 reports the action as handled in both cases, whether the callback
                        // ran or focus moved.
                        return true
                    }
                }
            }
        }
