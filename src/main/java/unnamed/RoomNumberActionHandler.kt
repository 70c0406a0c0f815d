/*
 * Acts as every callback of the room-number change screen and picks its behavior by kind. Some
 * kinds set up the add-room button, search bar and empty state, and others react to clicks and
 * search text. The setup kinds create new handlers of other kinds as their listeners, so one class
 * covers both setup and events.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Intrinsics

import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.SearchBarCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class RoomNumberActionHandler(
    val activity: OwnerChangeRoomNumberActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(kind) {
            0 -> {
                // The argument is cast to the type that the kind expects, so a kind paired with
                // the wrong argument throws ClassCastException.
                it as ButtonCV.State
                Intrinsics.checkNotNullParameter(it, "\$this\$bind")
                it.apply {
                    buttonText = activity.getString(R.string.feature_manage_contract_action_add_room)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonDrawable = BasicIcon.ADD_PLUS
                    // A button click runs kind 1, which opens the room allotment update.
                    onClickListener =
                        RoomNumberActionHandler(activity, 1)
                }
            }
            1 -> {
                it as View
                activity.openOwnerUpdateRoomAllotment()
            }
            2 -> {
                // Null search text is searched as an empty string.
                it as String?
                activity.viewModel.onSearch(it ?: "")
            }
            3 -> {
                it as View
                activity.validateSelectedOption()
            }
            4 -> {
                it as EmptyStateCV.State
                it.apply {
                    // The view model's error message, when present, takes priority over the
                    // generic not-found title.
                    title = activity.viewModel.errMessage ?: activity.getString(R.string.feature_manage_contract_err_title_room_not_found)
                    illustration = Illustration.KOS_NOT_FOUND
                }
            }
            else -> {
                // Every kind outside 0 to 4, negatives included, lands here.
                it as SearchBarCV.State
                it.apply {
                    hint = activity.getString(R.string.feature_manage_contract_title_search_room_number)
                    text = ""
                    // Delayed text changes go to kind 2, which forwards the search text.
                    onDelayedTextChangedListener = RoomNumberActionHandler(activity, 2)
                }
            }
        }
    }
}
