/*
 * Shows inbox messages from the MoEngage inbox helper as a list of PromoNotificationCV components,
 * or an empty state when there are none. fetchMoEngageNotification starts an asynchronous fetch.
 * Its callback first checks that the fragment still has a view, then fills the adapter through a
 * diff, then tracks a received event for the messages that arrived today. Each list item gets an
 * identifier hashed from its content so the diff can match old items to new ones.
 */
package com.weldelin.dabang.fragments

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentNotificationBinding
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.getDateTimeNowISO8601
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.viewModels.TenantNotificationViewModel
import com.weldelin.dabang.views.components.PromoNotificationCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.listener.OnMessagesAvailableListener
import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.core.model.InboxMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PromoNotificationFetchCoroutine
import java.util.Date
import unnamed.PromoNotificationHandler

class PromoNotificationFragment :
    BaseFragment<TenantNotificationViewModel>(
        TenantNotificationViewModel::class,
        R.layout.fragment_notification
    ) {

    internal val binding: FragmentNotificationBinding by viewBinding(FragmentNotificationBinding::bind)

    @VisibleForTesting
    val notificationAdapter by lazy {
        FastItemAdapter<Component<*>>()
    }

    /**
     * Launches PromoNotificationFetchCoroutine with this fragment on the main dispatcher and
     * returns the Job.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = PromoNotificationFetchCoroutine(this))

    /**
     * Returns without fetching when there is no activity to take an application context from.
     */
    internal fun fetchMoEngageNotification() {
        MoEInboxHelper.getInstance().fetchAllMessagesAsync(
            activity?.applicationContext ?: return,
            object : OnMessagesAvailableListener {
                override fun onMessagesAvailable(inboxData: InboxData?) {
                    // The callback can arrive after the view is destroyed; this guard keeps it
                    // from touching the binding then.
                    if (!isAdded || view == null) return
                    // A null inboxData or a null message list shows the empty state, just as an
                    // empty list does.
                    val data = inboxData?.inboxMessages ?: return renderEmptyState()

                    if (data.isNotEmpty()) {
                        binding.notificationRecyclerView.visible()

                        renderPromoNotificationComponents(data)

                        // Today's window runs from 00:00:00 to 23:59:59 of the current date
                        // string, and both ends are parsed as WIB.
                        val currentDate = DateHelper.getTodayDateString("yyyy-MM-dd")
                        val startDate =
                            DateHelper.convertStringToDateWIB("$currentDate 00:00:00")
                        val endDate =
                            DateHelper.convertStringToDateWIB("$currentDate 23:59:59")

                        // Messages received today, compared in WIB time
                        val newMessageToday = data.filter {
                            // The trailing "Z" is removed before the time is converted from UTC to
                            // WIB and parsed again. If the result cannot be parsed, the current
                            // time is used instead.
                            val date = DateHelper.convertStringToDateWIB(
                                DateHelper.convertUtcToWib(
                                    it.receivedTime.replace("Z", ""),
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            ) ?: Date()

                            DateHelper.isDateInRange(date, startDate, endDate)
                        }

                        trackReceivedNotificationToday(newMessageToday)

                    } else {
                        renderEmptyState()
                    }
                }
            }
        )
    }

    /**
     * Hides the list and binds the empty state view with a handler built from 0 and this fragment.
     */
    private fun renderEmptyState() {
        binding.notificationRecyclerView.gone()
        binding.emptyStateCV.visible()

        binding.emptyStateCV.bind(PromoNotificationHandler(0, this))
    }

    private fun renderPromoNotificationComponents(notificationList: List<InboxMessage>) {
        // Every component shares one key, taken from the class hash, so all items use one view
        // type. State is bound on attach and released on detach.
        val notificationComponents = notificationList.map { action ->
            val bind: PromoNotificationCV.State.() -> Unit = {
                notification = action
            }

            Component(
                key = PromoNotificationCV::class.java.hashCode(),
                create = { PromoNotificationCV(requireContext()) }
            ).onAttached {
                it.bind(bind)
            }.onDetached {
                it.unbind()
            }.withIdentifier(
                getPromoNotificationIdentifier(action)
            )
        }.toMutableList()

        // Diffs against the current items by identifier rather than replacing the whole list.
        notificationAdapter.diffCalculateAdapter(notificationComponents)
    }

    private fun trackReceivedNotificationToday(data: List<InboxMessage>) {
        // Sends no event when no message arrived today.
        if (data.isEmpty()) return
        val eventData = hashMapOf(
            "interface" to "mobile-android",
            KEY_CAMPAIGN_ID to data.map { it.id }.toString(),
            KEY_USER_ID to DabangApp.sessionManager.userId,
            KEY_DEVICE_ID to CoreTracking.getTrackingDeviceId(),
            KEY_TIME_STAMP to getDateTimeNowISO8601()
        )
        CoreTracking.trackEvent(
            requireContext(),
            EVENT_PN_RECEIVED,
            eventData
        )
    }

    /**
     * Joins the title, message, received time and media URL, then takes the String hash as a Long.
     * A missing media URL becomes the text "null". Messages with identical fields get the same
     * identifier, and different messages can also collide by hash.
     */
    @VisibleForTesting
    fun getPromoNotificationIdentifier(promoNotification: InboxMessage): Long =
        ("${promoNotification.textContent.title}${promoNotification.textContent.message}" +
            "${promoNotification.receivedTime}${promoNotification.mediaContent?.url}").hashCode().toLong()

    companion object {
        const val EVENT_PN_RECEIVED = "[User] Moe PN Received in Notif Center"
        const val EVENT_PN_CLICKED = "[User] Moe PN Clicked in Notif Center"

        const val KEY_TIME_STAMP = "timestamp"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_USER_ID = "user_id"
        const val KEY_CAMPAIGN_ID = "campaign_id"
    }
}
