/*
 * Fills a TotalBroadcastReceiverCV state for CreateBroadcastChatActivity, picking the work by kind
 * and feeding it from the constructor's index and target. The caller builds the binder with an
 * index, a target and a kind, then calls invoke with the component state. For kind 6, target must
 * be a CreateBroadcastChatActivity and value a TotalBroadcastReceiverCV.State, or the casts throw
 * ClassCastException. Only kind 6 is handled, and any other kind leaves the state untouched.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.weldelin.dabang.adapters.AddPhotoAdapterV3
import com.weldelin.dabang.adapters.CampusCitySearchAdapter
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.feature.booking.ui.components.AlertScarcityCV
import com.weldelin.dabang.feature.booking.ui.components.BookingRentSectionCV
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastReceiverModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastReceiverItemCV
import com.weldelin.dabang.feature.broadcastChat.ui.components.TotalBroadcastReceiverCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPeriodSegmentCV
import com.weldelin.dabang.feature.goldplus.views.components.SpecialGoldplusPeriodSegmentCV
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiads.ui.components.OnBoardingMamiAdsCV
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.items.AddPhotoItemV3
import com.weldelin.dabang.items.CampusItem
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.weldelin.dabang.views.components.OwnerManageKosMenuCV
import com.weldelin.dabang.views.components.RoomSuggestionCV
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.formatToStringNumber
import com.dormelor.pay.ui.components.MonthItemComponent
import com.dormelor.pay.ui.dialogs.ChooseMonthDialog

/**
 * Cases of [StateBinder2] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
// Case 6 joined StateBinder2 (CreateBroadcastChatActivity binds it) without its tooltip line: CreateBroadcastChatHandler 10 is in the left-out CreateBroadcastChatHandlerNewerVersion.
class StateBinder2NewerVersion(
    val index: Int,
    val target: Any?,
    val kind: Int,
) {
    /**
     * Both the value and the target are cast only inside the matching case, so a null or wrongly
     * typed argument fails there and not on entry.
     */
    fun invoke(value: Any?) {
        // The when has no else branch, so a kind other than 6 returns without reading the value or
        // the target.
        when (kind) {
            6 -> {
                val activity = target as CreateBroadcastChatActivity
                val state = value as TotalBroadcastReceiverCV.State
                // The index becomes the receiver total: a binder built with index 12 sets
                // totalBroadcastReceiver to 12.
                state.totalBroadcastReceiver = index
                // The click on the receivers link goes to the activity through
                // CreateBroadcastChatClickAction with selector 3, so the state itself holds no
                // click logic.
                state.seeBroadcastReceiverOnClickListener = CreateBroadcastChatClickAction(activity, 3)
                // The tooltip callback also holds the activity, with selector 10, so both
                // listeners keep a reference to it for as long as the state holds them.
                state.showTooltipTotalBCReceiver = CreateBroadcastChatHandler(activity, 10)
                // The explicit Unit is the value invoke would return anyway, and returning here
                // ends the case once the state is filled.
                return Unit
            }
        }
    }
}
