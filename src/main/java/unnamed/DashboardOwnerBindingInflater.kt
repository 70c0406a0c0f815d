/*
 * Inflates the dashboard owner activity binding from a LayoutInflater. The companion holds one
 * shared instance that can be passed wherever an inflating function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDashboardOwnerBinding

class DashboardOwnerBindingInflater : (LayoutInflater) -> ActivityDashboardOwnerBinding {
    override fun invoke(p1: LayoutInflater): ActivityDashboardOwnerBinding {
        return ActivityDashboardOwnerBinding.inflate(p1)
    }
    companion object {
        val Inflater: DashboardOwnerBindingInflater = DashboardOwnerBindingInflater()
    }
}
