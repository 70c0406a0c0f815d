/*
 * Fills the UI state objects of the owner's check-in date settings screen and handles their
 * events, choosing the work by `index`. Index 0 builds the nearest (minimum) check-in date section
 * and index 2 the farthest (maximum) one; index 3 sets up the save button. Index 1 handles the
 * save click, and every other index handles the minimum section's switch toggle. Sections and the
 * button hand new instances of this class back in as their own callbacks, so one class covers both
 * setup and events. All data comes from the activity's viewModel.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.feature.bookingstaysetting.enums.CheckinDateSettingTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerCheckinDateSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.CheckinDateSettingCV
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV

class CheckinDateSettingListener(
    @JvmField val listener: OwnerCheckinDateSettingActivity,
    @JvmField val index: Int
) : (Any?) -> Unit {

    // index selects the section or control this callback is bound to
    override fun invoke(obj: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if the caller passes any other type, as do
                // the casts in every other branch.
                val state = obj as CheckinDateSettingCV.State
                state.isSwitchOn = listener.viewModel.isMinCheckinDateDisabled()
                state.title = listener.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_title_nearest_checkin_date_setting)
                val amountInputState: InputSelectCV.State = listener.viewModel.getGenericInputState(true)
                amountInputState.isDisplayErrorWithoutMessage = listener.viewModel.isDisplayMinCheckinDateError()
                amountInputState.isEnabled = !listener.viewModel.isMinCheckinDateDisabled()
                // The hint is the text form of the second element of the pair stored for the
                // MINIMUM key.
                amountInputState.inputHint = listener.viewModel.getCurrentCheckinDateInput(CheckinDateSettingTypeEnum.MINIMUM.key).second.toString()
                // Opening the amount dropdown runs action 3, and the unit dropdown runs action 4.
                // The maximum section uses actions 0 and 1 instead.
                amountInputState.onCustomDropdownClickListener = { OwnerCheckinDateSettingsAction(listener, 3)() }
                state.amountInputState = amountInputState
                val timeUnitInputState: InputSelectCV.State = listener.viewModel.getGenericInputState(false)
                timeUnitInputState.isDisplayErrorWithoutMessage = listener.viewModel.isDisplayMinCheckinDateError()
                timeUnitInputState.isEnabled = !listener.viewModel.isMinCheckinDateDisabled()
                timeUnitInputState.inputHint = listener.viewModel.getCurrentSelectedUnit(CheckinDateSettingTypeEnum.MINIMUM.key)
                timeUnitInputState.onCustomDropdownClickListener = { OwnerCheckinDateSettingsAction(listener, 4)() }
                state.timeUnitInputState = timeUnitInputState
                // Index 4 falls into the else branch, so toggling this switch updates the minimum
                // input and refreshes the list.
                state.onSwitchToggleListener = CheckinDateSettingListener(listener, 4)
                state.isError = listener.viewModel.isDisplayMinCheckinDateError()
                state.errorMessage = listener.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_min_checkin_date_error)
            }
            1 -> {
                val view = obj as View
                listener.handleOnButtonClick()
            }
            2 -> {
                val state = obj as CheckinDateSettingCV.State
                // Unlike the minimum section, this one sets no switch and no isEnabled. Its inputs
                // keep whatever enabled state getGenericInputState returned.
                state.title = listener.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_title_farthest_checkin_date_setting)
                val amountInputState: InputSelectCV.State = listener.viewModel.getGenericInputState(true)
                amountInputState.isDisplayErrorWithoutMessage = listener.viewModel.isDisplayMaxCheckinDateError()
                amountInputState.inputHint = listener.viewModel.getCurrentCheckinDateInput(CheckinDateSettingTypeEnum.MAXIMUM.key).second.toString()
                amountInputState.onCustomDropdownClickListener = { OwnerCheckinDateSettingsAction(listener, 0)() }
                state.amountInputState = amountInputState
                val timeUnitInputState: InputSelectCV.State = listener.viewModel.getGenericInputState(false)
                timeUnitInputState.isDisplayErrorWithoutMessage = listener.viewModel.isDisplayMaxCheckinDateError()
                timeUnitInputState.inputHint = listener.viewModel.getCurrentSelectedUnit(CheckinDateSettingTypeEnum.MAXIMUM.key)
                timeUnitInputState.onCustomDropdownClickListener = { OwnerCheckinDateSettingsAction(listener, 1)() }
                state.timeUnitInputState = timeUnitInputState
                state.isError = listener.viewModel.isDisplayMaxCheckinDateError()
                state.errorMessage = listener.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_max_checkin_date_error)
            }
            3 -> {
                val state = obj as ButtonCV.State
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonText = listener.getString(com.weldelin.dabang.core.R.string.action_save)
                state.buttonWidth = dp(0)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                // Index 1 makes a click on this button call handleOnButtonClick on the activity.
                state.onClickListener = CheckinDateSettingListener(listener, 1)
            }
            else -> {
                // A toggle to true passes (0, 0) and a toggle to false passes (0, 1). The cast
                // throws if obj is not a Boolean. updateSectionList is called after the view model
                // change.
                listener.viewModel.setMinimumCheckinDateInput(0, if (obj as Boolean) 0 else 1)
                listener.updateSectionList()
            }
        }
    }
}
