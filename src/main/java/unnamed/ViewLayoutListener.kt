/*
 * Runs on each global layout pass for a target chosen by kind. Kind 0 hands off to
 * MamiScrollView.handleGlobalLayout; any other kind treats target as a ReportReasonModalCV, infers
 * keyboard visibility from the window's visible frame, records it, rebuilds items, and launches a
 * main-dispatcher coroutine to update the bottom sheet height.
 */
package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.weldelin.dabang.core.extensions.heightScreenSize
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.dormelor.pay.ui.views.MamiScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Global layout listener that either forwards to a [MamiScrollView], or checks whether the
 * keyboard is shown for a [ReportReasonModalCV] and updates the modal accordingly.
 */
class ViewLayoutListener(
    val target: Any,
    val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            // A target that does not match its kind makes the cast throw ClassCastException.
            0 -> MamiScrollView.handleGlobalLayout(target as MamiScrollView)
            else -> {
                var _this = target as ReportReasonModalCV

                val r = Rect()
                val editText = _this.editText

                // If editText is null, r stays all zeros, so keypadHeight equals the screen height
                // and the keyboard counts as visible.
                editText?.getWindowVisibleDisplayFrame(r)

                val screenHeight = _this.requireActivity().heightScreenSize()
                val keypadHeight = screenHeight - r.bottom
                // Example: on a 2000px screen the threshold is 300px; a frame bottom of 1800 gives
                // 200 and counts as hidden, while 1200 gives 800 and counts as visible.
                if (keypadHeight < screenHeight * 0.15) { //keyboard is hidden
                    _this.keyboardVisible = false
                    _this.rebuildItems(false)
                    val view = _this.view
                    // The coroutine uses the view captured here, not whatever _this.view holds
                    // when it runs.
                    _this.launch(Dispatchers.Main) { BottomSheetHeightUpdater(view, _this, false).invoke(this) }
                } else { //keyboard is visible
                    _this.keyboardVisible = true
                    _this.rebuildItems(true)
                    val view = _this.view
                    _this.launch(Dispatchers.Main) { BottomSheetHeightUpdater(view, _this, true).invoke(this) }
                }
            }
        }
    }

}
