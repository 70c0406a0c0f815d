package unnamed

import android.view.View
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialInputAutoCompleteBinding
import com.dormelor.pay.ui.views.InputAutoComplete

/**
 * Focus listener of InputAutoComplete: when a required field loses focus while blank, the
 * required-field error shows; a filled field clears it again.
 */
class RequiredFocusChangeListener(
    private val binding: PartialInputAutoCompleteBinding,
    private val isRequired: Boolean,
    private val view: InputAutoComplete
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!isRequired || hasFocus) return
        if (binding.mainTextInputAutoComplete.text?.toString().isNullOrBlank()) {
            view.setErrorInput(view.context.getString(R.string.msg_error_required_filled))
        } else {
            view.setErrorInput(null)
        }
    }
}
