/*
 * Click listener for the tour onboarding screen; its behaviour is chosen once, by the mode given
 * at construction.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

// mode 0 handles the back button, any other mode opens the help center page.
class OnBoardingClickListener3(private val activity: MamiTourOnBoardingActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                // The landing page model is read at click time; if it is not loaded yet, url_web
                // is null and the web view activity is still launched by class name.
                val landingPageTourModel = activity.viewModel.landingPageModel.value
                activity.launchReflectionActivity(
                    "com.dormelor.pay.ui.activities.WebViewActivity",
                    mapOf("url_web" to landingPageTourModel?.urlHelpCenter)
                )
            }
        }
    }
}
