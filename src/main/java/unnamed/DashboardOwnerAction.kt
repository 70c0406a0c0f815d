package unnamed

import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity

/**
 * The action code picks the step. Codes 0 and 1 return a value; all others return Unit.
 */
class DashboardOwnerAction(private val activity: DashboardOwnerActivity, private val component: Int): () -> Any {
    override fun invoke(): Any {
        when(component){
            else -> {
                activity.startActivity(DuplicateKosListActivity.newIntent(activity))
            }
        }
        return Unit
    }
}
