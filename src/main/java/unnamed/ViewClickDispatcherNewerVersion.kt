/*
 * Handles a click by type. For type 23, the target is a BookingPriceRadioCV state, and its
 * radio-selection callback, when one is set, receives the id of the state's item. The clicked view
 * is not read, and any other type does nothing. A target of another class under type 23 throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.weldelin.dabang.adapters.AlbumApartmentAdapter
import com.weldelin.dabang.adapters.createkos.AdditionalPriceAdapter
import com.weldelin.dabang.core.dabang.views.BaseDialogView
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.dialogs.ActionPhotoBottomView
import com.weldelin.dabang.feature.base.ui.views.BookingDateBottomDialog
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceMamiAdsCV
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.feature.managecontract.ui.components.BillInfoCV
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.ui.activities.AdsPromotionActivity
import com.weldelin.dabang.ui.activities.AllKosTypeActivity
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity
import com.weldelin.dabang.ui.activities.BookingStatisticInformationActivity
import com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.views.BottomAddDeleteRoomView
import com.weldelin.dabang.views.BottomMenuUploadView
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.billing.BillingMessageComponent
import com.weldelin.dabang.views.billing.BillingSortingCV
import com.weldelin.dabang.views.components.BookingPriceRadioCV
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.dormelor.pay.ui.components.BankInfoComponent
import com.dormelor.pay.ui.dialogs.BookingActivationDialog
import com.dormelor.pay.ui.dialogs.BottomCheckInDialog

/**
 * Cases of [ViewClickDispatcher] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class ViewClickDispatcherNewerVersion(private val target: Any, private val type: Int) {
    fun invoke(v: View) {
        // The type is fixed at construction, so one instance always takes the same branch.
        when (type) {
            23 -> {
                // The state is read at click time, not at construction, so a callback or item set
                // later is still seen.
                val state: BookingPriceRadioCV.State = this.target as BookingPriceRadioCV.State
                // Read into a local once, so the null check and the call use the same callback.
                val onRadioSelected = state.onRadioSelected
                // With no callback set, the click is ignored and the item is not read.
                if (onRadioSelected != null) {
                    // Also read once into a local, so the null test and the id read refer to the
                    // same item.
                    val item = state.item
                    // A missing item passes a null id to the radio callback instead of skipping
                    // it.
                    onRadioSelected.invoke(
                        if (item != null) item.id else null
                    )
                }
            }

        }
    }
}
