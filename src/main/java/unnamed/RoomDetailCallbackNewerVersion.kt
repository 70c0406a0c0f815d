/*
 * Runs a room-detail callback chosen by its id on the given activity. Id 28 takes a completely
 * visible item and launches a coroutine in the activity's lifecycle scope. That coroutine runs
 * KosTypeVisibilityTracker, built from the item and the activity. Other ids do nothing.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.controllers.ContactController
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.dialogs.refund.KosRefundInfoBottomDialog
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.items.refund.KosRefundPolicyCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.SpecificCaseModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.ui.activities.DetailPromoActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.components.WaitingListButtonGroupCV
import com.dormelor.pay.trackers.OwnerBookingTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Cases of [RoomDetailCallback] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class RoomDetailCallbackNewerVersion(val activity: RoomDetailActivity, val callbackId: Int) {
    /**
     * The argument is untyped so that one entry point can serve every callback id. Each case casts
     * it to the type its id expects, and a value of any other type throws ClassCastException.
     */
    fun invoke(p1: Any?) {
        // The when has no else branch, so an id without a case returns without any effect.
        when (callbackId) {
            28 -> {
                // The cast is to a non-null type, so a null p1 also throws here rather than
                // reaching the tracker.
                val it = p1 as CompletelyVisibleItemModel
                // Tracking runs in lifecycleScope on the main dispatcher, so it is cancelled when
                // the activity is destroyed.
                activity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = KosTypeVisibilityTracker(it, activity)
                )
            }

        }
    }
}
