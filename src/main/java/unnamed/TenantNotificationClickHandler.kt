/*
 * Handles item clicks in the tenant notification list and fills in its empty-state view; type 0
 * selects the click path and any other type selects the empty state. A click is tracked first,
 * then routed in priority order. A valid scheme opens in the app. A specific rejection title
 * closes the activity with RESULT_OK. An http URL opens as an invoice screen, an in-app intent or
 * a browser page.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.extensions.openIntent
import com.weldelin.dabang.fragments.TenantNotificationInformationFragment
import com.weldelin.dabang.helper.extensions.generateSchemeIntent
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.models.TenantNotificationModel
import com.weldelin.dabang.trackers.NotificationTracker
import com.dormelor.pay.ui.activities.InvoiceActivity

// type 0: notification item click, otherwise: empty state setup
class TenantNotificationClickHandler(
    private val fragment: TenantNotificationInformationFragment,
    private val type: Int
) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (type) {
            0 -> {
                val notificationModel = param as TenantNotificationModel
                val companion = TenantNotificationInformationFragment.Companion
                // Tracking runs before routing, so clicks that end up opening nothing are still
                // counted.
                NotificationTracker.trackClicked(fragment.context, notificationModel.type, notificationModel.getTargetPage(), "NC")
                if (UtilsHelper.isStartWithValidScheme(notificationModel.scheme)) {
                    fragment.requireActivity().openActivityWithUri(fragment.requireContext().generateSchemeIntent(notificationModel.scheme))
                } else {
                    val title = notificationModel.title
                    // The title is compared ignoring case, and only after the scheme test fails.
                    if (title == null || !title.equals("Pemilik menolak data anda", true)) {
                        val url = notificationModel.url
                        // If the URL does not contain http (case ignored), the click does nothing
                        // beyond tracking.
                        if (url == null || !url.contains("http", true)) {
                            return Unit
                        }
                        val url2 = notificationModel.url
                        // After the http check the URL contains at least that text, so str is
                        // never null here and the later null checks always pass.
                        val str = if (url2 == null || url2.isBlank()) null else url2
                        val url3 = notificationModel.url
                        // invoice matches in any case; for example, a URL containing Invoice opens
                        // InvoiceActivity with str.
                        if (url3 != null && url3.contains("invoice", true)) {
                            if (str != null) {
                                InvoiceActivity.startActivity(fragment.requireActivity(), str)
                                return Unit
                            }
                        } else {
                            val url4 = notificationModel.url
                            // Unlike the other URL tests, this match is case-sensitive: a URL
                            // containing Kost-Review goes to the browser, not to openIntent.
                            if (url4 == null || !url4.contains("kost-review", false)) {
                                str?.let { fragment.requireContext().openBrowser(it) }
                            } else if (str != null) {
                                fragment.requireActivity().openIntent(str)
                            }
                        }
                    } else {
                        fragment.requireActivity().setResult(Activity.RESULT_OK)
                        fragment.requireActivity().finish()
                    }
                }
                return Unit
            }
            else -> {
                // Any type other than 0 treats the argument as the empty-state view's state. It
                // sets a white background, the empty-notification illustration, and a title and
                // subtitle taken from string resources.
                val emptyStateState = param as EmptyStateCV.State
                val companion2 = TenantNotificationInformationFragment.Companion
                emptyStateState.backgroundColor = ColorPalette.WHITE
                emptyStateState.illustration = Illustration.NOTIFICATION_EMPTY
                emptyStateState.title = fragment.getString(R.string.notification_filter_title_empty_notification)
                emptyStateState.subtitle = fragment.getString(R.string.notification_filter_sub_title_empty_notification)
                return Unit
            }
        }
    }
}
