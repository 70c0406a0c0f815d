/*
 * Sends one click to one of nine actions, chosen by kind, on a target of the matching type. The
 * target is cast only when the click happens. A kind that does not match its target throws
 * ClassCastException at click time, not when the listener is created.
 */
package unnamed

import android.view.View
import com.facebook.internal.WebDialog
import com.weldelin.dabang.core.ui.components.UploadPhotoCV
import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.ui.activities.TransactionHistoryActivity
import com.weldelin.dabang.ui.activities.WishlistActivity
import com.dormelor.pay.ui.components.TitleWithActionComponent
import com.dormelor.pay.ui.dialogs.ZoomImageDialog

internal class SwitchClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds 0 to 7 each map to a fixed target type. Any other value, negatives included, falls
        // through to ZoomImageDialog. For example, kind 3 opens the filter on a
        // TransactionHistoryActivity.
        when (kind) {
            // Kinds 0, 1 and 4 call nullable listener fields, so the click does nothing while
            // those fields are unset.
            0 -> (target as TitleNavBarCV.State).onBackListener?.invoke()
            1 -> (target as TitleWithActionComponent.State).actionClick?.invoke()
            2 -> (target as TooltipCV).removeTooltip()
            3 -> (target as TransactionHistoryActivity).openFilter()
            4 -> (target as UploadPhotoCV.State)
                .onClickListener?.invoke()
            5 -> (target as ViewedFragment)
                .openSortingListBooking()
            6 -> (target as WebDialog).cancel()
            7 -> (target as WishlistActivity).onBackPressed()
            else -> (target as ZoomImageDialog).cancelDialog()
        }
    }
}
