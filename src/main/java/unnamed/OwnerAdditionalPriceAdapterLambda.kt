/*
 * Serves as three callbacks for OwnerAdditionalTypeAdapter, selected by branch. Branch 0 fills the
 * button state for adding another price. Branch 1 sends an item to the adapter's edit listener.
 * Every other value sends it to the delete listener. Each branch casts obj to the type it expects.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.adapters.OwnerAdditionalTypeAdapter
import com.dormelor.pay.models.OwnerAdditionalPriceModel

class OwnerAdditionalPriceAdapterLambda(val adapter: OwnerAdditionalTypeAdapter, val branch: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (branch) {
            0 -> {
                val state = obj as ButtonCV.State
                // The label is read from the adapter's context each time the state is built.
                state.buttonText = adapter.context.getString(com.dormelor.pay.R.string.action_add_another_price_camel_case)
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonDrawable = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_add_plus
                state.drawablePosition = ButtonCV.DrawablePosition.RIGHT
            }
            1 -> {
                val item = obj as OwnerAdditionalPriceModel
                // The edit listener gets null as its first argument and the item as its second.
                adapter.editListener.invoke(null, item)
            }
            else -> {
                val item = obj as OwnerAdditionalPriceModel
                adapter.deleteListener.invoke(item)
            }
        }
    }
}
