/*
 * Returns a coroutine block that sets up GroupListChannelActivity: it starts redirection and
 * observers, reloads the profile after login, stops the app bar from scrolling, and shows the
 * toolbar line and the back button.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.ui.activities.GroupListChannelActivity
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope

internal fun setupGroupListChannelCoroutine(activity: GroupListChannelActivity): suspend CoroutineScope.() -> Unit = {
    activity.setupRedirectionSource()
    activity.observeUserProfileApi()
    activity.observeChatConnection()
    val intent = activity.intent
    if (intent != null && (intent.extras?.getBoolean("extra_from_login", false) == true)) {
        // Runs only when extra_from_login is true; missing extras or a missing key count as false.
        activity.viewModel.loadUserProfile()
    }
    val appBarLayoutParams: AppBarLayout.LayoutParams? = activity.appBarView?.layoutParams as AppBarLayout.LayoutParams?
    appBarLayoutParams?.scrollFlags = 0
    val appBarView: View? = activity.appBarView
    if (appBarView != null && appBarLayoutParams != null) {
        // The params are assigned back so that the view applies the cleared scroll flags.
        appBarView.layoutParams = appBarLayoutParams
    }
    activity.toolbarLineView?.visibility = View.VISIBLE
    val backImageView: View? = activity.backImageView
    if (backImageView != null) {
        backImageView.setVisibility(View.VISIBLE)
    }
    activity.backImageView?.setOnClickListener(ActivityClickListener(activity, 4))
}
