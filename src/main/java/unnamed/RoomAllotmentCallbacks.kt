/*
 * Serves as one reusable callback type for the room-allotment fragment, with the behaviour fixed
 * by kind at construction. The state builders for the save button and the search field each create
 * new instances, of kinds 2 and 6, as their listeners, so clicks and text changes come back
 * through this same class. The other kinds take pushed values and write them into the fragment's
 * viewModel or toggle and retitle the binding's views. Every kind reads the fragment's viewModel
 * or binding when invoked, so the binding must exist by the time the view-related kinds run.
 */
package unnamed

import android.text.InputType
import android.view.View
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.dormelor.pay.R
import com.dormelor.pay.ui.fragments.ProcessTenantContractRoomAllotmentFragment

/* Callbacks of ProcessTenantContractRoomAllotmentFragment; [kind] picks the body:
 *
 *   kind : body
 *   0    : save button state
 *   1    : setCurrentUnitRoomId(Int)
 *   2    : save button click -> acceptRegistration / page=1
 *   3    : search field state
 *   4    : empty-result flag: swap empty/list views
 *   5    : room list: empty vs not-found text
 *   6    : search text changed
 *   else : (RoomNumberModel) -> showSnackbar("room not empty")
 */
class RoomAllotmentCallbacks(
    val fragment: ProcessTenantContractRoomAllotmentFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Each listed kind returns early, so only kinds outside 0 to 6 reach the closing snackbar. The
     * cast on each branch throws if arg has another type.
     */
    override fun invoke(arg: Any?): Unit {
        when (kind) {
            0 -> {                                       // save button state
                val s = arg as ButtonCV.State
                s.buttonText = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.save)
                s.buttonSize = ButtonCV.ButtonSize.LARGE
                s.buttonType = ButtonCV.ButtonType.PRIMARY
                // The width is set only while the fragment is attached to a context. Otherwise the
                // state keeps its previous width.
                fragment.getContext()?.dimen(R.dimen.dp_0)?.let { s.buttonWidth = it }
                s.componentMargin = Rectangle(Spacing.x16)
                s.onClickListener = RoomAllotmentCallbacks(fragment, 2)
                return Unit
            }
            1 -> {                                       // current unit room id -> setCurrentUnitRoomId(Int)
                // A null arg fails this cast, so callers must always pass a number.
                fragment.viewModel.currentUnitRoomId = arg as Int
                return Unit
            }
            2 -> {                                       // Save button clicked
                // The cast only checks that the click came with a View. The view itself is not
                // used.
                arg as View
                val selectedRoom = fragment.viewModel.getSelectedRoomNumber()
                if (selectedRoom != null) {
                    val pageCount = fragment.viewModel
                            .fragments.size
                    // A flow with fewer than two pages accepts at once with the stored room id.
                    // For example, a flow of three fragments moves to page index 1 instead.
                    if (pageCount < 2) {
                        fragment.viewModel.acceptRegistration(fragment.viewModel.currentUnitRoomId)
                    } else {
                        fragment.viewModel
                            .currentPage.value = 1
                    }
                } else {
                    // Without a selected room, nothing is accepted and the page stays where it is.
                    // Only the prompt is shown.
                    fragment.showSnackbar(
                        fragment.getString(R.string.msg_please_select_room_number),
                        false,
                    )
                }
                return Unit
            }
            3 -> {                                       // search field state
                val s = arg as InputFieldCV.State
                val text = fragment.viewModel
                        .searchKey.value
                // A null search key starts the field empty rather than failing.
                s.inputText = text ?: ""
                s.inputSize = InputSize.MEDIUM
                s.inputType = InputType.TYPE_CLASS_TEXT
                s.inputLeftIcon = BasicIcon.SEARCH
                s.onAfterTextChangedListener = RoomAllotmentCallbacks(fragment, 6)
                return Unit
            }
            4 -> {                                       // empty-result flag
                // A null flag is ignored, so the views keep their current visibility. True shows
                // the empty-state views and hides the list, and false does the reverse.
                val isEmpty = arg as Boolean?
                if (isEmpty != null) {
                    fragment.binding.emptyListToUpdateRoom.visibility =
                        if (isEmpty) View.VISIBLE else View.GONE
                    fragment.binding.processContractRoomList.visibility =
                        if (isEmpty) View.GONE else View.VISIBLE
                    fragment.binding.emptyListIllustration.visibility =
                        if (isEmpty) View.VISIBLE else View.GONE
                    fragment.binding.emptyListTitleMessage.visibility =
                        if (isEmpty) View.VISIBLE else View.GONE
                    fragment.binding.emptyListCaptionMessage.visibility =
                        if (isEmpty) View.VISIBLE else View.GONE
                }
                return Unit
            }
            5 -> {                                       // room list: swap text on empty
                val list = arg as ArrayList<RoomNumberModel>?
                if (list != null) {
                    // An empty list gets the no-rooms-yet texts. A non-empty one gets the
                    // not-found texts, which show only while kind 4 has made the empty views
                    // visible.
                    if (list.isEmpty()) {
                        fragment.binding.emptyListTitleMessage.text =
                            fragment.getString(R.string.title_room_number_empty_data)
                        fragment.binding.emptyListCaptionMessage.text =
                            fragment.getString(R.string.msg_add_room_number_empty)
                    } else {
                        fragment.binding.emptyListTitleMessage.text =
                            fragment.getString(R.string.title_room_number_not_found)
                        fragment.binding.emptyListCaptionMessage.text =
                            fragment.getString(R.string.msg_suggestion_room_number_not_found)
                    }
                }
                return Unit
            }
            6 -> {                                       // search text changed
                val query = arg as String
                // The key is stored before the search runs, so the viewModel's searchKey matches
                // the query being searched.
                fragment.viewModel
                    .searchKey.value = query
                fragment.viewModel.executeSearchKey(query)
                fragment.viewModel.updateSelectedRoomPosition()
                // The flag is read after the search and reselection calls. Only an explicit false
                // counts as having results, so null is treated as no results.
                val hasResults = fragment.viewModel.isEmptyListResult.value == false
                fragment.highlightCurrentUnit(hasResults)
                return Unit
            }
        }
        // Any other kind: the chosen room is already occupied
        fragment.showSnackbar(fragment.getString(R.string.msg_room_not_empty), true)
        return Unit
    }
}
