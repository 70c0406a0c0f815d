/*
 * Handles clicks on the history and favorites screen, choosing the action by the switch value
 * given at construction. 0 reloads data, 1 opens the privacy page in a web view, 2 opens login for
 * favorites, and any other value loads the help screen from a dynamic feature module.
 */
package unnamed

import android.net.Uri
import android.view.View
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.dormelor.pay.ui.activities.WebViewActivity

internal class HistoryFavoriteClickListener(private val fragment: HistoryFavoriteFragment, private val `switch`: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (switch) {
            0 -> fragment.loadData()
            1 -> fragment.startActivity(WebViewActivity.newIntent(fragment.requireContext(), WebViewModel(Uri.parse(RemoteConfig.getString("privacy_url")).toString())))
            // Login opens only while the fragment is attached to an activity; otherwise the click
            // does nothing.
            2 -> if (fragment.activity != null) LoginManagerDabang.openLoginPage(fragment, LoginParamEnum.FAVORITE, 10)
            else -> {
                val dynamicDeliveryLoader = DynamicDeliveryLoader()
                dynamicDeliveryLoader.setContext(fragment)
                dynamicDeliveryLoader.featureName = "dynamic_feature_mamihelp"
                dynamicDeliveryLoader.className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
                dynamicDeliveryLoader.loadingCallback = HistoryFavoriteCallback(fragment, 8)
                // The help screen receives whether the session is a logged-in user and whether it
                // is a logged-in owner.
                dynamicDeliveryLoader.extras = mapOf("is_login_user" to DormeLorSession.isLoggedInUser(), "is_login_owner" to DormeLorSession.isLoggedInOwner())
                dynamicDeliveryLoader.openActivity()
            }
        }
    }
}
