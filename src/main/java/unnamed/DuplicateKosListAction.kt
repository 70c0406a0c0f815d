/*
 * Performs one of two actions on a duplicate kos list activity, chosen by an integer id. Id 0
 * returns the result of calling linearLayoutAdapter on the activity's recycler view. Any other id
 * triggers back navigation and returns Unit.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity

class DuplicateKosListAction(
    /* captured variable */ private val activity: DuplicateKosListActivity,
    /* captured variable */ private val actionId:Int
): Function0<Any?> {
    override fun invoke(): Any? {

        when(actionId){
            0 -> {
                return activity.binding.duplicateKosRecyclerView.linearLayoutAdapter(activity)
            }
            else -> {
                activity.onBackPressed()
                return Unit
            }
        }

    }
}
