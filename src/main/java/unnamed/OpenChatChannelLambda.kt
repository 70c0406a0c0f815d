/*
 * Fetches a property's missing chat channel through the view model, saves it on the activity's
 * combined result and the property, then opens it.
 */
package unnamed

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity

// Loads the chat channel of the property when it is still missing, then opens the channel.
suspend fun openChatChannel(activity: BookingPaymentEstimationActivity) {
    if (activity.viewModel.propertyEntity?.chatChannel == null) {
        val property: PropertyEntity? = activity.viewModel.propertyEntity
        if (property != null) {
            val response = activity.viewModel.getDetailKos(activity.viewModel.propertyEntity?.id?.toIntOrNull())
            // If the detail response has no channel, the function returns without opening
            // anything.
            val chatChannel = response?.chatChannel ?: return
            BookingPaymentEstimationActivity.getCombinedResult(activity).putExtra("param_url_detail_channel", chatChannel)
            property.chatChannel = chatChannel
        }
    }
    // Reads the channel again from the property, so a value fetched above is used; with no
    // property, null is passed.
    ChannelManager.openChannelWithFallback(
        activity, activity.viewModel.propertyEntity?.chatChannel,
        ChannelFallbackHandler(activity, 3)
    )
}
