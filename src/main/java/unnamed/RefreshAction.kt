package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.databinding.FragmentOwnerPropertyBinding
import com.weldelin.dabang.ui.fragments.OwnerPropertyFragment

/**
 * Pull to refresh of OwnerPropertyFragment (type 25): reloads the owner's properties from the
 * first page and ends the refresh indicator; the list shows the new page when it arrives.
 */
class RefreshAction(
    private val type: Int,
    private val binding: FragmentOwnerPropertyBinding,
    private val fragment: OwnerPropertyFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        binding.propertySwipeRefreshLayout.isRefreshing = false
        fragment.getOwnerProperty(isNeedRefresh = true)
    }
}
