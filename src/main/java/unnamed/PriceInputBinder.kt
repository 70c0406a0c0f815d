package unnamed

import android.content.Context
import android.text.InputType
import com.dormelor.pay.R
import com.dormelor.pay.ui.dialogs.additionalPrice.AnotherPriceDialog
import com.dormelor.pay.ui.views.InputFieldCV

class PriceInputBinder(
    private val context: Context,
    private val dialog: AnotherPriceDialog,
    private val mode: Int,
) : (InputFieldCV.State) -> Unit {

    // mode 0 binds the price name field, any other mode the total price field
    override operator fun invoke(inputState: InputFieldCV.State) {
        when (mode) {
            0 -> {
                inputState.inputTitle = context.getString(R.string.title_price_name)
                inputState.inputHint = "Contoh: Listrik, Parkir"
                // Names are capped at 50 characters and must be filled in.
                inputState.inputMaxLength = 50
                inputState.isInputRequired = true
                inputState.onInputChangeListener = PriceInputChangeListener(dialog, 0)
            }
            else -> {
                inputState.inputTitle = context.getString(R.string.title_total_price)
                inputState.inputHint = context.getString(R.string.msg_0_rupiah)
                inputState.inputMaxLength = 10
                // Numeric input with the price watcher on; at most 10 characters.
                inputState.inputType = InputType.TYPE_CLASS_NUMBER
                inputState.isEnablePriceWatcher = true
                inputState.onInputChangeListener = PriceInputChangeListener(dialog, 1)
            }
        }
    }
}
