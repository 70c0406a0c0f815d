/*
 * Handles taps on the tenant form screen, with clickAction choosing the action. Case 0 opens the
 * tenant information form for a result. Cases 1 to 3 show the additional-price, due-date and
 * room-number bottom dialogs, and any other value shows the room-price dialog. Each dialog is
 * filled from the activity's view model, made non-cancelable, and given a callback object that
 * carries the activity, and usually the dialog, back into its confirm or select handler.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.dialogs.BottomAdditionalPriceTenantDialog
import com.weldelin.dabang.dialogs.BottomTenantDataRoomPriceAdjusmentDialog
import com.weldelin.dabang.dialogs.BottomTenantDueDateDialog
import com.weldelin.dabang.dialogs.BottomTenantRoomNumberDialog
import com.weldelin.dabang.dialogs.BottomTenantRoomPriceDialog
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity

class TenantFormClickListener(
    private val activity: TenantFormDataActivity,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                (if (activity.viewModel.fullname?.isNotEmpty() == true) {
                    // Used only when the full name is non-empty: each tenant field held in the
                    // view model is passed as an extra under a fixed key, even if that field is
                    // null. A null or empty name opens a blank form instead.
                    TenantInformationFormActivity.onNewIntent(activity).apply {
                        putExtra(
                            "tenant_id",
                            activity.viewModel.userId
                        )
                        putExtra(
                            "tenant_name",
                            activity.viewModel.fullname
                        )
                        putExtra(
                            "tenant_gender",
                            activity.viewModel.gender
                        )
                        putExtra(
                            "tenant_phone",
                            activity.viewModel.phone
                        )
                        putExtra(
                            "tenant_job",
                            activity.viewModel.job
                        )
                        putExtra(
                            "tenant_work_place",
                            activity.viewModel.workPlace
                        )
                        putExtra(
                            "tenant_identity",
                            activity.viewModel.identity
                        )
                        putExtra(
                            "tenant_required_id",
                            activity.viewModel.isRequiredId
                        )
                        putExtra(
                            "set_gender",
                            activity.viewModel.roomGender
                        )
                        putExtra(
                            "identity_id",
                            activity.viewModel.identityId
                        )
                    }
                } else {
                    TenantInformationFormActivity.onNewIntent(activity)
                }).let {
                    // The result is delivered back to the activity with the
                    // REQ_TENANT_INFORMATION_SCREEN request code.
                    activity.startActivityForResult(it, TenantFormDataActivity.REQ_TENANT_INFORMATION_SCREEN)
                }
            }
            1 -> {
                val dialog = BottomAdditionalPriceTenantDialog()
                // The dialog is not shown when additionalPrices is null.
                activity.viewModel.additionalPrices?.let {
                    dialog.show(activity.supportFragmentManager, it)
                }
                // With cancelable off, the back press and outside taps do not dismiss the dialog.
                dialog.setCancelable(false)
                dialog.onConfirm = TenantFormDataClickHandler(activity, 1)
            }
            2 -> {
                val dialog = BottomTenantDueDateDialog()
                var enableSwitch = true
                // A due date of exactly 0 in the linked data disables the dialog's switch. A
                // missing response, data or due date leaves the switch enabled.
                if (activity.viewModel.dbetLinkDataResponse.value?.data?.dueDate == 0) {
                    enableSwitch = false
                }
                // The dialog opens only when dateTempo is non-null, and that value is passed
                // through toInt().
                activity.viewModel.dateTempo?.let {
                    dialog.show(
                        activity.supportFragmentManager,
                        it.toInt(),
                        enableSwitch
                    )
                }
                dialog.setCancelable(false)
                // Item selection is routed to CaseDispatchLambda case 23 together with the
                // activity and this dialog.
                dialog.onItemSelected = CaseDispatchLambda(23, activity, dialog)
            }
            3 -> {
                val dialog = BottomTenantRoomNumberDialog()
                // Only units that are both available and room-enabled are offered. For example,
                // from units (available, enabled), (available, disabled) and (unavailable,
                // enabled), only the first is listed.
                activity.viewModel.listRoomAllotment.value?.data?.units?.let {
                    dialog.show(
                        activity.supportFragmentManager,
                        it.filter { roomNumberModel -> roomNumberModel.isAvailable && roomNumberModel.isRoomEnabled }
                            .toMutableList()
                    )
                }
                dialog.setCancelable(false)
                // Confirmation is routed to CallbackDispatcher3 case 3 with the activity and this
                // dialog.
                dialog.onConfirm = CallbackDispatcher3(3, activity, dialog)
            }
            else -> {
                val dialog = BottomTenantRoomPriceDialog()
                // The adjustment dialog is created here but not shown; it is only handed to the
                // selection handler.
                val dialogAdjustmentPrice = BottomTenantDataRoomPriceAdjusmentDialog()
                // The dialog opens only when the linked data carries a room price.
                activity.viewModel.dbetLinkDataResponse.value?.data?.roomPrice?.let {
                    dialog.show(activity.supportFragmentManager, it)
                }
                dialog.setCancelable(false)
                val priceSelection = TenantRoomPriceSelectionHandler(activity, dialog, dialogAdjustmentPrice)
                // With no row picked (null index) the confirm does nothing.
                dialog.onConfirm = { index, priceValue, priceLabel, priceDescription ->
                    if (index != null) priceSelection(index, priceValue, priceLabel, priceDescription)
                }
            }
        }
    }

}
