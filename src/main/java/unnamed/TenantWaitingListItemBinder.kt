/*
 * Configures the parts of a tenant waiting-list item. Most indexes fill a TextViewCV, AvatarCV or
 * ButtonCV state passed in as the value. The text comes from the item's state or its formatted
 * period, and style and colour are fixed for each index. Indexes 2 and 4, and any index outside 0
 * to 11, ignore the value and report a tenant click. Index 5 passes the waiting-list model and the
 * formatted period to the item's chat listener. Index 11 makes that same action the chat button's
 * click handler by creating a new binder with index 5.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.roomowner.TenantWaitingListItemCV

// Binds one part of the waiting-list item; the index picks which part.
class TenantWaitingListItemBinder(
    private val index: Int,
    private val itemView: TenantWaitingListItemCV) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // This is an unchecked cast: a value of another state type, or null, throws
                // ClassCastException.
                val state = value as TextViewCV.State
                state.text = itemView.context.getString(R.string.interest_level)
                state.textStyle = R.style.Label4
                state.textColor = ColorPalette.DUSTY_GRAY
            }

            1 -> {
                val state = value as AvatarCV.State
                state.avatarSize = AvatarSize.MEDIUM
                // The URL is null if any link from the model to its medium photo is missing.
                state.avatarUrl = itemView.state.waitingListModel?.tenant?.photo?.medium
            }

            // This branch does not use the value; it only reports a tenant click.
            2 -> {
                itemView.notifyTenantClicked()
            }

            3 -> {
                val state = value as TextViewCV.State
                state.maxLines = 1
                state.text = itemView.state.waitingListModel?.tenant?.name
                state.textStyle = R.style.Body3
                state.textColor = ColorPalette.TUNDORA
            }

            4 -> {
                itemView.notifyTenantClicked()
            }

            5 -> {
                // Nothing happens when no chat listener is set, and the model passed to it may be
                // null.
                itemView.state.clickChatListener?.invoke(itemView.state.waitingListModel, itemView.formattedPeriod)
            }

            // Indexes 6 and 8 render the same way: the formatted period in Body3 and TUNDORA.
            6 -> {
                val state = value as TextViewCV.State
                state.text = itemView.formattedPeriod
                state.textStyle = R.style.Body3
                state.textColor = ColorPalette.TUNDORA
            }

            // The check-in date label, styled like the interest-level label at index 0.
            7 -> {
                val state = value as TextViewCV.State
                state.text = itemView.context.getString(R.string.checkin_date)
                state.textStyle = R.style.Label4
                state.textColor = ColorPalette.DUSTY_GRAY
            }

            8 -> {
                val state = value as TextViewCV.State
                state.text = itemView.formattedPeriod
                state.textStyle = R.style.Body3
                state.textColor = ColorPalette.TUNDORA
            }

            9 -> {
                val state = value as TextViewCV.State
                state.maxLines = 1
                // The room type name, limited to one line, is null when the model or room type is
                // missing.
                state.text = itemView.state.waitingListModel?.roomType?.name
                state.textStyle = R.style.Body4
                state.textColor = ColorPalette.EMPEROR
            }

            10 -> {
                val state = value as TextViewCV.State
                // Shows the room type's unit type, which is null when either link is absent.
                state.text = itemView.state.waitingListModel?.roomType?.unitType
                state.textStyle = R.style.Body4
                state.textColor = ColorPalette.EMPEROR
            }

            11 -> {
                val state = value as ButtonCV.State
                state.buttonText = itemView.context.getString(R.string.chat)
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                // A click runs a fresh binder with index 5, which calls the chat listener and
                // ignores the click value.
                state.onClickListener = TenantWaitingListItemBinder(5, itemView)
            }

            else -> { itemView.notifyTenantClicked() }
        }
    }

}
