/*
 * Opens the property's chat channel, first fetching the apartment detail to fill in a missing
 * channel, and returns early if the fetch still gives none.
 */
package unnamed

import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.viewModels.ApartmentDetailViewModel

suspend fun ApartmentDetailActivity.ChatChannelLoader(chatSource: String) {
    if (propertyEntity?.chatChannel == null) {
        propertyEntity?.let {
            it.chatChannel = (viewModel as ApartmentDetailViewModel).getDetailApartment(propertyEntity?.id?.toIntOrNull())?.chatChannel
                ?: return // Do nothing if still null
        }
    }
    // Still reached with a null channel when propertyEntity itself is null, because the let block
    // is skipped.
    ChannelManager.openChannelWithFallback(
        this,
        propertyEntity?.chatChannel,
        ChannelFallbackAction(2, this, chatSource)
    )
}
