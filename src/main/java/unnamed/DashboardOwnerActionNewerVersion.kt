package unnamed

import androidx.fragment.app.Fragment
import com.weldelin.dabang.pagerAdapter.MainPager2Adapter
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity

/**
 * Case 1 of DashboardOwnerAction.kt, moved out verbatim: it reads fragmentList.value, where
 * DashboardOwnerActivity keeps fragmentList as a plain list (its own mainPagerAdapter builds the pager). This file stays
 * out of the build.
 */
internal class DashboardOwnerActionNewerVersion(private val activity: DashboardOwnerActivity, private val component: Int): () -> Any {
    override fun invoke(): Any {
        when(component) {
            // The unchecked cast throws if the fragment list value is null or not an ArrayList.
            // The unchecked cast throws if the fragment list value is null or not an ArrayList.
            1 -> return MainPager2Adapter(activity, activity.fragmentList.value as ArrayList<Fragment>)
        }
    }
}
