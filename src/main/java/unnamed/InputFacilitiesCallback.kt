/*
 * Routes the facilities input screen's events to the activity, with caseId choosing the behaviour,
 * so one class serves as many callbacks. Case 0 swaps the keyboard done button with the next
 * button, case 1 fills the next button's state, cases 2 to 6 advance the step indicator when data
 * has changed, and any other id validates and submits. Every case reads and writes the activity's
 * binding and viewModel directly. Each case casts p1 to the type it expects, so an argument of the
 * wrong type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity
import kotlin.jvm.internal.Ref

/**
 * Callbacks of the facilities input screen; [caseId] selects which one this instance handles.
 */
class InputFacilitiesCallback(
    val activity: InputFacilitiesActivity,
    val caseId: Int
) : Function1<Any, Unit> {

    override operator fun invoke(p1: Any) {
        when (caseId) {
            0 -> {
                // p1 is the keyboard visibility flag, and exactly one of the two buttons is
                // visible at a time, so the done button takes the next button's place while
                // typing.
                val isKeyboardShowing = p1 as Boolean
                if (isKeyboardShowing) {
                    activity.binding.keyboardDoneButton.visibility = View.VISIBLE
                    activity.binding.nextButtonView.root.visibility = View.GONE
                } else {
                    activity.binding.keyboardDoneButton.visibility = View.GONE
                    activity.binding.nextButtonView.root.visibility = View.VISIBLE
                }
            }
            1 -> {
                (p1 as ButtonCV.State).apply {
                    buttonWidth = Spacing.x0.value
                    // Edit mode or duplicating from a type shows the finish label instead of next;
                    // both are read from the viewModel when the state is built, not when it is
                    // clicked.
                    buttonText = if (activity.viewModel.isFromEdit || activity.viewModel.isDuplicateFromType()) activity.getString(
                        R.string.action_edit_finish
                    ) else activity.getString(R.string.action_next)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    isEnabled = true
                    // Id 7 matches no numbered case, so a click runs the else branch that
                    // validates and submits.
                    onClickListener = InputFacilitiesCallback(activity, 7)
                }
            }
            2 -> {
                // Only the cast matters here; the Boolean value is never read, and nothing happens
                // unless dataChangedValue is set.
                p1 as Boolean
                if (activity.viewModel.dataChangedValue) {
                    activity.viewModel.setIsDataChanged()
                    // Each case n from 2 to 5 moves to step n minus 1 and enables its stage view
                    // if it is still disabled; for example, case 3 goes to step 2 and enables the
                    // bathroom view.
                    activity.updateActiveStep(1)
                    if (!activity.binding.roomFacilitiesView.isEnable()) {
                        activity.binding.roomFacilitiesView.setEnableView()
                    }
                }
            }
            3 -> {
                p1 as Boolean
                if (activity.viewModel.dataChangedValue) {
                    activity.viewModel.setIsDataChanged()
                    activity.updateActiveStep(2)
                    if (!activity.binding.bathromFacilitiesView.isEnable()) {
                        activity.binding.bathromFacilitiesView.setEnableView()
                    }
                }
            }
            4 -> {
                p1 as Boolean
                if (activity.viewModel.dataChangedValue) {
                    activity.viewModel.setIsDataChanged()
                    activity.updateActiveStep(3)
                    if (!activity.binding.parkingFacilitiesView.isEnable()) {
                        activity.binding.parkingFacilitiesView.setEnableView()
                    }
                }
            }
            5 -> {
                p1 as Boolean
                if (activity.viewModel.dataChangedValue) {
                    activity.viewModel.setIsDataChanged()
                    activity.updateActiveStep(4)
                    // Unlike the other stages, the near facilities view is enabled only when the
                    // viewModel reports near facilities exist.
                    if (activity.viewModel.isHaveNearFacilities() && !activity.binding.nearFacilitiesView.isEnable()) {
                        activity.binding.nearFacilitiesView.setEnableView()
                    }
                }
            }
            6 -> {
                p1 as Boolean
                if (activity.viewModel.dataChangedValue) {
                    activity.viewModel.setIsDataChanged()
                    // The last case only advances to step 5, because it has no stage view to
                    // enable.
                    activity.updateActiveStep(5)
                }
            }
            else -> {
                // Reached for any caseId above 6, such as the 7 set in case 1; p1 is the clicked
                // view and is not used further.
                val view = p1 as View
                // Cleared by any stage whose validation fails
                val isValid = Ref.BooleanRef().apply { element = true }
                with(activity.binding) {
                    // Public facilities are never force-enabled, and each later stage is passed
                    // isValid as it stands after the calls before it, so once a stage clears the
                    // flag, later stages are not force-enabled.
                    activity.handleChecklistStage(
                        cvChecklistStage = publicFacilitiesView,
                        isForceEnable = false,
                        isForceCheck = true,
                        validateListener = BooleanFlagSetter(isValid, 2)
                    )

                    activity.handleChecklistStage(
                        cvChecklistStage = roomFacilitiesView,
                        isForceEnable = isValid.element,
                        isForceCheck = true,
                        validateListener = BooleanFlagSetter(isValid, 3)
                    )

                    activity.handleChecklistStage(
                        cvChecklistStage = bathromFacilitiesView,
                        isForceEnable = isValid.element,
                        isForceCheck = true,
                        validateListener = BooleanFlagSetter(isValid, 4)
                    )

                    // Parking is the only stage checked without isForceCheck.
                    activity.handleChecklistStage(
                        cvChecklistStage = parkingFacilitiesView,
                        isForceEnable = isValid.element,
                        isForceCheck = false,
                        validateListener = BooleanFlagSetter(isValid, 5)
                    )

                    if (isValid.element) {
                        // Public facilities are always sent. Room, bathroom and parking lists are
                        // sent as null when their view is disabled or breaks its rules, and near
                        // facilities are sent only in edit mode while that view is visible.
                        activity.viewModel.inputKostFacilities(
                            activity.viewModel.getFacilities(
                                publicFacilitiesView.getItemChecklist(),
                                (if (roomFacilitiesView.isEnable() && !roomFacilitiesView.isErrorRules()) roomFacilitiesView.getItemChecklist() else null),
                                (if (bathromFacilitiesView.isEnable() && !bathromFacilitiesView.isErrorRules()) bathromFacilitiesView.getItemChecklist() else null),
                                (if (parkingFacilitiesView.isEnable() && !parkingFacilitiesView.isErrorRules()) parkingFacilitiesView.getItemChecklist() else null),
                                (if (activity.viewModel.isFromEdit && nearFacilitiesView.visibility == View.VISIBLE) nearFacilitiesView.getItemChecklist() else null)
                            )
                        )
                    }
                }
            }
        }
    }

}
