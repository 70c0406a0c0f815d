/*
 * Routes the room-number screen's callbacks by index. Index 0 sets up the search field, 1 warns
 * that a room is not empty, 2 stores a picked row, 3 configures the confirm button, 4 validates on
 * click, and any other index searches for the typed text. The field and the button get new
 * instances of this class with other indexes. This way, text changes reach the search branch and
 * clicks reach validation.
 */
package unnamed

import android.text.InputType
import android.view.View
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.OwnerRoomNumberActivity

class OwnerRoomNumberHandler(
    val activity: OwnerRoomNumberActivity,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(any: Any?) {

        if(index == 0) {
            return (any as InputFieldCV.State).run {
                val viewModel = activity.viewModel
                // A null search key appears as empty text.
                inputText = viewModel.searchKey.value.orEmpty()
                inputSize = InputSize.MEDIUM
                inputType = InputType.TYPE_CLASS_TEXT
                inputLeftIcon = BasicIcon.SEARCH
                // Index 5 matches no branch, so text changes fall through to the search code at
                // the end.
                onAfterTextChangedListener = OwnerRoomNumberHandler(activity, 5)
            }
        }

        if(index == 1) {
            val result = any as RoomNumberModel
            activity.showSnackbar(activity.getString(R.string.msg_room_not_empty), true)
            return Unit
        }

        // Stores the chosen row's unit id (the adapter hands its position), checks that row and
        // rebinds the confirm button so its enabled state reflects the new selection.
        if(index == 2) {
            val result = any as Int
            // roomUnitAdapter must be set and the position must lie within its items. Otherwise
            // this throws NullPointerException or IndexOutOfBoundsException.
            activity.viewModel.currentUnitRoomId = activity.roomUnitAdapter!!.items[result].id
            activity.autoSelectedScrollItem(true)
            activity.binding.confirmRoomNumberButtonCV.bind(OwnerRoomNumberHandler(activity, 3))
            return Unit
        }

        if(index == 3) {
            return (any as ButtonCV.State).run {
                buttonText = activity.getString(R.string.action_applied)
                buttonWidth = asDimen(R.dimen.dp_0)
                buttonType = ButtonCV.ButtonType.PRIMARY
                onClickListener = OwnerRoomNumberHandler(activity, 4)
                // Enabled only while the view model reports a selected room number.
                isEnabled = activity.viewModel.getSelectedRoomNumber() != null
            }
        }

        if(index == 4) {
            val clickView = any as View
            activity.validateSelectedOption()
            return Unit
        }

        val param = any as String
        val viewModel = activity.viewModel
        // The key is stored first, so that rebinding the field through index 0 shows it. After the
        // search, the selection position is refreshed. The list scrolls to it only when the
        // empty-result flag is exactly false; a null flag counts as no scroll.
        viewModel.searchKey.value = param
        activity.viewModel.executeSearchKey(param)
        activity.viewModel.updateSelectedRoomPosition()
        activity.autoSelectedScrollItem(activity.viewModel.isEmptyListResult.value == false)

        return Unit
    }
}
