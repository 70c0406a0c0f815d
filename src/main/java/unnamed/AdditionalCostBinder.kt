/*
 * Fills the UI component states of the additional-cost screen and handles its clicks, using one
 * class whose integer action picks what each invocation does. Each instance is tied to one
 * activity. The state-filling branches cast the argument to a component state and set text, style
 * and listeners on it. The click branches ignore the argument and act on the activity or its view
 * model. The listeners it installs are new instances of this same class with other action codes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * The action is fixed at construction, so an instance always runs the same branch. The argument
 * must match that branch's cast, or invoke throws ClassCastException.
 */
class AdditionalCostBinder(
    @JvmField val activity: AdditionalCostActivity,
    @JvmField val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // Action 0 styles the page heading, so p1 must be a TextViewCV.State.
                val state = p1 as TextViewCV.State
                state.text = activity.getString(R.string.feature_manage_contract_label_additional_cost)
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
            }
            1 -> {
                // This does nothing when the activity holds no bottom sheet dialog.
                activity.bottomSheetDialog?.dismiss()
            }
            2 -> {
                val state = p1 as ButtonCV.State
                state.buttonText = activity.getString(R.string.feature_manage_contract_action_add_additional_cost)
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                // Clicking the button runs action 9, which forwards to the view model's onAdd.
                state.onClickListener = AdditionalCostBinder(activity, 9)
            }
            3 -> {
                // Action 3 is wired to the modal's right button, and it only closes the exit
                // confirmation so the screen stays open.
                activity.exitConfirmationDialog?.dismiss()
            }
            4 -> {
                // Action 4 is wired to the left button, and it dismisses the dialog first and then
                // finishes the activity.
                activity.exitConfirmationDialog?.dismiss()
                activity.finish()
            }
            5 -> {
                val state = p1 as EmptyStateCV.State
                state.title = activity.getString(R.string.feature_manage_contract_err_msg_empty_additional_cost)
                state.illustration = Illustration.NO_INVOICE
            }
            6 -> {
                val state = p1 as TextViewCV.State
                state.text = activity.getString(R.string.feature_manage_contract_description_additional_cost_page)
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            }
            7 -> {
                val state = p1 as CloseNavBarCV.State
                // The nav bar's close button is routed to ActivityHandler with code 0, not to this
                // class.
                state.onCloseListener = ActivityHandler(activity, 0)
            }
            8 -> {
                val intent = Intent()
                // Action 8 hands the filtered selected costs back to the caller under this extra
                // key. Wrapping them in an ArrayList gives the type that
                // putParcelableArrayListExtra requires.
                intent.putParcelableArrayListExtra(
                    "feature_manage_contract_extra_data",
                    ArrayList(activity.viewModel.getFilteredSelectedCost())
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            9 -> {
                activity.viewModel.onAdd()
            }
            else -> {
                // Every code outside 0 to 9, including negative ones, builds the exit confirmation
                // modal. Its right and left buttons loop back into this class as actions 3 and 4.
                val state = p1 as DefaultModalCV.State
                state.titleMaxLines = 2
                state.illustration = Illustration.NEED_HELP
                state.title = activity.getString(R.string.feature_manage_contract_title_edit_contract_cancel_pop_up)
                state.subtitle = activity.getString(R.string.feature_manage_contract_msg_edit_contract_cancel_pop_up)
                state.rightButtonText = activity.getString(R.string.feature_manage_contract_action_stay)
                state.leftButtonText = activity.getString(R.string.feature_manage_contract_action_exit)
                state.isCancelable = true
                state.rightButtonOnClickListener = AdditionalCostBinder(activity, 3)
                state.leftButtonOnClickListener = AdditionalCostBinder(activity, 4)
            }
        }
    }
}
