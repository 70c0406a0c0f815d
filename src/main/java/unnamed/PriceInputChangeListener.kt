package unnamed

import android.view.View
import com.dormelor.pay.ui.dialogs.additionalPrice.AnotherPriceDialog

/**
 * Input listener of AnotherPriceDialog's fields (PriceInputBinder): mode 0 keeps the typed price name, any other mode
 * the total price (the price watcher shows it with separators, the dialog reads it as a whole number). The save
 * button follows whichever field changed last.
 */
class PriceInputChangeListener(
    private val dialog: AnotherPriceDialog,
    private val mode: Int,
) : (String, View) -> Unit {

    override fun invoke(value: String, view: View) {
        when (mode) {
            0 -> dialog.priceName = value
            else -> dialog.priceValue = value.filter { it.isDigit() }
        }
        dialog.isValid = value.isNotBlank()
        dialog.binding.savePriceButton?.let { button ->
            button.isEnabled = dialog.isValid
        }
    }
}
