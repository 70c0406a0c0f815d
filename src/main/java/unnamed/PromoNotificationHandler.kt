/*
 * Handles two callbacks of PromoNotificationFragment, chosen by id. Id 0 fills the empty-state
 * view, and any other id handles a tap on an inbox message. A tap marks the message clicked and
 * refreshes the adapter. On a campaign's first click it records the campaign id in
 * DormeLorSession.promoNotificationsClicked and sends a tracking event. It then reports the click
 * to the inbox helper, opens the message's navigation target and updates the unclicked count.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.fragments.PromoNotificationFragment
import com.weldelin.dabang.helper.extensions.generateSchemeIntent
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.getDateTimeNowISO8601
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.core.model.actions.NavigationAction

internal class PromoNotificationHandler(
  private val `$id`: Int,
  private val `this$0`: PromoNotificationFragment,
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (`$id`) {
			0 -> {
				val state = p1 as EmptyStateCV.State
				val companion = PromoNotificationFragment.Companion
				state.backgroundColor = ColorPalette.WHITE
				state.illustration = Illustration.NOTIFICATION_EMPTY
				state.title = this.`this$0`.getString(R.string.notification_filter_title_empty_notification)
				state.subtitle = this.`this$0`.getString(R.string.notification_filter_sub_title_empty_notification)
			}
			else -> {
				// A null message does nothing.
				val message = p1 as InboxMessage?
				val companion = PromoNotificationFragment.Companion
				message?.let {
					// The adapter is refreshed only when the clicked flag actually changes.
					if (!it.isClicked) {
						it.isClicked = true
						this.`this$0`.notificationAdapter.notifyDataSetChanged()
					}
					// Tracks a campaign click only once per session
					DormeLorSession.promoNotificationsClicked.takeIf { clicked -> !clicked.split(" ").contains(it.campaignId) }?.run {
						// Campaign ids are appended space separated, and the check above compares
						// whole ids.
						DormeLorSession.promoNotificationsClicked = "${DormeLorSession.promoNotificationsClicked} " +
								"${it.campaignId}"
						// Event payload; user, device and a current ISO 8601 timestamp go with the
						// campaign.
						val metaData = HashMap<String, Any>()
						metaData.put("interface", "mobile-android")
						metaData.put("campaign_id", it.id.toString())
						metaData.put("user_id", DabangApp.sessionManager.getUserId())
						metaData.put("device_id", CoreTracking.getTrackingDeviceId())
						metaData.put("timestamp", getDateTimeNowISO8601())
						val context = `this$0`.requireContext()
						CoreTracking.trackEvent(context, "[User] Moe PN Clicked in Notif Center", metaData)
					}
					// Unlike the event above, the inbox click is reported on every tap.
					val instance = MoEInboxHelper.getInstance()
					val context = this.`this$0`.requireContext()
					instance.trackMessageClicked(context, it)
					(it.action.firstOrNull() as? NavigationAction)?.value?.takeIf { it.isNotBlank() }
							?.let { value ->
						if (UtilsHelper.isStartWithValidScheme(value)) {
							// A value with a valid scheme opens in-app through a scheme intent,
							// with an extra asking to return to the previous screen.
							val context = this.`this$0`.requireActivity()
							context.openActivityWithUri(this.`this$0`.requireContext().generateSchemeIntent(value).apply {
								putExtra("extra_should_back_to_previous_screen", true)
							})
						} else {
							// Any other non-blank value is treated as a web address and opened in
							// a web view activity named by class name.
							this.`this$0`.launchReflectionActivity(
								"com.dormelor.pay.ui.activities.WebViewActivity",
								mapOf("url_web" to value)
							)
						}
						// The count is refreshed only when a non-blank navigation value was found,
						// and only if a listener is set.
						val listener = NotificationUtils.listener
						listener?.updateUnClickedCountMoeNotification()
					}
				}
			}
		}
	}
}
