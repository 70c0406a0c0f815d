/*
 * Expands a modal's Material bottom sheet by finding the sheet frame inside the modal's dialog,
 * setting its peek height and switching its behavior to expanded. In full-screen state, the window
 * height is used for both the sheet's height and its peek height.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandLambda(
    private val anchorView: View?,
    private val modalCV: DefaultModalCV,
    private val state: DefaultModalCV.State
) {
    // Expands the bottom sheet; a full-screen modal takes the whole window height
    fun expand() {
        // Nothing happens if the anchor view is null, the dialog is not a BottomSheetDialog, or
        // the sheet frame is not found.
        anchorView?.let {
            val dialog = modalCV.dialog as? BottomSheetDialog
            val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            val params = bottomSheet?.layoutParams
            bottomSheet?.run {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                if (state.isFullScreen) {
                    params?.height = modalCV.windowHeight
                    behavior.peekHeight = modalCV.windowHeight
                } else {
                    // The peek height follows the anchor's current height, which is 0 if the
                    // anchor has not been laid out yet.
                    behavior.peekHeight = it.height
                }
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
