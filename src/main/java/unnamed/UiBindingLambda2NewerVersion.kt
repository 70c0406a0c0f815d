/*
 * Binds a component state, or reacts to a value, according to kind, using two values captured at
 * construction (first and second) and the argument obj. Most kinds take obj as a component state,
 * copy display fields from a model onto it and attach click handlers built around the activity.
 * Kind 5 opens a photo gallery at an index, and kind 28 reacts to a checkbox change. What first
 * and second hold differs per kind; kind 23, for example, keeps the fragment in first and the
 * message in second, so the casts in a branch must match how the instance was built.
 */
package unnamed

import android.text.SpannableString
import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.controllers.SplashController
import com.weldelin.dabang.databinding.ComponentInputDownPaymentBinding
import com.weldelin.dabang.databinding.ComponentInputFineBinding
import com.weldelin.dabang.databinding.ComponentInputMultiplePriceWithCheklistBinding
import com.weldelin.dabang.entities.DeviceDetailEntity
import com.weldelin.dabang.entities.FacilityDetailEntity
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.feature.base.entities.KosBenefitEntity
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectKostBinding
import com.weldelin.dabang.feature.mamiads.ui.components.ReportClickEmptyCV
import com.weldelin.dabang.feature.mamipoin.ui.fragments.SinggahsiniPlusFragment
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.KosSpecialRulesModel
import com.weldelin.dabang.models.PaidBillingInvoiceModel
import com.weldelin.dabang.models.TransferredBillingInvoiceModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.models.createkos.SearchItemModel
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity
import com.weldelin.dabang.ui.activities.billing.SearchBillingActivity
import com.weldelin.dabang.ui.activities.createkost.SearchListActivity
import com.weldelin.dabang.ui.activities.roomowner.RoomsWaitingListActivity
import com.weldelin.dabang.viewModels.createkost.SearchListViewModel
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.components.KosFacilityCV
import com.weldelin.dabang.views.components.KosSpecialRulesCV
import com.weldelin.dabang.views.components.SearchItemCV
import com.weldelin.dabang.views.components.SeeMoreCardItemCV
import com.weldelin.dabang.views.createkos.SelectRoomTypeBottomView
import com.weldelin.dabang.views.createkos.StageInputDownPaymentCV
import com.weldelin.dabang.views.createkos.StageInputFineCV
import com.weldelin.dabang.views.createkos.StageInputMultiplePriceCV
import com.weldelin.dabang.views.roomowner.RoomWaitingListCV
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.dormelor.pay.helpers.setErrorView
import kotlin.jvm.internal.Ref

