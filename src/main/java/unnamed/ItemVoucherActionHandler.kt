/*
 * Handles a voucher item's buttons in roles chosen by kind. Kind 0 makes a ButtonCV.State a medium
 * button labelled with the use string and wires a kind 1 handler as its click listener. Kind 1
 * calls onUseClick on a click, and any other kind calls onDetailClick.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.booking.ui.components.ItemVoucherCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ItemVoucherActionHandler(val component: ItemVoucherCV, val kind: Int): Function1<Any,
    Unit> {
  override fun invoke(obj: Any) {
    when (kind) {
      0 -> {
        val bcv = obj as ButtonCV.State
        bcv.buttonText = component.getContext().getString(com.weldelin.dabang.lib.core.ui.R.string.use)
        bcv.buttonSize = ButtonCV.ButtonSize.MEDIUM
        bcv.onClickListener = ItemVoucherActionHandler(component, 1)
      }
      1 -> {
        val v = obj as View
        // A null callback makes the click do nothing.
        component.state.onUseClick?.invoke()
      }
      else -> {
        val v = obj as View
        val onDetailClick = component.state.onDetailClick
        if (onDetailClick != null) {
          onDetailClick.invoke()
        }
      }
    }
  }
}
