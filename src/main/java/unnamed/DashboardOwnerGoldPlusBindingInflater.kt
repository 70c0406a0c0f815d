/*
 * Supplies the inflate step for the Gold Plus owner dashboard activity's view binding as a
 * function value that takes the LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDashboardOwnerGoldPlusBinding

object DashboardOwnerGoldPlusBindingInflater : Function1<LayoutInflater, ActivityDashboardOwnerGoldPlusBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityDashboardOwnerGoldPlusBinding {
        return ActivityDashboardOwnerGoldPlusBinding.inflate(inflater)
    }
}
