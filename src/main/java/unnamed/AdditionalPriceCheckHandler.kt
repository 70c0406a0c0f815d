/*
 * Drives an additional-price checkbox in one of two roles chosen by kind. Kind 0 fills a
 * CheckBoxCV.State from the component state and installs a kind 1 handler as its change listener.
 * Any other kind receives the new Boolean and forwards it, with the current additional price, to
 * the state's onCheckChanged callback.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.models.AdditionalRoomModel
import com.weldelin.dabang.views.TenantAdditionalPriceComponent

class AdditionalPriceCheckHandler(val state: TenantAdditionalPriceComponent.State, val kind: Int): Function1<Any, Unit> {
  override fun invoke(obj: Any) {
    when (kind) {
      0 -> {
        val cv = obj as CheckBoxCV.State
        val additionalPrice: AdditionalRoomModel? = state.additionalPrice
        // The box starts checked only when an additional price exists and its isSelected is
        // exactly true, so a null isSelected shows as unchecked.
        cv.isChecked = additionalPrice != null && additionalPrice.isSelected == true
        cv.checkBoxDescriptionType = CheckBoxCV.Type.DEFAULT
        cv.onCheckChangedListener = AdditionalPriceCheckHandler(state, 1)
      }
      else -> {
        val isChecked: Boolean = obj as Boolean
        val additionalPrice: AdditionalRoomModel? = state.additionalPrice
        // The change is dropped when there is no additional price or no callback.
        if (additionalPrice != null) {
          val onCheckChanged = state.onCheckChanged
          if (onCheckChanged != null) {
            onCheckChanged.invoke(additionalPrice, isChecked)
          }
        }
      }
    }
  }
}
