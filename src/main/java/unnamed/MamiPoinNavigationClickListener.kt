/*
 * Click listener that opens one of three mamipoin screens from the given fragment, chosen by kind.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.TnCMamipointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.OldMamiPoinTenantFragment

class MamiPoinNavigationClickListener (private val fragment: OldMamiPoinTenantFragment, private val kind: Int) : View.OnClickListener {

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when the
     * click arrives.
     */
    override fun onClick(view: View) {
        when (kind) {
            // kind 0 opens the point info screen through its companion starter.
            0 -> {
                PointInfoTenantActivity.Companion.startActivity(fragment.requireActivity())
            }

            1 -> {
                // kind 1 builds the history intent through the companion and starts it from the
                // fragment, not from the activity.
                fragment.startActivity(HistoryPointTenantActivity.Companion.onNewIntent(fragment.requireActivity()))
            }

            else -> {
                // Any other kind, such as 2 or -1, opens the terms screen and passes this fixed
                // label string.
                TnCMamipointTenantActivity.Companion.startActivity(fragment.requireActivity(), "[User] MamiPoin Page")
            }
        }
    }
}
