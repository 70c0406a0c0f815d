/*
 * Fills a component state, passed in as the value, from two captured objects and a boolean. Case 0
 * binds a booking price radio, 1 the cancel-contract confirm button and 2 a discount ribbon. Case
 * 3 binds a kost broadcast list item, and any other id a check-in button. Only cases 0 and 1 have
 * their own constructors. The others go through the primary constructor, and `primary` and
 * `secondary` must match the casts of their case or a `ClassCastException` is thrown. The meaning
 * of `flag` differs per case: it shows the description, enables the button or click, or marks
 * selection.
 */
package unnamed

import android.widget.FrameLayout
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.KostBroadcastItemCV
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.components.VerifiedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.modals.CancelContractModalCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.components.BookingPriceRadioCV
import com.weldelin.dabang.views.components.DiscountRibbonCV
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV

// switchId selects which component state this function binds
class ComponentBinder6(
    private val primary: Any,
    private val flag: Boolean,
    private val secondary: Any,
    private val switchId: Int
) : (Any?) -> Unit {
    /**
     * Takes the model first, then the modal, then the flag, and maps to `switchId` 0.
     */
    constructor(primary: BookingPriceModel, secondary: BookingSelectPriceModalCV, flag: Boolean) : this(primary, flag, secondary, 0)

    /**
     * Takes the modal first and the state last, and maps to `switchId` 1.
     */
    constructor(secondary: CancelContractModalCV, flag: Boolean, primary: CancelContractModalCV.State) : this(primary, flag, secondary, 1)

    override fun invoke(value: Any?) {
        when (switchId) {
            0 -> {
                val bookingPrice = primary as BookingPriceModel
                val cv = secondary as BookingSelectPriceModalCV
                val state = value as BookingPriceRadioCV.State
                state.item = bookingPrice
                // The selected key is read from the modal at each bind, so the radio's checked
                // state matches the modal's current selection.
                state.selectedKey = cv.selectedKey
                state.showDescription = flag
                // The radio callback gets the same modal and flag, with its own id 1.
                state.onRadioSelected = SendButtonStateBinder(cv, flag, 1)
            }
            1 -> {
                val state1 = primary as CancelContractModalCV.State
                val cv = secondary as CancelContractModalCV
                val state = value as ButtonCV.State
                state.enabled = flag
                state.buttonWidth = FrameLayout.LayoutParams.MATCH_PARENT
                // The label comes from the modal state's `rightButtonText`. Whether the button is
                // enabled follows `flag`.
                state.buttonText = state1.rightButtonText
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener = CancelContractButtonHandler(state1, cv, 0)
            }
            // Here `primary` must be a `CharSequence` and `secondary` a `RoomDetailActivity`.
            2 -> {
                val text = primary as CharSequence
                val activity = secondary as RoomDetailActivity
                val state = value as DiscountRibbonCV.State
                state.text = text
                // The same white is used for the text and for the icon tint.
                val white = ColorPalette.WHITE
                state.textColor = white
                ImageHolder.State().also {
                    it.imageDrawable = BasicIcon.FLASH
                    it.imageSize = IconSize.SMALL
                    it.imageTint = white
                }.let { state.iconState = it }
                state.backgroundColor = ColorPalette.ROSE_MADDER
                // `flag` decides whether taps are enabled. Taps go to `RoomDetailActionCallback`
                // with id 10.
                state.enableClick = flag
                state.onClick = RoomDetailActionCallback(activity, 10)
            }
            3 -> {
                val kostBroadcast = primary as KostBroadcastModel
                val activity = secondary as SelectKostActivity
                val state = value as KostBroadcastItemCV.State
                state.roomTitle = kostBroadcast.name
                state.unitType = kostBroadcast.typeName
                state.address = kostBroadcast.address
                state.gender = kostBroadcast.shownGender
                state.roomAvailable = kostBroadcast.roomAvailable
                // A model without a photo URL leaves `photoUrl` null.
                state.photoUrl = kostBroadcast.photoUrl?.medium
                // A full kost is shown as disabled.
                state.disabled = kostBroadcast.isFull
                state.componentPadding = Rectangle(Spacing.x16, Spacing.x12)
                state.componentMargin = Rectangle(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x16)
                // Item clicks dispatch id 11 along with the activity and the clicked model.
                state.onItemClickListener = ActionDispatchFunction(11, activity, kostBroadcast)
                state.selected = flag
            }
            else -> {
                // Unlike case 1, `primary` here is the view and `secondary` its `State`.
                val verifiedBookingStatus = primary as VerifiedBookingStatusCV
                val state1 = secondary as VerifiedBookingStatusCV.State
                val state = value as ButtonCV.State
                state.buttonWidth = FrameLayout.LayoutParams.MATCH_PARENT
                state.buttonText = verifiedBookingStatus.context.getString(R.string.feature_my_kos_action_check_in)
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.enabled = flag
                // The button reads its label from the view's context, and its click goes to
                // `CheckInClickHandler` with the state and id 2.
                state.onClickListener = CheckInClickHandler(state1, 2)
            }
        }
    }
}