/**
 * Cases of [UiBindingLambda2] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class UiBindingLambda2NewerVersion(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) {
    /**
     * Every branch casts first, second and obj before its work, so a wrong pairing throws
     * ClassCastException; each branch ends with an explicit return.
     */
    fun invoke(obj: Any?) {
        // Kinds without a branch, such as 6 or 22, return without touching anything.
        when (kind) {
            5 -> {
                val activity = first as RoomDetailActivity
                // The cast to ArrayList<String> checks only the list class; element types are
                // erased and are not checked here.
                val images = second as ArrayList<String>
                // obj arrives boxed and must be a non-null Int, the position that was clicked.
                val index = obj as Int
                // The gallery is opened with the clicked index shifted by one, so position 0 from
                // the caller becomes 1; the gallery side must expect this offset.
                activity.openPhotoGallery(index + 1, images)
                return Unit
            }
            13 -> {
                // The model in first is the room type this row shows; second is the screen whose
                // view model holds the current selection.
                val roomTypeModel = first as OwnerRoomTypeModel
                val activity = second as RoomsWaitingListActivity
                val it = obj as RoomWaitingListCV.State
                it.componentPadding = Rectangle(Spacing.x16, Spacing.x12)
                it.roomTypeModel = roomTypeModel
                // The selected room type is read once, at bind time, so a later change in the view
                // model updates isChecked only when this state is bound again.
                val selectedRoomType = activity.viewModel.roomTypeModel
                // With no room type selected, the left side is null and isChecked is true only if
                // this model's id is also null.
                it.isChecked = selectedRoomType?.id == roomTypeModel.id
                // The click handler is built around the activity alone; the room type model is
                // reachable through the state set above.
                it.clickListener = RoomsWaitingListHandler(activity, 2)
                return Unit
            }
            14 -> {
                val invoiceModel = first as TransferredBillingInvoiceModel
                val activity = second as SearchBillingActivity
                val it = obj as BillingItemComponent.State
                // Transferred invoices fill transferredPrice instead of price and set no rentType,
                // status or billingStatus, unlike kinds 15 and 16.
                it.id = invoiceModel.invoiceId
                it.date = invoiceModel.formattedTransferredDate()
                it.name = invoiceModel.formattedTenantName()
                it.transferredPrice = invoiceModel.formattedAmount()
                it.room = invoiceModel.formattedRoomName()
                // Each invoice kind uses its own SearchBillingLambda case: 3 here, 2 for paid
                // invoices and 4 for unpaid ones.
                it.onItemClick = SearchBillingLambda(activity, 3)
                return Unit
            }
            15 -> {
                val invoiceModel = first as PaidBillingInvoiceModel
                val activity = second as SearchBillingActivity
                val it = obj as BillingItemComponent.State
                it.id = invoiceModel.invoiceId
                // Paid invoices show the paid date, where transferred ones show the transferred
                // date and unpaid ones the scheduled date.
                it.date = invoiceModel.formattedPaidDate()
                it.name = invoiceModel.formattedTenantName()
                it.price = invoiceModel.formattedAmount()
                it.room = invoiceModel.formattedRoomName()
                it.rentType = invoiceModel.formattedRentType()
                it.status = invoiceModel.formattedStatus()
                it.statusColor = ColorPalette.TUNDORA
                it.onItemClick = SearchBillingLambda(activity, 2)
                // Paid invoices show TRANSFERRED once hasTransferred is set, otherwise PROCESSED;
                // the status color is fixed here, unlike unpaid invoices, which take theirs from
                // the model.
                it.billingStatus = if (invoiceModel.hasTransferred) BillingItemComponent.BillingStatus.TRANSFERRED else BillingItemComponent.BillingStatus.PROCESSED
                return Unit
            }
            16 -> {
                val invoiceModel = first as UnpaidBillingInvoiceModel
                val activity = second as SearchBillingActivity
                val it = obj as BillingItemComponent.State
                it.id = invoiceModel.invoiceId
                it.date = invoiceModel.formattedScheduledDate()
                it.name = invoiceModel.formattedTenantName()
                it.price = invoiceModel.formattedAmount()
                it.room = invoiceModel.formattedRoomName()
                it.rentType = invoiceModel.formattedRentType()
                it.status = invoiceModel.invoiceScheduledLabel
                it.statusColor = invoiceModel.statusColor
                // Reminder text and color are set only for unpaid invoices; kinds 14 and 15 leave
                // them untouched.
                it.reminderText = invoiceModel.formattedReminderText()
                it.reminderColor = invoiceModel.formattedReminderColor()
                // Only unpaid invoices get a reminder. Its click is case 24 of
                // DispatchingCallback, bound to both the activity and this invoice model.
                it.onReminderClick = DispatchingCallback(24, activity, invoiceModel)
                it.onItemClick = SearchBillingLambda(activity, 4)
                return Unit
            }
            21 -> {
                val listRoomType = first as ArrayList<RoomTypeModel>
                val bottomView = second as SelectRoomTypeBottomView
                val radioGroupState = obj as RadioGroupCV.State
                radioGroupState.componentMargin = Rectangle(Spacing.x16)
                // mapIndexed keeps list order, so the buttons appear in the order of listRoomType;
                // for three room types the ids are 1, 2 and 3.
                val radioButtons = listRoomType.mapIndexed { index, roomType ->
                    val radioState = RadioCVState()
                    // Radio ids start at 1, so a selected id maps back to list index id - 1.
                    radioState.id = index + 1
                    // unitType is copied to a local, so the fallback changes only the text shown,
                    // not the model. isBlank also counts a string of spaces as blank, in which
                    // case the name is shown.
                    var unitType = roomType.unitType
                    // A blank unit type falls back to the room type name, so every radio shows
                    // some text.
                    if (unitType.isBlank()) {
                        unitType = roomType.name
                    }
                    radioState.radioDescription = unitType
                    // Every button is enabled; nothing here disables a room type.
                    radioState.isEnabled = true
                    // The first room type is always preselected; an empty list yields no buttons
                    // and no selection.
                    radioState.isRadioSelected = index == 0
                    radioState
                }
                radioGroupState.radioButtonList = radioButtons
                // The listener, case 8 of MultiActionFunction2, holds the same list instance used
                // to build the buttons. Reordering that list after binding would break the
                // id-to-index mapping.
                radioGroupState.onRadioSelectedListener = MultiActionFunction2(8, bottomView, listRoomType)
                return Unit
            }
            23 -> {
                val alertMessage = second as String
                val fragment = first as SinggahsiniPlusFragment
                val linkState = obj as LinkCV.State
                linkState.componentPadding = Rectangle(vertical = Spacing.x2)
                linkState.componentMargin = Rectangle(Spacing.x16, Spacing.x4, Spacing.x16, Spacing.x24)
                linkState.text = alertMessage
                linkState.linkText = alertMessage
                linkState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link2_Bold
                // The link handler gets only the fragment, not the alert message shown in the
                // link.
                linkState.onLinkClickListener = SinggahsiniLinkClickFunction(fragment, 0)
                return Unit
            }
            28 -> {
                val state = first as StageInputMultiplePriceCV.State
                val binding = second as ComponentInputMultiplePriceWithCheklistBinding
                // obj is the new checked value, boxed, and must be a non-null Boolean.
                val isChecked = obj as Boolean
                // The change callback runs before isChecked is updated, so it observes the
                // previous checked value.
                state.isDataChanged?.invoke()
                state.isChecked = isChecked
                // GONE, rather than INVISIBLE, takes the price inputs out of the layout while
                // unchecked, so the space they used collapses.
                binding.inputPricesView.visibility = if (isChecked) View.VISIBLE else View.GONE
                return Unit
            }
        }
    }
}
