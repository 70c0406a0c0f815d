/*
 * One class stands for many MainFragment actions, chosen by kind: most branches open screens, set
 * session state or request the notification permission. Kinds 0 and 2 only return a value.
 * Unlisted kinds fall back to the notification modal, like kind 8.
 */
package unnamed

import android.Manifest
import android.os.Build
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.template.network.ListURLs
import com.dormelor.pay.ui.activities.WebViewActivity

class MainFragmentAction(private val fragment: MainFragment, val kind: Int) : () -> Any {
    override fun invoke() = when(kind) {
        8 -> fragment.showNotificationPermissionModal()
        7 -> {
            // Records in the session that location permission was denied; Unit makes the branch
            // result explicit.
            fragment.app.sessionManager.isLocationPermissionDenied = true
            Unit
        }
        6 -> {
            val route =
                RemoteConfig.getString("register_owner_landing_page_url")
                    .plus("?webview=android")
                    .run {
                        // On the staging server "kay" the remote URL is kept as is; otherwise the
                        // live web host is replaced, case-sensitively, by the main base URL.
                        if (DormeLorSession.stagingServerName == "kay")
                            this
                        else
                            replace(
                                ListURLs.HOST_WEB_LIVE_FULL,
                                ListURLs.MAIN_BASE_URL,
                                false
                            )

                    }

            val ctx = fragment.requireContext()
            fragment.startActivity(
                WebViewActivity.newIntent(
                    ctx, WebViewModel(route)
                )
            )
        }
        5 -> {
            // Android 13 (API 33) added the runtime POST_NOTIFICATIONS permission, so older
            // versions show the modal directly; here the modal is also passed as the permission
            // flow's callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                PermissionUtils.requestPermissionFlowFragment(
                    fragment,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PermissionHelper.PERMISSION_NOTIFICATION,
                    fragment::showNotificationPermissionModal
                )
            } else {
                fragment.showNotificationPermissionModal()
            }
        }
        4 -> {
            fragment.startActivity(
                FlashSaleLandingPage.newIntent(
                    fragment.requireContext(),
                    RedirectionSourceEnum.HOME_DISCOUNT
                )
            )
        }
        3 -> {
            // Skipped when the fragment has no context, whereas kind 4 uses requireContext and
            // throws in that case.
            fragment.context?.let {
                fragment.startActivity(LoginOwnerActivity.newIntent(it))
            }
            Unit
        }
        // Returns the application cast to DabangApp; a null activity makes the cast throw.
        2 -> fragment.activity?.application as DabangApp
        1 -> {
            fragment.filterType = 51
            fragment.openSearchPoint()
        }
        // Only returns the scroll listener; no action runs.
        0 -> fragment.scrollListener
        else -> fragment.showNotificationPermissionModal()
    }
}
