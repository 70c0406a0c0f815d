/*
 * Saves a price component entered in a dialog on the owner room price screen, tagging it as a
 * deposit when index is 0 and as a fine for any other index. When items is null, a new component
 * is created for the current room; otherwise the existing component with items.id is updated.
 */
package unnamed

import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.dormelor.pay.models.OwnerAdditionalPriceModel

class OwnerRoomPriceTypeSetter(
    val items: OwnerAdditionalPriceModel?,
    val activity: OwnerRoomPriceActivity,
    val index: Int
): (OwnerAdditionalPriceModel?) -> Unit {
    override fun invoke(model: OwnerAdditionalPriceModel?) {
        // The dialogs hand over no model when nothing was entered; there is then nothing to save.
        val t = model ?: return
        when (index) {
            0 -> {
                t.type = "deposit"
                if (items == null) {
                    // Without loaded room data the id falls back to 0, so the component is created
                    // against room id "0".
                    val roomId = activity.viewModel.roomData.value?.id ?: 0
                    activity.viewModel.createPriceComponent(roomId.toString(), t)
                } else {
                    (activity.viewModel.updatePriceComponent(items.id.toString(), t))
                }
            }
            else -> {
                t.type = "fine"
                if (items == null) {
                    val roomId = activity.viewModel.roomData.value?.id ?: 0
                    activity.viewModel.createPriceComponent(roomId.toString(), t)
                } else {
                    (activity.viewModel.updatePriceComponent(items.id.toString(), t))
                }
            }
        }
    }
}
