/*
 * Fills in one ButtonCV.State for a kost list item, choosing delete, edit kost or edit personal
 * data by mode. Every mode uses a medium button. Whether the button is enabled comes from
 * item.hasPermission with a LimitingGoldPlusEnum value, and in the first two modes it also
 * requires isOwner.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.enums.LimitingGoldPlusEnum
import com.weldelin.dabang.items.PropertyKostItem
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class PropertyKostButtonBinder(
   val item: PropertyKostItem,
   val isOwner: Boolean,
   val mode: Int
) : Function1<ButtonCV.State, Unit> {
   /**
    * Mode 0 configures delete, mode 1 edit kost (opens the kost for editing), and any other value
    * edit personal data. Each mode sets its own click action.
    */
   public override operator fun invoke(state: ButtonCV.State) {
      when (mode) {
         0 -> {
            state.buttonText = item.context.getString(R.string.action_delete_kost)
            state.buttonSize = ButtonCV.ButtonSize.MEDIUM
            state.buttonType = ButtonCV.ButtonType.TERTIARY
            val x0: Spacing = Spacing.x0
            state.buttonWidth = x0.value
            // Delete puts Spacing.x4 in the third Rectangle slot, while edit kost puts it in the
            // first slot.
            state.componentMargin = Rectangle(x0, x0, Spacing.x4, x0)
            // Deleting stays disabled while the kost has an active promotion
            val entity: OwnerDataKostEntity? = item.entity
            // A null entity counts as not promoted, so for example an owner with a null entity and
            // DELETE_KOS permission gets an enabled button.
            state.isEnabled = isOwner
               && entity?.isActivePromoteProperty != true
               && item.hasPermission(LimitingGoldPlusEnum.DELETE_KOS.value)
            // Delete and edit personal data share PropertyKostClickListener and differ only in the
            // code passed: 2 here, 3 below.
            state.onClickListener = PropertyKostClickListener(item, 2)
         }
         1 -> {
            state.buttonText = item.context.getString(R.string.action_edit_kost)
            state.buttonSize = ButtonCV.ButtonSize.MEDIUM
            state.buttonType = ButtonCV.ButtonType.SECONDARY
            val x0: Spacing = Spacing.x0
            state.buttonWidth = x0.value
            state.componentMargin = Rectangle(Spacing.x4, x0, x0, x0)
            // Unlike delete, edit kost ignores promotion state and needs only ownership plus the
            // EDIT_KOS permission.
            state.isEnabled = isOwner && item.hasPermission(LimitingGoldPlusEnum.EDIT_KOS.value)
            state.onClickListener = { item.openPreviewCreateKost() }
         }
         else -> {
            state.buttonText = item.context.getString(R.string.action_edit_personal_data)
            state.buttonSize = ButtonCV.ButtonSize.MEDIUM
            state.buttonType = ButtonCV.ButtonType.SECONDARY
            // Non-owners get width -1 and no x4 margin, while owners get the zero spacing width
            // and an x4 first margin.
            state.buttonWidth = if (isOwner) Spacing.x0.value else -1
            val x0: Spacing = Spacing.x0
            state.componentMargin = Rectangle(
               if (isOwner) Spacing.x4 else Spacing.x0,
               x0,
               x0,
               x0
            )
            // isOwner is not checked here, so a non-owner with EDIT_KOS permission still gets an
            // enabled button.
            state.isEnabled = item.hasPermission(LimitingGoldPlusEnum.EDIT_KOS.value)
            state.onClickListener = PropertyKostClickListener(item, 3)
         }
      }
   }
}
