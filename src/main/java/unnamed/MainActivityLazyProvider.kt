/*
 * Acts as a no-argument function that returns one value for MainActivity, chosen by type. Types 0
 * to 3 return the app object, a location client, an empty Material dialog or a pager adapter over
 * the current fragments. Type 4 updates the chat badge, and any other type opens the profile page
 * and records it for booking redirection. Both of these return Unit.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.pagerAdapter.MainPager2Adapter
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MainActivityLazyProvider(private val activity: MainActivity, private val type: Int): () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> activity.applicationContext as DabangApp
            1 -> LocationHelper.generateGoogleClient(activity)
            2 -> {
                val dialog: AlertDialog = MaterialAlertDialogBuilder(activity).create()
                dialog
            }
            3 -> {
                MainPager2Adapter(activity, activity.fragments.value)
            }
            4 -> {
                activity.updateChatBadge(com.dormelor.pay.R.string.title_chat)
                Unit
            }
            else -> {
                activity.navigateToPage(BottomNavigationView.ARG_PROFILE)
                activity.setBookingNavbarRedirection(BottomNavigationView.ARG_PROFILE)
                Unit
            }
        }
    }
}
