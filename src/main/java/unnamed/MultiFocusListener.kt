/*
 * Focus listener shared by several input views, where kind decides how target is cast and what a
 * focus change does. Kinds 0 to 5 each expect one specific type, and any other kind treats target
 * as a text-with-checklist State. If target has the wrong type for its kind, the cast throws
 * ClassCastException on the first focus change. Some branches only restyle the view, while others
 * log, set an error, mirror selection or forward the event to a callback.
 */
package unnamed

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.R
import com.weldelin.dabang.feature.booking.ui.components.InputVoucherCV
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV
import com.dormelor.pay.ui.views.InputEditText
import com.moengage.inapp.internal.engine.HtmlViewEngine

class MultiFocusListener (private val target: Any, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val editText = target as EditText
                // Gaining focus switches to the green rounded background, shows the clear icon at
                // the end and attaches a touch listener. Losing focus restores the plain
                // background, removes the icon and detaches the listener, so touches are handled
                // only while the field is focused.
                if (hasFocus) {
                    editText.background = ContextCompat.getDrawable(editText.context, R.drawable.bg_line_rounded_green)
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_edit_text, 0)

                    editText.setOnTouchListener(ViewTouchListener(editText, 0))
                } else {
                    editText.background = ContextCompat.getDrawable(editText.context, R.drawable.bg_line_rounded)
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    editText.setOnTouchListener(null)
                }
            }

            1 -> {
                val autoCompleteTV = target as AutoCompleteTextView
                // The click listener is replaced on every focus change, whether focus is gained or
                // lost. The dropdown opens only when focus is gained.
                view.setOnClickListener(
                    ClickActionListener(
                        autoCompleteTV,
                        19
                    )
                )
                if (hasFocus) {
                    autoCompleteTV.showDropDown()
                }
            }

            2 -> {
                val engine = target as HtmlViewEngine
                // Only logs. The message object receives the engine, the view and the focus state.
                engine.d.logger.log(message = FocusChangedLog(engine, view, hasFocus))
            }

            3 -> {
                val that = target as InputEditText
                // The error is set only when focus is lost with blank text. Gaining focus, or
                // leaving with text present, does not clear an earlier error.
                if (that.mainInputTextView.isBlank() && !hasFocus) {
                    that.setErrorInput(that.context.getString(com.dormelor.pay.R.string.msg_error_required_filled))
                }
            }

            4 -> {
                val that = target as InputVoucherCV
                // The selected state follows focus: true while focused and false after.
                that.isSelected = hasFocus
            }

            5 -> {
                val state = target as StageInputPriceWithCheklistCV.State
                // The callback is nullable, so a state without one makes the focus change do
                // nothing.
                state.onFocusChanged?.invoke(view, hasFocus)
            }

            else -> {
                val state = target as StageInputTextWithCheklistCV.State
                state.onFocusChanged?.invoke(view, hasFocus)
            }
        }
    }
}
