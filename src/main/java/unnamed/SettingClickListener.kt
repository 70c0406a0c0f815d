package unnamed

import android.app.Activity
import android.view.View
import com.dormelor.pay.ui.activities.MamiActivity
import com.dormelor.pay.ui.activities.SettingActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMamiHelpReflection
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

/**
 * Buttons of SettingActivity, by index: 0 opens the privacy policy in the web view, 1 opens the
 * MamiHelp module as a logged-in owner, 2 logs out to the sign-in screen. These are the same
 * actions as the account tab's.
 */
class SettingClickListener(
    private val activity: SettingActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> activity.launchReflectionActivity(
                "com.dormelor.pay.ui.activities.WebViewActivity",
                mapOf("url_web" to ListUrls.PRIVACY_URL)
            )
            1 -> Reflection.reflect(FeatureMamiHelpReflection.MamiHelpActivityArgs()) { mamiHelpActivity: Activity ->
                activity.launchActivity(mamiHelpActivity::class, mapOf(
                    "is_login_user" to true,
                    "is_login_owner" to true
                ))
            }
            else -> activity.startActivity(MamiActivity.logoutDabangIntent(activity))
        }
    }
}
