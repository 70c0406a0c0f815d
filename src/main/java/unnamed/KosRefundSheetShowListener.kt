/*
 * Locks a refund-info bottom sheet open when its dialog is shown: it finds the Material sheet
 * container, stretches it to full height, expands it and turns off dragging and hiding.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.weldelin.dabang.dialogs.refund.KosRefundInfoBottomDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class KosRefundSheetShowListener(val dialog: KosRefundInfoBottomDialog) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // The cast assumes the shown dialog is a BottomSheetDialog; any other dialog throws
        // ClassCastException. If the container is not found, nothing changes.
        val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expand the sheet to full height and keep it from being dragged or hidden
            val layoutParams = bottomSheet.layoutParams
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT. Assigning the params back on the next
            // line makes the view lay itself out again with the new height.
            layoutParams.height = -1
            bottomSheet.layoutParams = layoutParams
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setDraggable(false)
            behavior.setHideable(false)
        }
    }
}
