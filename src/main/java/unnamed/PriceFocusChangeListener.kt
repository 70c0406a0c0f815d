/*
 * Handles focus loss on the price fields of the filter screen; mode 0 serves the minimum field and
 * any other mode the maximum. On blur it parses both prices. If they cross, it moves the other
 * bound to match. It then writes the value to the view model and the text field, asks for a new
 * count and hides the keyboard.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ActivityFilterKosBinding
import com.weldelin.dabang.helper.extensions.hideSoftKeyboard
import com.weldelin.dabang.ui.activities.FilterKosActivity

class PriceFocusChangeListener(
    private val mode: Int,
    private val activity: FilterKosActivity,
    private val binding: ActivityFilterKosBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(mode){
            0->{
                if (!hasFocus) {
                    val min = activity.parseMinPrice()
                    // Example: min 500 with max 300 sets both to 500, so the range never ends
                    // inverted.
                    if (min > activity.parseMaxPrice()) {
                        activity.viewModel.maxPrice = min
                        binding.maxPriceEditText.setText(min.toString())
                    }
                    activity.viewModel.minPrice = min
                    binding.minPriceEditText.setText(min.toString())
                    activity.viewModel.getCountKos()
                    activity.hideSoftKeyboard(binding.minPriceEditText)
                }
            }
            else->{
                if (!hasFocus) {
                    val max = activity.parseMaxPrice()
                    // Likewise, a max of 200 under a min of 400 lowers the min to 200.
                    if (max < activity.parseMinPrice()) {
                        activity.viewModel.minPrice = max
                        binding.minPriceEditText.setText(max.toString())
                    }
                    activity.viewModel.maxPrice = max
                    binding.maxPriceEditText.setText(max.toString())
                    activity.viewModel.getCountKos()
                    activity.hideSoftKeyboard(binding.maxPriceEditText)
                }
            }
        }
    }
}
