/*
 * Fills the mutable State object of a UI component for several screens. The integer type, fixed at
 * construction, picks a branch. That branch casts the captured first and second values and the
 * invoke argument to concrete classes, then writes fields into the state. Branches that need a
 * click handler wrap the activity, and sometimes the model, in another small callable class keyed
 * by its own integer code. Any type outside the listed codes falls to the last branch, and a value
 * of an unexpected class makes its cast throw ClassCastException.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.models.MyKosRoomModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyRoomCV
import com.weldelin.dabang.feature.myKos.ui.components.SimpleEmptyStateCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.feature.mamitour.models.TourPackageModel
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.feature.mamitour.ui.components.TourPackageCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.createkos.SelectPhotoItemModel
import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity
import com.weldelin.dabang.views.components.SelectPhotoItemCV
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity

/**
 * Shared callback for several screens; [type] selects which binding runs
 * with the captured [first] and [second] values.
 */
class ComponentStateBinder4(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Unit> {

    /**
     * Drops the Any? value of dispatchInvoke, so callers of this Function1 always get Unit.
     */
    override fun invoke(arg: Any?) {
        dispatchInvoke(arg)
    }

    /**
     * Every branch here ends in Unit; the Any? return type only lets the when serve as the result.
     */
    private fun dispatchInvoke(arg: Any?): Any? {
        return when (type) {
            17 -> {
                val model = first as TourPackageModel
                val activity = second as MamiTourOnBoardingActivity
                val state = arg as TourPackageCV.State
                val x32 = Spacing.x32
                val x16 = Spacing.x16
                // Spacing tokens are read into locals once, so the same x16 value fills both outer
                // positions of the Rectangle around x32.
                state.componentMargin = Rectangle(x16, x32, x16)
                state.title = model.name
                state.price = model.price
                state.isShowLabel = model.isFavorite
                state.iconId = model.iconId
                // The button listener captures both the activity and this package model; code 9
                // selects its behaviour inside DispatchFunction0.
                state.buttonClickListener = DispatchFunction0(9, activity, model)
                Unit
            }
            19 -> {
                val activity = first as ManageBookingKostListActivity
                val message = second as String?
                val state = arg as EmptyStateCV.State
                state.backgroundColor = ColorPalette.WHITE
                state.illustration = Illustration.EMPTY_STATE
                state.title = activity.getString(com.dormelor.pay.R.string.title_kos_not_found)
                state.subtitle = message
                // Button text and listener are written only under the all filter; otherwise this
                // branch leaves whatever the state already held, because it never clears them.
                if (activity.viewModel.isFilterAll()) {
                    state.buttonText = activity.getString(com.dormelor.pay.R.string.action_add_kost_now)
                    state.buttonOnClickListener = ManageBookingAction(activity, 6)
                }
                Unit
            }
            20 -> {
                val model = first as SelectPhotoItemModel
                val activity = second as MovePhotoListActivity
                val state = arg as SelectPhotoItemCV.State
                state.item = model
                // The listener holds the activity, not the photo model, and code 0 selects its
                // behaviour.
                state.onChekedListener = PhotoCheckedListener(activity, 0)
                Unit
            }
            27 -> {
                val activity = first as MyKosBillDetailActivity
                val message = second as String?
                val state = arg as SimpleEmptyStateCV.State
                state.title = activity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_data_not_found)
                // Only a null message falls back to the billing-detail error text; an empty string
                // is non-null and is shown as is.
                state.message = message
                    ?: activity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_msg_error_gp_detail_billing)
                Unit
            }
            28 -> {
                val activity = first as MyKosContractActivity
                val terminationDate = second as String?
                val state = arg as TextViewCV.State
                state.componentMargin = Rectangle(top = Spacing.x6)
                // terminationDate is a format argument, so a null date is formatted as the text
                // "null".
                state.text = activity.getString(
                    com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_msg_updated_contract_termination,
                    terminationDate
                )
                state.textColor = ColorPalette.DUSTY_GRAY
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label2Italic
                Unit
            }
            else -> {
                // Catches every type other than 17, 19, 20, 27 and 28. A null room turns name,
                // location, gender and photo into null through the safe calls.
                val room = first as MyKosRoomModel?
                val activity = second as MyKosContractActivity
                val state = arg as MyRoomCV.State
                state.componentMargin = Rectangle(top = Spacing.x24)
                state.name = room?.name
                state.location = room?.areaCity
                state.gender = room?.formattedGender()
                // A null room or typeName reaches the format as null and shows as "null" in the
                // room-number text.
                state.roomNumber = activity.getString(
                    com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_text_room_number,
                    room?.typeName
                )
                state.photo = room?.photo?.medium
                Unit
            }
        }
    }
}
