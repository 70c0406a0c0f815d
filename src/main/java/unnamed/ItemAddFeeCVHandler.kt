/*
 * Provides three callbacks for an additional fee row, chosen by type. Type 0 binds the row's
 * CheckBoxCV state and attaches a type 2 handler as its check listener. Type 1 reports a click as
 * a request to flip the current check. Type 2 reports a check change only when it differs from the
 * current state. Types 1 and 2 read id and checked from itemView.state but call the listeners held
 * by the constructor's state.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.ItemAddFeeCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV

class ItemAddFeeCVHandler(
  private val itemView: ItemAddFeeCV,
  private val state: ItemAddFeeCV.State,
  // 0 binds the check box, 1 handles a click, anything else a check change
  private val type: Int
) : Function1<Any?, Unit> {
  /**
   * This constructor takes its arguments in the opposite order and always builds the binding
   * handler, type 0.
   */
  constructor(state: ItemAddFeeCV.State, itemView: ItemAddFeeCV) : this(itemView, state, 0)

  override fun invoke(value: Any?) {
    when (type) {
      0 -> {
        val checkBoxState = value as CheckBoxCV.State
        val checked: Boolean? = state.isChecked
        // A null isChecked leaves the check box's current value unchanged.
        if (checked != null) {
          checkBoxState.isChecked = checked
        }
        checkBoxState.checkBoxDescription = state.name
        checkBoxState.onCheckChangedListener = ItemAddFeeCVHandler(itemView, state, 2)
      }
      1 -> {
        val id: Int? = itemView.state.id
        val checked: Boolean? = itemView.state.isChecked
        if (id != null && checked != null) {
          val currentCheck: Boolean = checked
          val onItemClick = state.onItemClick
          if (onItemClick != null) {
            onItemClick.invoke(id, currentCheck.not())
          }
        }
      }
      else -> {
        val currentCheck: Boolean = (value as Boolean)
        val id: Int? = itemView.state.id
        val checked: Boolean? = itemView.state.isChecked
        if (id != null && checked != null) {
          val checked2: Boolean = checked
          // Echoes are skipped: if the stored state is true and the event is true, nothing fires.
          if (checked2 != currentCheck) {
            val onItemChecked = state.onItemChecked
            if (onItemChecked != null) {
              onItemChecked.invoke(id, currentCheck)
            }
          }
        }
      }
    }
  }
}
