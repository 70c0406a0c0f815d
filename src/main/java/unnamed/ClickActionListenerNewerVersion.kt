/*
 * Dispatches an invocation on an integer action code fixed at construction, applied to a target
 * object that each case casts to the type it needs. The only handled code, 1, treats the target as
 * a ChatPretextCV and toggles its expanded state, then hands the new value to the state's toggle
 * callback. Arguments passed to invoke are ignored, and any other code does nothing.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import com.weldelin.dabang.core.extensions.intentToRoomChatWhatsApp
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.dialogs.DetailPhotoBottomView
import com.weldelin.dabang.feature.base.ui.views.ContractSubmissionItemCV
import com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoCV
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoSmallCV
import com.weldelin.dabang.feature.chat.ui.activities.DownloadFileChatActivity
import com.weldelin.dabang.feature.chat.ui.components.ChatPretextCV
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.items.CityItem
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.R
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DestructiveModalCV
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.FilterKosActivity
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity
import com.weldelin.dabang.ui.activities.GPStatisticPerformanceActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity
import com.weldelin.dabang.viewModels.FormFinishedContractViewModel
import com.weldelin.dabang.views.TerminateDateDialogCV
import com.weldelin.dabang.views.components.CheckBoxFilterCV
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import com.weldelin.template.activities.GITActivity
import com.dormelor.pay.databinding.ActivityEditPriceBinding
import com.dormelor.pay.ui.activities.DetailTenantBookingActivity
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.ui.activities.FormAddTenantActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

// Cases of ClickActionListener that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ClickActionListenerNewerVersion(
  val target: Any,
  val action: Int
) {
    /**
     * Takes any number of arguments but reads none of them; the result depends only on target and
     * action.
     */
    fun invoke(vararg args: Any?) {
        // The when has no else branch, so an unmatched action code returns without effect or
        // error.
        when (action) {
      // Each call with code 1 alternates the flag, so two calls return it to where it started.
      1 -> {
        // An unchecked cast: a target that is not a ChatPretextCV throws ClassCastException before
        // any state changes.
        with(target as ChatPretextCV) {
          // The flag is flipped before the callback runs, so listeners receive the new expanded
          // state.
          state.isExpanded = !state.isExpanded
          // A null onToggleChange skips the notification, but the flag has already been flipped.
          // For example, false becomes true and the callback receives true.
          state.onToggleChange?.invoke(state.isExpanded)
        }
      }
        }
    }
}
