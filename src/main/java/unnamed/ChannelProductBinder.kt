/*
 * Fills one chat product link card's state from a room: photo, discount, price, rent type,
 * availability text, survey data, button texts and click listeners. Discount description and rent
 * type arrive as Ref holders and are read only when the binder runs, so the state takes whatever
 * element they hold at that moment.
 */
package unnamed

import com.weldelin.dabang.core.R
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.chat.component.TenantProductLinkCV
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.ui.asset.icon.LabelIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.uploader.Photo
import kotlin.jvm.internal.Ref

class ChannelProductBinder(
    val room: RoomMetaEntity,
    val discountIcon: Int,
    val discountIconColorTint: Int,
    val discountDescription: Ref.ObjectRef<CharSequence>,
    val priceFormat: PriceFormatEntity?,
    val rentType: Ref.ObjectRef<String>,
    val activity: DetailChannelActivity,
    val surveyEnabled: Boolean
) : (TenantProductLinkCV.State) -> Unit {

    override fun invoke(state: TenantProductLinkCV.State) {
        state.file = Photo(room.roomPhotos?.medium)
        state.discountIcon = discountIcon
        state.discountIconColorTint = discountIconColorTint
        state.discountDescription = discountDescription.element
        // A null price format leaves the displayed price null.
        state.roomPrice = priceFormat?.displayedPriceWithoutSpace
        state.rentType = rentType.element
        state.roomAvailable = activity.buildAvailableRoomText(room)
        state.tenantSurveyEntity = room.tenantSurvey
        state.isPrimaryButtonVisible = true
        // A null isBooking counts as not bookable, and the room also needs an available booking
        // date before the primary button, which is always visible, is enabled.
        state.isPrimaryButtonEnabled = room.isBooking == true && room.isAvailableBookingDate()
        state.primaryButtonText = activity.getString(R.string.action_submit_rent)
        state.onPrimaryButtonClickListener = OwnerProductLinkStateBinder(activity, room, 2)
        state.isSecondaryButtonEnabled = true
        // The right-side new label needs all three conditions; a null showButtonSurvey or
        // isControlledProperty fails its comparison, so the secondary button stays without an
        // icon.
        if (surveyEnabled && room.showButtonSurvey == true && room.isControlledProperty == false) {
            state.secondaryButtonDrawable = LabelIcon.NEW_LABEL
            state.secondaryButtonDrawablePosition = ButtonCV.DrawablePosition.RIGHT
            state.secondaryButtonIsResourceDrawable = true
        }
        state.secondaryButtonText = activity.pendingMessage
        state.onSecondaryButtonClickListener = DetailChannelHandler(activity, 18)
        state.rightIconClickListener = OwnerProductLinkStateBinder(activity, room, 3)
    }
}
