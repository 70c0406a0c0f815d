/*
 * Opens the chat for the promo's property. If the property has no chat channel yet, the channel is
 * first fetched from the property's detail and recorded.
 */
package unnamed

import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.ui.activities.DetailPromoActivity

internal class DetailPromoLoginCheck(
    private val activity: DetailPromoActivity,
) {

    suspend operator fun invoke() = with(activity) {
        val data = activity.propertyEntity

        if (data?.chatChannel == null) {
            if (data != null) {
                // The id is passed as null when it is missing or is not an integer.
                val response = viewModel.getDetailKos(propertyEntity?.id?.toIntOrNull())
                val chatUrl = response?.chatChannel

                // Without a fetched channel URL the whole call returns here, so no chat is opened.
                if (response == null || chatUrl == null) return@with

                // The URL is stored both in combinedResult and on the entity, so a later call
                // skips the fetch.
                activity.combinedResult.putExtra("param_url_detail_channel", chatUrl)
                data.chatChannel = chatUrl
            }
        }

        // Reached with the existing channel or the fetched one, or with null when propertyEntity
        // itself is null.
        ChannelManager.openChannelWithFallback(
            activity,
            propertyEntity?.chatChannel,
            ActivityBackListener(activity, 1) as () -> Unit
        )
    }

}
