/*
 * Routes one untyped argument to a fixed DetailChannelActivity action. The same class therefore
 * serves as several LiveData observers and as initialisers for modal and loading states. Most
 * branches cast to a nullable type and skip null, but selectors 5, 10 and the fallback cast to a
 * non-null state and throw on null. Branch 4 reads the room held in the view model's booking
 * response to send checkout and add-to-cart events, then opens the booking form. Branch 9 ignores
 * its argument and drains the view model's pending image results.
 */
package unnamed

import android.app.PendingIntent
import android.os.Bundle
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.notification.NotificationBuilder
import com.weldelin.dabang.core.extensions.generatePendingIntent
import com.weldelin.dabang.core.extensions.generatePlaystore
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.feature.base.networks.responses.VersionResponse
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.enums.ChatRoomFTUEEnum
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatStatusResponse
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.modals.ReportChatModal
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.chat.DetailChannelLoading
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate

// Shared callback for DetailChannelActivity; the selector picks which observer or builder it acts as.
class DetailChannelCallback(private val activity: DetailChannelActivity, private val selector: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                (p1 as com.weldelin.dabang.lib.core.network.v3.ApiResponse?)?.let {
                    activity.viewModel.handleCallOwnerChatStatusResponse(it)
                }
            }
            // The response value is not read; any non-null emission only makes the activity
            // refresh its chat-limit state.
            1 -> (p1 as OwnerChatStatusResponse?)?.let {
                activity.refreshChatLimitState()
            }
            2 -> (p1 as String?)?.let {
                // Replaces the input text with the emitted string; a null emission leaves the
                // current text as it is.
                activity.binding.messageEditText.setText(it)
            }
            3 -> (p1 as com.weldelin.dabang.lib.core.network.responses.ApiResponse?)?.let {
                activity.viewModel.handleRoomBookingApiResponse(it)
            }
            // Tracking runs only when the view model already holds a booking room, but the booking
            // form opens for any non-null preview response, even without a room.
            4 -> (p1 as PreviewLoaderResponse?)?.let {
                (activity.viewModel as DetailChannelViewModel).roomBookingResponse.value?.data?.room?.apply {
                    // A null roomId gives a null contentId, which both trackers receive unchanged.
                    val contentId = roomId?.toString()
                    // First price found among monthly, yearly, daily, quarterly and semi-annual, else 0
                    val price = priceTitleFormats?.priceMonthly?.priceInt
                        ?: priceTitleFormats?.priceYearly?.priceInt
                        ?: priceTitleFormats?.priceDaily?.priceInt
                        ?: priceTitleFormats?.priceQuarterly?.priceInt
                        ?: priceTitleFormats?.priceSemiAnnually?.priceInt
                        ?: 0
                    // The unit chain is evaluated apart from the price chain. If monthly has a
                    // unit but no priceInt and yearly has priceInt 12000000, the price is 12000000
                    // with the monthly unit.
                    val priceType = priceTitleFormats?.priceMonthly?.rentTypeUnit
                    FacebookTracker.trackInitiatedCheckout(
                        FacebookParam(
                            contentId = contentId,
                            price = price.toDouble(),
                            priceType = priceType
                                ?: priceTitleFormats?.priceYearly?.rentTypeUnit
                                ?: priceTitleFormats?.priceDaily?.rentTypeUnit
                                ?: priceTitleFormats?.priceQuarterly?.rentTypeUnit
                                ?: priceTitleFormats?.priceSemiAnnually?.rentTypeUnit
                                ?: "",
                            checkInDate = DateHelper.getCurrentDateFBTracker(),
                            checkOutDate = DateHelper.getNextThirtyDateFBTracker()
                        )
                    )

                    Bundle().also { bundle ->
                        bundle.putString("currency", "IDR")
                        // The price is sent as text, so the 0 fallback arrives as "0".
                        bundle.putString("price", price.toString())
                        bundle.putString("destination", city)
                        bundle.putString("item_id", contentId)

                        FirebaseTracker().sendNewEventToFirebase("add_to_cart", bundle)
                    }
                }

                // Runs after tracking, or straight away when there is no room, and passes the
                // preview payload unchanged.
                activity.openBookingForm(it.data)
            }
            5 -> (p1 as ReportChatModal.State).apply {
                // The title resource depends on DormeLorSession.isLoggedInUser, and report clicks
                // go to DetailChannelActions with selector 1.
                titleReport = activity.getString(if (DormeLorSession.isLoggedInUser) R.string.action_report_owner_kost else R.string.action_report_tenant)
                onReportClickListener = DetailChannelActions(activity, 1)
            }
            6 -> (p1 as com.weldelin.dabang.lib.core.network.responses.ApiResponse?)?.let {
                // Version responses go to mainViewModel, not to the chat view model itself.
                activity.viewModel.mainViewModel.handleVersionApiResponse(it)
            }
            7 -> (p1 as VersionResponse?)?.let {
                // 21 marks a forced update, 22 an optional one
                if (it.version?.showPopup != null) {
                    // Only the exact string "force update" gives 21; any other or null updateType
                    // gives 22.
                    activity.viewModel.updateCode = if (it.version.updateType == "force update") 21 else 22
                    // Both branches record UPDATE_APP, so every non-null VersionResponse queues
                    // it, as true only when a popup is present.
                    activity.viewModel.addPendingFTUE(ChatRoomFTUEEnum.UPDATE_APP, true)
                } else {
                    activity.viewModel.addPendingFTUE(ChatRoomFTUEEnum.UPDATE_APP, false)
                }

                // The notification is independent of the popup and is shown whenever showNotif is
                // present.
                it.version?.showNotif?.let { data ->
                    val packageName = activity.application.packageName
                    // Request code 0 with FLAG_ONE_SHOT means the intent built by
                    // generatePlaystore for this app's package can be sent only once.
                    val pendingIntent = activity.generatePendingIntent(
                        0,
                        generatePlaystore(packageName),
                        PendingIntent.FLAG_ONE_SHOT
                    )

                    NotificationBuilder(activity)
                        .initialize()
                        .setTitle(data.notifTitle)
                        .setMessage(data.notifMessage)
                        .setNotificationIntent(pendingIntent)
                        .show()
                }
            }
            8 -> (p1 as Boolean?)?.let {
                // Only true acts; false and null do nothing.
                if (it) {
                    // UPDATE_APP is recorded as not pending before the modal appears.
                    activity.viewModel.addPendingFTUE(ChatRoomFTUEEnum.UPDATE_APP, false)

                    // Skipped while the activity is finishing, so no modal is added to an activity
                    // that is closing.
                    if (!activity.isFinishing) {
                        // The modal gets DetailChannelHandler with selector 3, and the tag names
                        // the fragment in the manager.
                        ErrorModalTemplate.noConnection(DetailChannelHandler(
                            activity,
                            3
                        ))
                            .show(activity.supportFragmentManager, "tag_no_connection")
                    }
                }
            }
            // Each collected image result is handled once, and the list is then cleared so a later
            // call does not repeat any of them.
            9 -> {
                (activity.viewModel as DetailChannelViewModel).chatImageResponses.forEach { item ->
                    if (item.realChat == null) {
                        // A null realChat means no real message came back: the temporary one is
                        // removed, a toast is shown and the failure is recorded.
                        val message =  activity.getString(com.weldelin.dabang.core.R.string.msg_failed_to_send_image)
                        activity.viewModel.removeChatMessage(item.temporaryChat)
                        activity.showToast(message)
                        DetailChannelActivity.recordSendChatImageException(message)
                    } else {
                        // Otherwise the temporary bubble is replaced by the real message, with
                        // true as the third argument.
                        activity.viewModel.replaceChatMessage(item.temporaryChat, item.realChat, true)
                    }
                }

                (activity.viewModel as DetailChannelViewModel).chatImageResponses.clear()
            }
            10 -> (p1 as DetailChannelLoading.State).apply {
                // getDimension returns pixels as a float, and toInt truncates it, so 94dp at
                // density 2.75 gives 258.
                height = activity.resources.getDimension(com.weldelin.dabang.core.R.dimen.dabang_94dp).toInt()
                type = DetailChannelLoading.ChatType.OUTGOING
            }
            else -> (p1 as DetailChannelLoading.State).apply {
                // Any selector above 10 or below 0 lands here and builds the incoming variant at
                // the same height.
                height = activity.resources.getDimension(com.weldelin.dabang.core.R.dimen.dabang_94dp).toInt()
                type = DetailChannelLoading.ChatType.INCOMING
            }
        }
    }

}
