/*
 * Routes notification list events to the fragment, and the action code chosen at construction
 * selects the handling. Codes 0 to 2 handle a loading flag, a raw response and a parsed page. Code
 * 3 opens a tapped notification, and other codes set up the empty state view.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.dormelor.pay.models.NotificationModel
import com.dormelor.pay.networks.responses.NotificationListResponse
import com.dormelor.pay.ui.fragments.NotificationListMamipayFragment

internal class NotificationListFragmentHandler(
    private val fragment: NotificationListMamipayFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(onlyItem: Any?) {
        when (action) {
            0 -> {
                // A null flag is ignored, so the loading bar keeps its current state.
                val isLoading = onlyItem as Boolean?
                if (isLoading != null) {
                    if (isLoading) {
                        fragment.showLoadingBar()
                    } else {
                        fragment.hideLoadingBar()
                    }
                }
            }

            1 -> {
                // The raw response goes to the view model's notification list handler.
                val response = onlyItem as ApiResponse?
                fragment.viewModel.handleResponseNotificationList(response!!)
            }

            2 -> {
                val response = onlyItem as NotificationListResponse?
                response!!
                // Items are appended rather than replaced, so each page extends the list. hasMore
                // tells the adapter whether to load another page.
                fragment.notificationAdapter.addItems(response.data)
                fragment.notificationAdapter.needToLoadMore = response.hasMore
                // The empty state shows only when the adapter still has no items after the append,
                // for example when the first page has no data.
                fragment.renderEmptyState(fragment.notificationAdapter.itemCount < 1)
                // The loading flag is cleared last, which marks the page request as finished.
                fragment.notificationAdapter.isLoading = false
            }

            3 -> {
                val notification = onlyItem as NotificationModel
                // The notification is marked read before its scheme is opened as a view intent. If
                // the fragment has no activity, nothing is opened.
                fragment.sendReadNotification(notification)
                fragment.activity?.let { activity ->
                    activity.openActivityWithUri(
                        Intent(Intent.ACTION_VIEW, Uri.parse(notification.scheme))
                    )
                }
            }

            else -> {
                (onlyItem as EmptyStateCV.State).let {
                    // The empty state uses a white background, the notification illustration and
                    // the empty-notification title and subtitle strings.
                    it.backgroundColor = ColorPalette.WHITE
                    it.illustration = Illustration.NOTIFICATION_EMPTY
                    it.title = fragment.getString(R.string.notification_filter_title_empty_notification)
                    it.subtitle = fragment.getString(R.string.notification_filter_sub_title_empty_notification)
                }
            }
        }
    }
}
