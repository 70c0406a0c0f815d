/*
 * Handles two events for MyKosFragment: clicks on fast-adapter items and swipe-to-refresh. A click
 * tracks the card click when a context is available, then opens the mamipoin tenant landing page
 * with fixed source and experiment extras. A refresh stops the spinner and asks the fragment to
 * reload.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.OnClickListener

class MyKosFragmentListener(private val fragment: MyKosFragment) : OnClickListener<IItem<*, *>>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onClick(
        view: View?,
        iAdapter: IAdapter<IItem<*, *>>,
        item: IItem<*, *>,
        position: Int
    ): Boolean {
        // requireContext throws when the fragment has no context, so tracking is skipped while
        // detached. Navigation below still runs.
        if (fragment.context != null) {
            MamipoinTenantTracker.trackSSPlusCardClicked(
                fragment.requireContext(),
                "[User] Kos Saya - Click Singgahsini Card"
            )
        }
        fragment.launchReflectionActivity(
            fullPath = "com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity",
            extras = mapOf(
                "redirection_source" to "Kos Saya Page",
                "extra_is_experiment_user" to true
            )
        )
        // Returning false reports the click as not consumed, so the adapter's other click handling
        // can still run.
        return false
    }

    override fun onRefresh() {
        // The swipe spinner is cleared at once, before the reload starts.
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.onReloadPage()
    }
}
