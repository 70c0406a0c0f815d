/*
 * Builds the no-active-kost modal on an OwnerManageFragment and supplies the handlers for its
 * buttons. All handlers share one Ref.BooleanRef, so the button handlers and the dismiss listener
 * work on the same flag. The type-0 instance is used first, to fill the modal state. It creates
 * type-1 and type-2 instances for the right and left buttons.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import kotlin.jvm.internal.Ref

// type 0 builds the no-active-kost modal, 1 handles its add button, any other value its later button
class OwnerManageModalHandler private constructor(
    private val type: Int,
    private val dismissed: Ref.BooleanRef,
    private val fragment: OwnerManageFragment
) : (Any?) -> Unit {

    /**
     * Always selects type 0, the modal builder.
     */
    constructor(fragment: OwnerManageFragment, dismissed: Ref.BooleanRef) : this(0, dismissed, fragment)

    /**
     * Takes any type. Values other than 0 and 1 fall through to the later-button branch.
     */
    constructor(dismissed: Ref.BooleanRef, fragment: OwnerManageFragment, type: Int) : this(type, dismissed, fragment)

    override operator fun invoke(view: Any?) {
        when (type) {
            0 -> {
                with(view as DefaultModalCV.State) {
                    OwnerManageFragment.run {
                        title = fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.title_modal_no_active_kost)
                        subtitle = fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.msg_modal_no_active_kost)
                        rightButtonText = fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.add_kost)
                        // The child handlers get the same dismissed ref and fragment, so a button
                        // click changes the flag that the dismiss listener also holds.
                        rightButtonOnClickListener = OwnerManageModalHandler(dismissed, fragment, type = 1)
                        leftButtonText = fragment.getString(com.dormelor.pay.R.string.action_later)
                        leftButtonOnClickListener = OwnerManageModalHandler(dismissed, fragment, type = 2)
                        illustration = Illustration.KOS_NOT_FOUND
                        // The dismiss listener receives the same dismissed ref and fragment as the
                        // button handlers.
                        onDismissListener = DispatchFunction0(25, dismissed, fragment)
                    }
                }
            }
            1 -> {
                with(view as View) {
                    OwnerManageFragment.run {
                        // Clears the shared flag before tracking and adding a kost, so whatever
                        // reads it on dismiss sees that a button was used.
                        dismissed.element = false
                        // The tracking event is recorded before doAddKost runs, with the ADD_KOST
                        // value.
                        fragment.trackAddKostIntercept(GoldPlusTrackerValue.ADD_KOST.value)
                        fragment.doAddKost()
                    }
                }
            }
            else -> {
                with(view as View) {
                    OwnerManageFragment.run {
                        // Same flag clear as the add button, but this path tracks LATER and only
                        // closes the modal.
                        dismissed.element = false
                        fragment.trackAddKostIntercept(GoldPlusTrackerValue.LATER.value)
                        // If bookingInterceptModal is null, nothing is dismissed, but the tracking
                        // call has already run.
                        fragment.bookingInterceptModal?.dismiss()
                    }
                }
            }
        }
    }
}
