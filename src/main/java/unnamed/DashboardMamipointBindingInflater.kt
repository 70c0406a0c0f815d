/*
 * Wraps the dashboard mamipoint binding's inflate call as a function from LayoutInflater to
 * binding, so inflation can be passed around as a value.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamipoin.databinding.ActivityDashboardMamipointBinding

object DashboardMamipointBindingInflater :
    Function1<LayoutInflater, ActivityDashboardMamipointBinding> {
    override fun invoke(
        p1: LayoutInflater
    ): ActivityDashboardMamipointBinding = ActivityDashboardMamipointBinding.inflate(p1)
}
