package unnamed

import androidx.fragment.app.Fragment
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.pagerAdapter.MainPager2Adapter
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.dormelor.pay.R

/**
 * Cases 0, 1, 4 of DashboardOwnerAction.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class DashboardOwnerActionNewerVersion(private val activity: DashboardOwnerActivity, private val component: Int): () -> Any {
    override fun invoke(): Any {
        when(component) {
            0 -> return activity.applicationContext as DabangApp
            // The unchecked cast throws if the fragment list value is null or not an ArrayList.
            // The unchecked cast throws if the fragment list value is null or not an ArrayList.
            1 -> return MainPager2Adapter(activity, activity.fragmentList.value as ArrayList<Fragment>)
            4 -> {
                activity.debugBindChatCount(R.string.title_chat)
            }
        }
    }
}
