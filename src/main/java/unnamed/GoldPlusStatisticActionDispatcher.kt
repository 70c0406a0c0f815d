/*
 * Runs one of two screen actions chosen by caseIndex: case 0 fetches the next gold-plus page, and
 * any other case applies the linear layout adapter to the recycler view.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.GoldPlusStatisticActivity
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

class GoldPlusStatisticActionDispatcher(private val activity: GoldPlusStatisticActivity, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(caseIndex){
            0 ->{
                val viewModel = activity.viewModel
                val response = viewModel.kosGoldPlusResponse.value
                // Fetches only when more pages exist and isLoading is exactly false, so a null
                // flag also skips; the loaded item count, or 0 without an adapter, becomes the
                // next offset.
                if(response?.hasMore == true && viewModel.isLoading.value == false) {
                    val adapter = activity.kosGoldPlusAdapter as FastItemAdapter<*>?
                    viewModel.getKosGoldPlus(adapter?.itemCount ?: 0)
                }
                Unit
            }
            else ->{
                activity.binding.kosGoldPlusRecyclerView.linearLayoutAdapter(activity)
            }
        }
    }
}
