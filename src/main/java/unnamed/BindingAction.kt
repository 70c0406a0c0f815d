/*
 * Serves many UI binding jobs through one Function1, picking the job by an integer case. Most
 * branches fill a component's State builder passed as p1 from data held in receiver. Others fire a
 * nullable callback on a State receiver, add ConstraintSet constraints, or cancel channels. Each
 * branch casts receiver and p1 to the exact types it expects, so a caller that pairs a caseIndex
 * with the wrong objects gets a ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

/**
 * Shared callback that runs one of several binding actions, chosen by [caseIndex],
 * against the captured [receiver] and the invocation argument.
 */
class BindingAction(val receiver: Any?, val caseIndex: Int) : Function1<Any?, Unit> {
	/**
	 * Several branches ignore p1 and act on receiver alone. The result is Unit; case 22 can also
	 * end by throwing.
	 */
	override operator fun invoke(p1: Any?) {
		when(caseIndex) {
			// Builds a FAQ row: the entity name as title, padding on top, right and bottom only,
			// and a medium chevron on the right.
			0 -> {
				(p1 as ListItemOneRowCV.State).apply {
					componentPadding = Rectangle(top = Spacing.x8, right = Spacing.x8, bottom = Spacing.x8)
					titleText = (receiver as BookingFAQEntity).name
					rightIcon = ImageHolder.State().apply {
						imageDrawable = BasicIcon.CHEVRON_RIGHT
						imageSize = IconSize.MEDIUM
						imageTint = ColorPalette.TUNDORA
					}
				}
			}
			1 -> {
				(p1 as TextViewCV.State).apply {
					text = (receiver as BookingKosPriceCV).run { context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_kos_price_booking_form) }
					textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
					textColor = ColorPalette.MINE_SHAFT
				}
			}
			// p1 is ignored here, and a null onEditClick makes the branch do nothing. Cases 5, 14,
			// 18 and 25 follow the same pattern.
			2 -> {
				(receiver as BookingKosPriceCV.State).apply {
					onEditClick?.invoke()
				}
			}
			// Pins the button's left and right edges to tvSubtitle's, and its top to tvSubtitle's
			// bottom with a Spacing.x8 margin, so the button sits below the subtitle at the same
			// width.
			3 -> {
				(p1 as ConstraintSet).apply {
					(receiver as ButtonCV).also { this.connect(it.id, ConstraintSet.LEFT, com.weldelin.dabang.lib.core.library.R.id.tvSubtitle, ConstraintSet.LEFT) }.also { this.connect(it.id, ConstraintSet.TOP, com.weldelin.dabang.lib.core.library.R.id.tvSubtitle, ConstraintSet.BOTTOM, Spacing.x8.value) }.also { this.connect(it.id, ConstraintSet.RIGHT, com.weldelin.dabang.lib.core.library.R.id.tvSubtitle, ConstraintSet.RIGHT) }
				}
			}
			// p1 must be the new note text as a String; it is forwarded unchanged to
			// onTextChanged.
			4 -> {
				(receiver as BookingNoteSectionCV.State).apply {
					onTextChanged?.invoke(p1 as String)
				}
			}
			5 -> {
				(receiver as BookingNoteSectionCV.SelectAddFeeState).apply {
					onSelectButtonClick?.invoke()
				}
			}
			// After the cast, receiver is smart-cast to BookingRentCountModel, so the next line
			// passes the same model to the helper without casting again.
			6 -> {
				(p1 as KosProvisionCV.State).apply {
					type = (receiver as BookingRentCountModel).run { this.durationUnit }
					detailBooking = receiver.run { BookingStaySettingsHelper.getTenantMinRentCountModel(this) }
				}
			}
			// A null receiver is allowed here: both rentType and rentPriceLabel then become null
			// instead of throwing.
			7 -> {
				(p1 as GenericBookingPaymentPreviewCV.State).apply {
					rentType = (receiver as TenantBookingAdditionalPriceModel?).run { this?.label }
					rentPriceLabel = receiver.run { this?.priceLabel }
				}
			}
			// Copies one item state into another. The == true comparison turns a null isVisibleDot
			// into false. The string templates turn a null name or label into the text "null".
			8 -> {
				(p1 as ItemTenantAdditionalPriceCV.State).apply {
					isVisibleDot = (receiver as ItemTenantAdditionalPriceCV.State).run { this.isVisibleDot } == true
					priceName = "${receiver.run { this.priceName }}"
					priceLabel = "${receiver.run { this.priceLabel }}"
				}
			}
			9 -> {
				(p1 as TextViewCV.State).apply {
					text = (receiver as BookingRentSectionCV).run { context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_rent_count_section_booking_form) }
					textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
					textColor = ColorPalette.MINE_SHAFT
				}
			}
			10 -> {
				(p1 as TextViewCV.State).apply {
					text = (receiver as BookingSelectPriceModalCV.State).run { title }
					textColor = ColorPalette.MINE_SHAFT
					textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
				}
			}
			// Cases 11 and 12 style the icon the same way, small and TUNDORA-tinted, and differ
			// only in the state type the icon is read from.
			11 -> {
				(p1 as ImageHolder.State).apply {
					imageTint = ColorPalette.TUNDORA
					imageSize = IconSize.SMALL
					imageDrawable = (receiver as BookingStatisticCV.State).run { this.icon }
				}
			}
			12 -> {
				(p1 as ImageHolder.State).apply {
					imageTint = ColorPalette.TUNDORA
					imageSize = IconSize.SMALL
					imageDrawable = (receiver as BookingStatisticDescriptionCV.State).run { this.icon }
				}
			}
			13 -> {
				(p1 as TextViewCV.State).apply {
					text = (receiver as BookingTenantSectionCV).run { context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_tenant_section_booking_form) }
					textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
					textColor = ColorPalette.MINE_SHAFT
				}
			}
			14 -> {
				(receiver as BookingTenantSectionCV.State).apply {
					onEditClick?.invoke()
				}
			}
			16 -> {
				(receiver as BroadcastChatItemCV.State).apply {
					// Unlike the other click cases, this callback is non-null; it is invoked with
					// the state's own itemData whenever the row holds one.
					itemData?.let { onDetailButtonClick.invoke(it) }
				}
			}
			17 -> {
				(p1 as TextViewCV.State).apply {
					text = (receiver as ButtonDeleteAccountCV).run { context.getString(com.weldelin.dabang.R.string.label_delete_account) }
					textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
					textColor = ColorPalette.TUNDORA
				}
			}
			18 -> {
				(receiver as ButtonDeleteAccountCV.State).apply {
					onClick?.invoke()
				}
			}
			19 -> {
				(p1 as TextViewCV.State).apply {
					text = (receiver as ButtonGroupLabelCV).run { context.getString(com.weldelin.dabang.lib.core.ui.R.string.total_payment) }
					textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
					textColor = ColorPalette.MINE_SHAFT
				}
			}
			// The Boolean argument is wrapped with index 1 and bound to the group's buttonCV.
			20 -> {
				(receiver as ButtonTnCGroupCV).apply {
					buttonCV.bind(BooleanStateBinder(p1 as Boolean, 1))
				}
			}
			// The camera failure's localized message, which may be null, is written into the
			// activity's view model.
			21 -> {
				(receiver as CameraVerificationIdentityActivity).viewModel.apply {
					message.value = (p1 as CameraException).localizedMessage
				}
			}
			// Every channel is cancelled with p1 as the cause, even after an earlier one throws.
			// The first exception is kept and later ones are added to it as suppressed. For
			// example, with three channels where the second and third throw, the second's
			// exception is rethrown carrying the third's.
			22 -> {
				var cause: Throwable? = null
				(receiver as Array<out ReceiveChannel<*>>).forEach {
					try {
						it.cancelConsumed(p1 as Throwable?)
					} catch(e: Throwable) {
						if(cause == null) cause = e else cause!!.addSuppressed(e)
					}
				}
				// The rethrow waits until the loop ends, so no channel is skipped because an
				// earlier cancel failed.
				if(cause != null) throw cause!!
			}
			23 -> {
				(p1 as AlertWithCustomIconCV.State).apply {
					alertDescription = (receiver as ExpiredGroupModel).run { messageExpired }
				}
			}
			25 -> {
				(receiver as ChatQuotaInfoCV.State).apply {
					onClick?.invoke()
				}
			}
			// Cases 26 and 27 accept a null receiver, which leaves labelText null while still
			// applying the yellow pill style.
			26 -> {
				(p1 as LabelCV.State).apply {
					labelText = (receiver as ChatQuotaInfoCV.RecurringGoldPlusState?).run { this?.goldPlusStatus }
					labelStyle = LabelCV.LabelStyle.PILL_DARK_YELLOW
				}
			}
			27 -> {
				(p1 as LabelCV.State).apply {
					labelText = (receiver as ChatQuotaInfoCV.GoldPlusState?).run { this?.goldPlusStatus }
					labelStyle = LabelCV.LabelStyle.PILL_DARK_YELLOW
				}
			}
			// Copies all seven fields, including both click callbacks, so the target state shares
			// the same lambda instances as the source.
			28 -> {
				(p1 as GenericDetailSectionItemCV.State).apply {
					sectionSubtitle = (receiver as GenericDetailSectionItemCV.State).run { this.sectionSubtitle }
					itemLabel = receiver.run { this.itemLabel }
					itemValue = receiver.run { this.itemValue }
					idCardPhotoUrl = receiver.run { this.idCardPhotoUrl }
					photoUrl = receiver.run { this.photoUrl }
					onIdCardClicked = receiver.run { this.onIdCardClicked }
					onPhotoClicked = receiver.run { this.onPhotoClicked }
				}
			}
			else -> {
				(receiver as ContractPhoneVerificationActivity).apply {
					// Any caseIndex without its own branch, negative values included, ends up
					// here, so its receiver must be a ContractPhoneVerificationActivity or the
					// cast throws.
					openVerificationPage()
				}
			}
		}
	}
}
