/*
 * Handles clicks on an additional-price row, where kind 0 opens the row's popup menu and any other
 * kind validates the edited title and value and then commits them. A commit copies the edit fields
 * into the display text views and leaves edit mode. It then flags the adapter as changed, invokes
 * its processData callback with 0, and overwrites the adapter's item at the row's position with a
 * new model.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.showToast
import com.dormelor.pay.helpers.isRupiahDigitsNotQualified
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.ui.adapters.AdditionalPriceAdapter

class AdditionalPriceClickListener2(
    private val item: AdditionalPriceAdapter.AdditionalPriceItem,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The block view is made visible before the popup is shown, so it sits behind the menu
        // while the menu is open.
        when (kind) {
            0 -> {
                item.adapter.blockView.visibility = View.VISIBLE
                item.popupMenu.show()
            }
            else -> {
                val adapter = item.adapter
                val binding = item.binding

                // The title must be non-empty and at least 3 characters long, so "ab" is rejected
                // with a toast and nothing is saved.
                if (!binding.priceTitleItemEditText.isTextEmpty() && binding.priceTitleItemEditText.text.toString().length >= 3) {
                    // The digit-size check runs before the empty and zero check, so an over-long
                    // value gets this toast even if it would also parse to 0.
                    if (isRupiahDigitsNotQualified(binding.priceValueItemEditText.text.toString())) {
                        adapter.context.showToast("Digit angka terlalu besar")
                    } else {
                        // The value must be non-empty and must not parse to 0 through priceInt;
                        // for example, "0" is rejected here.
                        if (!binding.priceValueItemEditText.isTextEmpty() && binding.priceValueItemEditText.text.toString().priceInt() != 0) {
                            binding.priceTitleTextView.text = binding.priceTitleItemEditText.text.toString()
                            binding.priceValueTextView.text = binding.priceValueItemEditText.text.toString()
                            item.setEditMode(false)
                            adapter.isDataChanged = true
                            adapter.processData.invoke(0)
                            // The model keeps the value as the parsed priceInt number, while the
                            // text view above shows the raw entered text.
                            adapter.items[item.position] = AdditionalPriceModel(
                                fieldTitle = binding.priceTitleItemEditText.text.toString(),
                                fieldValue = binding.priceValueItemEditText.text.toString().priceInt()
                            )
                        } else {
                            adapter.context.showToast("Biaya harus diisi, tidak boleh 0")
                        }
                    }
                } else {
                    adapter.context.showToast("Nama biaya harus diisi minimal 3 karakter")
                }
            }
        }
    }
}
