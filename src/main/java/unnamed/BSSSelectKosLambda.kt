/*
 * Handles the kos-selection screen's view bindings and listeners in one class, picking a branch by
 * arity and casting the argument to that branch's type. The search-field binder (1) installs an
 * instance with code 2 as its text listener, and the button binder (else) installs code 4 as its
 * click listener, so those two codes are reached through the views. State lives in
 * activity.viewModel, and code 2 keeps its pending runnable in activity.kosAdapter between calls.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV

class BSSSelectKosLambda(
    val activity: BSSSelectKosActivity,
    val arity: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (arity) {
            // The Int is unused; code 0 only reloads rooms.
            0 -> (it as Int)
                .also { activity.viewModel.loadRoomsAPI() }
            1 -> (it as InputFieldCV.State).apply {
                inputLeftIcon = BasicIcon.SEARCH
                inputHint = activity.getString(R.string.feature_booking_stay_setting_search_kos)
                inputSize = InputSize.LARGE
                inputType = InputType.TYPE_CLASS_TEXT
                onAfterTextChangedListener = BSSSelectKosLambda(activity, 2)
            }
            2 -> (it as String)
                .also {
                    activity.searchHandler.apply {
                        activity.viewModel.setValueSearchQuery(it)

                        // The runnable is made once; after that, its queued post is removed first,
                        // so each keystroke restarts the 1500 delay.
                        when (activity.kosAdapter) {
                            null ->
                                activity.kosAdapter = DispatchRunnable6(activity, 6)
                            else -> removeCallbacks(activity.kosAdapter)
                        }

                        activity.kosAdapter?.also { ScrollRunnable ->
                            postDelayed(ScrollRunnable, 1500)
                        }
                    }
                }
            3 -> (it as RadioGroupCV.State).apply {
                radioButtonList = activity.viewModel.kosList
                onRadioSelectedListener = CallbackDispatcher2(activity, 2)
            }
            4 -> (it as View).apply {
                // An id of 0 means nothing is selected.
                if (activity.viewModel.selectedKos.id == 0) {
                    activity.showToast(
                        activity.getString(R.string.feature_booking_stay_setting_msg_filter_kos_empty_selected)
                    )
                } else {
                    // RESULT_OK with the kos under "extra_data" is set only when the choice has
                    // changed; an unchanged choice finishes with no result set.
                    if (activity.viewModel.isUserSelectDifferentKosFromInitial()) {
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("extra_data", activity.viewModel.selectedKos)
                            }
                        )
                    }

                    activity.finish()
                }
            }
            else -> (it as ButtonCV.State).apply {
                OutlinedChecks.checkParameter(this, "\$this\$bind", -1)
                buttonSize = ButtonCV.ButtonSize.LARGE
                buttonType = ButtonCV.ButtonType.SECONDARY
                // Needs a non-empty list and a selection; an empty kosList keeps the button
                // disabled.
                isEnabled = activity.viewModel.kosList.isNotEmpty()
                        && activity.viewModel.isHaveItemSelected()
                buttonText = activity.getString(R.string.feature_booking_stay_setting_action_choose_kos_name)
                // Clicks go to code 4, which checks the selection before closing.
                onClickListener = BSSSelectKosLambda(activity, 4)
            }
        }
    }
}
