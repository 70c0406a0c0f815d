/*
 * Sets up the activity's component states or toggles its loading view, depending on the mode. Each
 * state-binding branch casts its argument to the expected component state, then sets texts from
 * the activity's resources, spacing and listeners. The listeners are GoldPlusPackageClickHandler
 * instances built on this same activity.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusHelpSelectPackageCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.BusinessIcon
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity

// mode selects which component state is bound; 2 observes the loading flag
internal class GoldPlusPackageBinder(val activity: GoldPlusPackageActivity, val mode: Int) : (Any?) -> Unit, Observer<Any?> {
    // Mode 2 is registered as a LiveData observer of the loading flag.
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(state: Any?) {
        when (mode) {
            // Mode 0 expects a ListItemTwoRowCV.State, and any other argument type throws
            // ClassCastException.
            0 -> (state as ListItemTwoRowCV.State).apply {
                titleText = activity.getString(R.string.still_confused)
                marginTitleText = Rectangle(Spacing.x0)
                subtitleText = activity.getString(R.string.seek_more_on_below)
                marginSubTitleText = Rectangle(Spacing.x0, Spacing.x4)
            }
            1 -> (state as GoldPlusHelpSelectPackageCV.State).apply {
                menuIcon = BusinessIcon.BOOK
                menuTitle = activity.getString(R.string.read_goldplus_here)
                // This menu item uses click-handler mode 1, while the title bar's back action uses
                // mode 0.
                onClickListener = GoldPlusPackageClickHandler(activity, 1)
            }
            // A null value is ignored and leaves the visibility unchanged. True shows the view,
            // and false sets it to GONE.
            2 -> state?.let { activity.binding.loadingView.visibility = if (!(it as Boolean)) View.GONE else View.VISIBLE }
            else -> (state as TitleNavBarCV.State).apply {
                titleToolbar = activity.getString(com.weldelin.dabang.feature.goldplus.R.string.title_choose_gold_plus_package)
                onBackListener = GoldPlusPackageClickHandler(activity, 0)
                isShowDivider = true
            }
        }
    }
}
