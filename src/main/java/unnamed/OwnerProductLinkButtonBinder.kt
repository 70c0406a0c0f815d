/*
 * Sets up one of the two small buttons on the product link card. Index 0 gives a primary
 * update-room button, and any other index gives a secondary see-ads button. The text comes from
 * the card's context.
 */
package unnamed

import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.component.OwnerProductLinkCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

/**
 * Binds a button of [OwnerProductLinkCV]: index 0 the update-room button, otherwise the see-ads button.
 */
class OwnerProductLinkButtonBinder(
    private val cv: OwnerProductLinkCV,
    private val state: OwnerProductLinkCV.State,
    private val index: Int
) : (ButtonCV.State) -> Unit {

    override fun invoke(p1: ButtonCV.State) {
        when (index) {
            0 -> p1.apply {
                buttonText = cv.context.getString(R.string.product_link_update_room_button_text)
                buttonSize = ButtonCV.ButtonSize.SMALL
                buttonType = ButtonCV.ButtonType.PRIMARY
                // The listener is copied from the card state when invoke runs, so a later
                // reassignment in state is not picked up.
                onClickListener = state.onUpdateRoomClickListener
            }
            else -> p1.apply {
                buttonText = cv.context.getString(R.string.product_link_see_ads_text)
                buttonSize = ButtonCV.ButtonSize.SMALL
                buttonType = ButtonCV.ButtonType.SECONDARY
                onClickListener = state.onSeeAdsClickListener
            }
        }
    }
}
