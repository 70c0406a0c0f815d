/*
 * Reacts to a filter chosen on the statistics screen. It clears focus from both search fields and
 * hides the keyboard. It then stores the filter's key and value in the view model's selected
 * filter and reloads the list, so the reload uses the new filter.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.ui.activities.GoldPlusStatisticActivity

class GoldPlusStatisticResultObserver(
    private val mode:Int,
    private val activity: GoldPlusStatisticActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(mode){
            0 ->{
                val filter = it as FilterModel
                val binding = activity.binding
                binding.searchKosEditText.clearFocus()
                binding.searchKosToolbarEditText.clearFocus()
                activity.hideKeyboard()
                val newKey = filter.key
                val newValue = filter.value
                activity.viewModel.goldPlusFilterSelected.apply {
                    // A null key, or one that isn't a valid integer, becomes null instead of
                    // throwing.
                    this.key = newKey?.toIntOrNull()
                    this.value = newValue
                }
                activity.viewModel.getKosGoldPlus()
            }
            // Any other mode (open a URL) is in GoldPlusStatisticResultObserverNewerVersion.kt: a newer version's.
        }

    }
}
