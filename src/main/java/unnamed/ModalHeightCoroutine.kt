/*
 * Coroutine body that sizes and expands the bottom sheet of a FakeDoorModalCV. It looks up the
 * sheet's FrameLayout in the modal's BottomSheetDialog. It then sets the peek height to the window
 * height when expanded, or else to the given view's height.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.CoroutineScope

class ModalHeightCoroutine(
    private val view: View?,
    private val modal: FakeDoorModalCV,
    private val expanded: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val v = view
        // Nothing happens if the view is null, the dialog is not a BottomSheetDialog or the sheet
        // view is missing.
        if (v != null) {
            val l = (modal.dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            val p = l?.run { layoutParams }

            if (l != null) {
                val b = BottomSheetBehavior.from(l)

                if (expanded) {
                    // Expanded mode also stretches the sheet's layout height to the window height,
                    // not only its peek height.
                    p?.height = modal.getWindowHeight()

                    b.peekHeight = modal.getWindowHeight()
                } else {
                    b.peekHeight = v.height
                }

                // The sheet is expanded in both branches; only the heights differ.
                b.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
