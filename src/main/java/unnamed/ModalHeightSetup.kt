package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.CoroutineScope

/**
 * Body of setupModalHeight of the bottom-sheet modals (time picker, destructive and list modals):
 * lets the sheet open with its whole content visible, by taking the measured height of the
 * modal's root as the sheet's peek height. A root outside a bottom sheet is left as it is.
 */
class ModalHeightSetup(
    private val view: View,
    private val modal: BaseModalCV
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parent = view.parent as? View ?: return
        val behavior = (parent.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
            ?: return
        behavior.peekHeight = view.measuredHeight
    }
}
