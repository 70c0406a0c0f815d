/*
 * Reacts to text edits in the fine-price dialog: mode 0 stores the trimmed note, and any other
 * mode stores a normalized price and warns when it is 0. Either way, the save button is enabled
 * only for a non-blank note and a nonzero price.
 */
package unnamed

import android.view.View
import com.dormelor.pay.ui.dialogs.additionalPrice.FinePriceDialog
import com.dormelor.pay.ui.views.InputFieldCV

class FinePriceInputHandler(
    private val mode: Int,
    private val dialog: FinePriceDialog,
) : (String, View) -> Unit {
    override fun invoke(
        s: String,
        v: View,
    ) {
        when (mode) {
            0 ->
                with(dialog) {
                    note = s.trim()
                    val isEnabled = note.isNotBlank() && (price.toIntOrNull() ?: 0) != 0
                    binding.savePriceButton?.isEnabled = isEnabled
                }

            else ->
                with(dialog) {
                    val inputFieldCV = v as InputFieldCV
                    val trim = s.trim()
                    // Blank or "0" input becomes "0"; otherwise dots are dropped, so "1.500"
                    // becomes "1500".
                    price = trim.takeUnless { it.isBlank() || it == "0" }
                            ?.replace(".", "") ?: "0"

                    when (price.toInt() == 0) {
                        true -> inputFieldCV.displayWarning("Harga tidak boleh 0")
                        else -> inputFieldCV.hideWarning()
                    }

                    binding.savePriceButton?.isEnabled = price.toInt() != 0 && note.isNotBlank()
                }
        }
    }
}
