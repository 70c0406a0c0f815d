/*
 * Starts the welcome controller, then styles the welcome screen and its description using
 * remote-config values for text, size and colour.
 */
package unnamed

import android.graphics.Color
import android.text.Html
import com.weldelin.dabang.WelcomeOwnerActivity
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import kotlinx.coroutines.CoroutineScope

class WelcomeOwnerSetupLambda(private val activity: WelcomeOwnerActivity) : suspend CoroutineScope.() -> Unit {
    override
    suspend fun invoke(scope: CoroutineScope) {
        activity.controller.onStart()
        activity.binding.run {
            mainWelcomeView.setBackgroundColor(getPrimaryColor(activity))
            descriptionWelcomeTextView.text =
                Html.fromHtml(Html.fromHtml(String.format(activity.remoteConfig.getString("welcome_owner_desc_text"), "")).toString())
            descriptionWelcomeTextView.textSize = activity.remoteConfig.getString("welcome_owner_desc_tsize").toFloat()
            // toFloat and Color.parseColor throw if a config value is not a number or not a known
            // colour, which fails this coroutine.
            descriptionWelcomeTextView.setTextColor(Color.parseColor(activity.remoteConfig.getString("welcome_owner_desc_tcolor")))
        }
    }
}
