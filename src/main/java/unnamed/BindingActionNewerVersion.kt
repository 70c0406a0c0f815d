/*
 * Fills a component state chosen by caseIndex with values drawn from receiver. Case 15 sets up the
 * price input field of the room price adjustment dialog. Case 24 picks the chevron icon of a chat
 * pretext from whether it is expanded. receiver must be the dialog for 15 and the ChatPretextCV
 * for 24, or the cast throws ClassCastException; any other caseIndex changes nothing.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.dialogs.BottomTenantDataRoomPriceAdjusmentDialog
import com.weldelin.dabang.feature.base.entities.BookingFAQEntity
import com.weldelin.dabang.feature.base.models.TenantBookingAdditionalPriceModel
import com.weldelin.dabang.feature.booking.ui.components.BookingKosPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingRentSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingTenantSectionCV
import com.weldelin.dabang.feature.bookingstaysetting.helpers.BookingStaySettingsHelper
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingRentCountModel
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastChatItemCV
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoCV
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.feature.chat.ui.components.ChatPretextCV
import com.weldelin.dabang.feature.mamiprime.ui.components.ButtonGroupLabelCV
import com.weldelin.dabang.feature.managecontract.ui.components.GenericDetailSectionItemCV
import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonTnCGroupCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.CameraVerificationIdentityActivity
import com.weldelin.dabang.viewModels.OwnerVerificationIdentityViewModel
import com.weldelin.dabang.views.components.BookingStatisticCV
import com.weldelin.dabang.views.components.BookingStatisticDescriptionCV
import com.weldelin.dabang.views.components.ButtonDeleteAccountCV
import com.weldelin.dabang.views.components.GenericBookingPaymentPreviewCV
import com.weldelin.dabang.views.components.ItemTenantAdditionalPriceCV
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV
import com.dormelor.pay.ui.views.InputFieldCV
import io.fotoapparat.exception.camera.CameraException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

// Cases of BindingAction that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class BindingActionNewerVersion(val receiver: Any?, val caseIndex: Int) {
    /**
     * Only cases 15 and 24 do anything; the passed args are not read.
     */
    fun invoke(vararg args: Any?) {
        when (caseIndex) {
			15 -> {
				(p1 as InputFieldCV.State).apply {
					// Title and hint come from the dialog's context through a safe call, so while
					// the dialog has no context both are set to null rather than throwing.
					run { this.inputTitle = (receiver as BottomTenantDataRoomPriceAdjusmentDialog).run { context }?.getString(com.weldelin.dabang.R.string.subtitle_adjustment_room_price) }
					run { this.inputHint = (receiver as BottomTenantDataRoomPriceAdjusmentDialog).run { context }?.getString(com.weldelin.dabang.R.string.hint_input_rupiah) }
					// The field accepts at most 10 characters.
					inputMaxLength = 10
					inputType = 2
					isEnablePriceWatcher = true
					// Each change of the input goes to a new ActionCallbackDispatcher built with
					// the same dialog and code 5.
					onInputChangeListener = ActionCallbackDispatcher(receiver as BottomTenantDataRoomPriceAdjusmentDialog, 5)
				}
			}
			// Case 24 sets only the drawable, leaving the image size and the state's other fields
			// as they are.
			24 -> {
				(p1 as ImageHolder.State).apply {
					// The icon follows isExpanded at the moment the state is filled: expanded
					// gives CHEVRON_UP and collapsed gives CHEVRON_DOWN, so a later toggle changes
					// it only if this state is filled again.
					imageDrawable = if((receiver as ChatPretextCV).state.run { this.isExpanded }) BasicIcon.CHEVRON_UP else BasicIcon.CHEVRON_DOWN
				}
			}
        }
    }
}
