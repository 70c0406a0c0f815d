/*
 * Serves as one callback for several roles on the help screen, with the role fixed by the index
 * given at construction. Cases 3 and 4 fill component states and install new instances of this
 * class as their click listeners (index 2 and 1). Those click cases either start an activity by
 * its class path through a reflection launch, or ask the view model to call the help API again.
 * Every case shares the same activity reference, which supplies strings, resources and the view
 * model.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Binding cases for [MyKosHelpActivity]'s component views and click handlers.
 */
class MyKosHelpBinder(
    val activity: MyKosHelpActivity,
    val index: Int
) : (Any?) -> Unit {

    /**
     * p1 carries a different type for each case: a nullable String for 0, a View for 1 and 2,
     * EmptyStateCV.State for 3, LinkCV.State for 4 and TextViewCV.State for any other index.
     * Passing another type to a case makes its cast throw.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> { // Opens the given URL in the web view
                (p1 as String?)?.let {
                    // A null URL skips the launch, and the URL is passed as the only extra, under
                    // URL_WEB_PARAM.
                    activity.launchReflectionActivity(
                        fullPath = WEB_VIEW_ACTIVITY,
                        extras = mapOf(URL_WEB_PARAM to it)
                    )
                }
            }
            1 -> { // Opens the help screen
                p1 as View
                // The login flags are read from the session when the click happens, so the help
                // screen gets the current user and owner state rather than the state when the
                // listener was built.
                activity.launchReflectionActivity(
                    fullPath = HELP_ACTIVITY,
                    extras = mapOf(
                        LOGIN_USER_PARAM to DormeLorSession.isLoggedInUser,
                        LOGIN_OWNER_PARAM to DormeLorSession.isLoggedInOwner
                    )
                )
            }
            2 -> { // Retry action of the error state
                p1 as View
                // Retry only asks the view model to reload; this binder does not reset the error
                // state itself.
                activity.viewModel.callHelpApi()
            }
            3 -> { // Error state UI
                (p1 as EmptyStateCV.State).apply {
                    componentMargin = Rectangle(top = Spacing.x24)
                    title = activity.getString(R.string.feature_my_kos_title_error_kost_saya)
                    subtitle = activity.getString(R.string.feature_my_kos_subtitle_error_kost_saya)
                    illustration = Illustration.EMPTY_STATE
                    // The height is read from a dimension resource as pixels, so it follows the
                    // screen density.
                    illustrationSize = ImageSize(
                        width = -1,
                        height = activity.resources.getDimensionPixelSize(
                            com.weldelin.dabang.core.R.dimen.dabang_216dp
                        )
                    )
                    buttonText = activity.getString(
                        R.string.feature_my_kos_action_try_again
                    )
                    // The retry button gets a new binder with index 2, so pressing it runs the
                    // retry case and calls callHelpApi again.
                    buttonOnClickListener = MyKosHelpBinder(activity, 2)
                }
            }
            4 -> { // Customer care link
                (p1 as LinkCV.State).apply {
                    text = activity.getString(R.string.feature_my_kos_action_customer_care)
                    linkText = activity.getString(R.string.feature_my_kos_action_customer_care)
                    linkColor = LinkCV.LinkColor.GREEN
                    // Link clicks go to a new binder with index 1, which opens the help screen
                    // with the login flags.
                    onLinkClickListener = MyKosHelpBinder(activity, 1)
                    componentMargin = Rectangle(bottom = Spacing.x16)
                }
            }
            else -> { // Customer care label
                (p1 as TextViewCV.State).apply {
                    // Any index other than 0 to 4 lands here, so an out-of-range index is handled
                    // as the label case.
                    text = activity.getString(R.string.feature_my_kos_label_customer_care)
                    textColor = ColorPalette.MINE_SHAFT
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                }
            }
        }
    }

    /**
     * The reflection launches locate their targets by these fully qualified class names, so
     * renaming a target class needs the matching string changed here.
     */
    companion object {
        private const val WEB_VIEW_ACTIVITY = "com.dormelor.pay.ui.activities.WebViewActivity"
        private const val URL_WEB_PARAM = "url_web"
        private const val HELP_ACTIVITY = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
        private const val LOGIN_USER_PARAM = "is_login_user"
        private const val LOGIN_OWNER_PARAM = "is_login_owner"
    }
}
