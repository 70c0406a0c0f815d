/*
 * Runs as a coroutine body that forces the photo guide modal's bottom sheet fully open. It finds
 * the Material design_bottom_sheet frame inside the modal's BottomSheetDialog. It then sets both
 * the frame's layout height and the behavior's peek height to getWindowHeight() before switching
 * the behavior to expanded. Nothing happens if the view is null, the dialog is not a
 * BottomSheetDialog or the frame is missing.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class MamiPhotoGuideSheetExpand(
    val view: View?,
    val modal: MamiPhotoGuideModalCV
) : suspend (CoroutineScope) -> Unit {

    // Expands the bottom sheet to the full window height.
    override suspend fun invoke(scope: CoroutineScope) {
        if (view != null) {
            val dialog: Dialog? = modal.dialog
            val bottomSheetDialog: AppCompatDialog? = dialog as? BottomSheetDialog
            val sheetView: View? = bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            val sheetFrame: FrameLayout? = sheetView as? FrameLayout
            val params: ViewGroup.LayoutParams? = sheetFrame?.layoutParams
            if (sheetFrame != null) {
                val behavior = BottomSheetBehavior.from(sheetFrame)
                if (params != null) {
                    params.height = modal.getWindowHeight()
                }
                // With the peek height equal to the window height, even the collapsed sheet fills
                // the window.
                behavior.peekHeight = modal.getWindowHeight()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
