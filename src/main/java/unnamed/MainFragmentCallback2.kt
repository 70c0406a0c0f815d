/*
 * Handles one-argument callbacks from MainFragment, choosing the action by countId and casting the
 * argument to the type that action needs. A value of 0 stores a location in the view model. A
 * value of 1 opens notification settings and sets a permission flag. Any other value starts a
 * scroll check on a RecyclerView.
 */
package unnamed

import android.location.Location
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.getLifecycleScope
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.lib.application.openNotificationSettings
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.ui.fragments.MainFragment

class MainFragmentCallback2(
    val mainFragment: MainFragment,
    val countId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    /**
     * The returned value exists only so the scope check can exit early; invoke ignores it.
     */
    private fun dispatchInvoke(p1: Any?): Any? {
        return when (countId) {
            0 -> {
                val location = p1 as Location
                mainFragment.viewModel.userLocation.value = location
                Unit
            }
            1 -> {
                val view = p1 as View
                val context = mainFragment.requireActivity()
                context.openNotificationSettings()
                PermissionUtils.isOpenApplicationSetting = true
                Unit
            }
            else -> {
                val rcv = p1 as RecyclerView
                // Without a lifecycle scope, nothing is launched and null is returned.
                val lifecycleScope = mainFragment.getLifecycleScope() ?: return null
                // Runs NextSectionScrollChecker with the recycler and fragment on the default
                // dispatcher via safeLaunch.
                lifecycleScope.safeLaunch(CoroutineHelper.defaultDispatcher, NextSectionScrollChecker(rcv, mainFragment, null))
            }
        }
    }
}
