/*
 * Serves the address form of InputAddressActivity as text, boolean and button-state callbacks and
 * as click handlers, chosen by kind. Kinds 2 and 3 fill the two button states and install new
 * instances of kinds 5 and 6 as their click listeners, so one class supplies both a button and its
 * action. Kind 5 validates the form and sends the address through the view model only when every
 * check passes. Kinds 1 and 4 post ViewScrollTask work to the nested scroll view.
 */
package unnamed

import android.os.Build
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import kotlin.text.isBlank

// Handles one input, binding or click of the address form, chosen by kind.
class InputAddressLambda(
    val activity: InputAddressActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // These are used only by kind 5. Any failed field check sets hasError to 1. errorValue
        // starts at 1 and takes the value of hasError only when the notes input is disabled or not
        // in error, and 0 means the form can be sent.
        var hasError = 0
        var errorValue = 1
        when (kind) {
            0 -> {
                val s = value as String
                val companion = InputAddressActivity.Companion
                // Any change marks the data as changed, even one that leaves the text blank.
                activity.viewModel.isDataChanged = true
                // Whitespace-only text counts as blank and shows the empty-address error; any
                // other text clears the error by passing null.
                if (s.isBlank()) {
                    activity.showAddressError(activity.getString(R.string.msg_error_address_can_not_be_empty))
                    return
                }
                activity.showAddressError(null)
                return
            }

            1 -> {
                val booleanValue = (value as Boolean)
                val companion = InputAddressActivity.Companion
                if (booleanValue) {
                    val bottom = activity.binding.inputNotesCV.getBottom()
                    // post queues the scroll to run later on the UI thread, while the bottom of
                    // the notes input is read now, when the call is made.
                    activity.binding.nestedScrollView.post(
                        ViewScrollTask(activity, bottom, 4)
                    )
                    return
                }
                return
            }

            2 -> {
                val state = value as ButtonCV.State
                val companion = InputAddressActivity.Companion
                state.buttonWidth = Spacing.x0.value
                if (activity.viewModel.isFromEdit) {
                    state.buttonText = activity.getString(R.string.action_edit_finish)
                } else {
                    state.buttonText = activity.getString(R.string.action_next)
                }
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                // A click on this button runs this class again with kind 5, bound to the same
                // activity.
                state.onClickListener = InputAddressLambda(activity, 5)
                return
            }

            3 -> {
                val state = value as ButtonCV.State
                val companion = InputAddressActivity.Companion
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonText = activity.getString(R.string.msg_open_maps)
                state.buttonWidth = -1
                state.onClickListener = InputAddressLambda(activity, 6)
                return
            }

            4 -> {
                val booleanValue2 = (value as Boolean)
                val companion = InputAddressActivity.Companion
                // True swaps the next button for the keyboard done button and, if the notes input
                // has focus, queues a scroll to its bottom; false restores the next button.
                if (booleanValue2) {
                    activity.binding.keyboardDoneButton.setVisibility(View.VISIBLE)
                    activity.binding.nextButtonView.getRoot()
                        .setVisibility(View.GONE)
                    val binding = activity.binding
                    if (binding.inputNotesCV.hasFocusInputCV()) {
                        val bottom2 = binding.inputNotesCV.getBottom()
                        activity.binding.nestedScrollView.post(
                            ViewScrollTask(activity, bottom2, 4)
                        )
                        return
                    }
                    return
                }
                activity.binding.keyboardDoneButton.setVisibility(View.GONE)
                activity.binding.nextButtonView.getRoot()
                    .setVisibility(View.VISIBLE)
                return
            }

            5 -> {
                val view = value as View
                val companion = InputAddressActivity.Companion
                val binding2 = activity.binding
                // The checks do not stop at the first failure, so every failing check shows its
                // error in the same pass.
                if (activity.viewModel.getGeocodeData() == null) {
                    activity.showAddressError(activity.getString(R.string.msg_error_not_selected_address))
                    hasError = 1
                } else if (binding2.errorAddressTextView.getVisibility() == View.VISIBLE) {
                    hasError = 1
                }
                // Disabled region inputs are never checked, so a blank disabled city does not
                // block sending.
                if (binding2.inputProvinceCV.isEnable() && binding2.inputProvinceCV.getInputText()
                        .isBlank()
                ) {
                    binding2.inputProvinceCV.showError(activity.getString(R.string.msg_error_not_selected_province))
                    hasError = 1
                }
                if (binding2.inputCityCV.isEnable() && binding2.inputCityCV.getInputText()
                        .isBlank()
                ) {
                    binding2.inputCityCV.showError(activity.getString(R.string.msg_error_not_selected_city))
                    hasError = 1
                }
                if (binding2.inputSubdistrictCV.isEnable() && binding2.inputSubdistrictCV.getInputText()
                        .isBlank()
                ) {
                    binding2.inputSubdistrictCV.showError(activity.getString(R.string.msg_error_not_selected_subdistrict))
                    hasError = 1
                }
                // If the notes input is enabled and in error, errorValue stays 1 and nothing is
                // sent, even when hasError is 0.
                if (!binding2.inputNotesCV.isEnable() || !binding2.inputNotesCV.isError()) {
                    errorValue = hasError
                }
                if (errorValue == 0) {
                    val binding3 = activity.binding
                    val viewModel = activity.viewModel
                    // The address comes from the edit text and the other four values come from the
                    // custom inputs, passed in this order.
                    viewModel.sendAddressKostOwner(
                        activity.viewModel.getSaveAddressData(
                            binding3.inputAddressEditText.getText().toString(),
                            binding3.inputProvinceCV.getInputText(),
                            binding3.inputCityCV.getInputText(),
                            binding3.inputSubdistrictCV.getInputText(),
                            binding3.inputNotesCV.getInputText()
                        )
                    )
                    return
                }
                return
            }

            6 -> {
                val view2 = value as View
                val companion = InputAddressActivity.Companion
                // Goes straight to openMapsOrRequestPermission, without the version and permission
                // check of the else branch.
                activity.openMapsOrRequestPermission()
                return
            }

            else -> {
                val view3 = value as View
                val companion = InputAddressActivity.Companion
                // Runtime permissions exist from API 23, so only there is an ungranted location
                // permission requested first; on older versions, or once it is granted, the maps
                // open directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !LocationHelper.isGrantedLocationPermission(
                        activity
                    )
                ) {
                    PermissionUtils.requestPermissionFlow(
                        activity,
                        PermissionUtils.fineLocationPermission,
                        InputAddressActivity.REQUEST_CODE_LOCATION_PERMISSION
                    )
                    return
                }
                activity.openMapsOrRequestPermission()
                return
            }
        }
    }
}
