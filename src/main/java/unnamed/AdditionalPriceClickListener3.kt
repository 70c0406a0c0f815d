package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.core.extensions.showToast
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.helpers.isRupiahDigitsNotQualified
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.ui.activities.AdditionalPriceActivity

/**
 * A unified OnClickListener that handles multiple click actions for the AdditionalPriceActivity.
 *
 * When [mode] is:
 * - 0: Clears the new price input fields (clearNewPriceInputs)
 * - 1: Validates and adds a new additional price item to the list
 * - 2: Clears the new price input fields and shows the add form and data views
 * - 3: Hides the no-data view and shows the add form and data views
 * - Otherwise: Returns the result with price data to the caller Activity
 *
 * @param activity The AdditionalPriceActivity instance
 * @param mode The click action mode (see above)
 */
class AdditionalPriceClickListener3(
    private val activity: AdditionalPriceActivity,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.clearNewPriceInputs()
            }
            1 -> {
                val titleEditText = activity.binding.newPriceTitleEditText
                // The name must be non-empty and at least 3 characters before the price is checked
                // at all.
                if (!titleEditText.isTextEmpty() && titleEditText.text.toString().length >= 3) {
                    val valueText = activity.binding.newPriceValueEditText.text.toString()
                    // Checks for too many digits before parsing, so an oversized number is never
                    // converted to an int.
                    if (isRupiahDigitsNotQualified(valueText)) {
                        activity.showToast("Digit angka terlalu besar")
                    } else {
                        val priceEditText = activity.binding.newPriceValueEditText
                        // Rejects a price that is empty or parses to 0.
                        if (!priceEditText.isTextEmpty() && priceEditText.text.toString().priceInt() != 0) {
                            activity.hideKeyboard()
                            // The add form closes only after every check has passed; on a failure
                            // the form stays open with its input.
                            activity.setAddAdditionalDataVisible(false)
                            val newPrice = AdditionalPriceModel(
                                fieldTitle = activity.binding.newPriceTitleEditText.text.toString(),
                                fieldValue = activity.binding.newPriceValueEditText.text.toString().priceInt()
                            )
                            // Sort order is the item count before insertion, so items are numbered
                            // 0, 1, 2 in the order they are added.
                            newPrice.sortOrder = activity.priceAdapter.itemCount
                            activity.priceAdapter.addItem(newPrice)
                            // Records the change for the activity to act on.
                            activity.setDataChanged(true)
                            // Inputs are cleared only after the values were read into the model.
                            activity.clearNewPriceInputs()
                        } else {
                            activity.showToast("Biaya harus diisi, tidak boleh 0")
                        }
                    }
                } else {
                    activity.showToast("Nama biaya harus diisi minimal 3 karakter")
                }
            }
            2 -> {
                activity.clearNewPriceInputs()
                activity.setAddAdditionalDataVisible(true)
                activity.setDataAvailableVisible(true)
            }
            3 -> {
                // Mode 3 differs from mode 2 by hiding the empty-state view instead of clearing
                // the inputs.
                activity.binding.noDataView.visibility = View.GONE
                activity.setAddAdditionalDataVisible(true)
                activity.setDataAvailableVisible(true)
            }
            else -> {
                // The default mode returns the current price list and the save-for-all checkbox to
                // the caller, then closes the screen.
                val result = Intent()
                result.putExtra(
                    "extra_prices",
                    activity.priceAdapter.getPrices()
                )
                result.putExtra(
                    "extra_save_to_all",
                    activity.binding.saveForAllTenantCheckbox.isChecked
                )
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }
        }
    }
}
