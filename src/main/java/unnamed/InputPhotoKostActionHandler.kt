/*
 * Handles the kost photo input screen through one function type whose behavior is picked by type:
 * it shows a tooltip, fills button and list item states, validates photos, or opens MamiPhoto
 * onboarding. Button states built by types 1 and 3 install new instances of types 4 and 5 as their
 * click listeners, so this class both builds the controls and reacts to their taps. Validation
 * reads viewModel.step and isUploadingPhoto and uses the step views held in the activity's
 * binding.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.R
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.views.StepInputPhotoView

import me.toptas.fancyshowcase.FancyShowCaseView

import com.weldelin.dabang.lib.core.ui.R as CoreUiR

class InputPhotoKostActionHandler(
    private val activity: InputPhotoKostActivity,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when(type) {
            0 -> {
                val view = receiver as View
                activity.setActiveStep(1)
                // No callback is given, so dismissing or closing the tooltip triggers nothing more.
                val showCaseView: FancyShowCaseView = ShowCaseView(activity, null).apply {
                    setTargetView(view)
                    setFocusRoundRadius(6)
                    setCustomLayout(R.layout.tooltip_move_photo)
                    setPositioned(ShowCasePositionEnum.TOP_CUSTOM)
                    setIsCloseOnTouch(true)
                }.build()
                showCaseView.show()
                // Clearing stepperHelper and then handing it to step1View sets showFTUEListener to
                // null; the order matters because the second line reads the field the first one
                // clears.
                activity.stepperHelper = null
                activity.binding.step1View.showFTUEListener = activity.stepperHelper
            }
            1 -> {
                val it = receiver as ButtonCV.State
                it.buttonWidth = Spacing.x0.value
                // The label depends on whether the view model reports the screen was opened from
                // editing.
                it.buttonText = if (activity.viewModel.isFromEdit) { activity.getString(R.string.action_edit_finish)} else { activity.getString(R.string.action_next)}
                it.buttonType = ButtonCV.ButtonType.PRIMARY
                it.buttonSize = ButtonCV.ButtonSize.MEDIUM
                // Tapping this button runs the type 4 branch, which validates the steps and then
                // advances or submits.
                it.onClickListener = InputPhotoKostActionHandler(activity, 4)
            }
            2 -> {
                val it = receiver as ListItemTwoRowCV.State
                it.subtitleCVState = TextViewCV.State().apply {
                    textColor = ColorPalette.BOULDER
                    textStyle = CoreUiR.style.Body2
                }
                it.titleText = activity.getString(CoreUiR.string.use_mamiphoto_for_foto)
                it.marginTitleText = Rectangle(Spacing.x12)
                it.subtitleText = activity.getString(CoreUiR.string.photo_with_profesional)
                it.marginSubTitleText = Rectangle(Spacing.x12)
                it.leftIcon = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.CAMERA
                    imageTint = ColorPalette.MINE_SHAFT
                    imageSize = IconSize.MEDIUM
                }
            }
            3 -> {
                val it = receiver as ButtonCV.State
                it.buttonText = activity.getString(CoreUiR.string.see)
                it.buttonSize = ButtonCV.ButtonSize.SMALL
                it.buttonType = ButtonCV.ButtonType.PRIMARY
                // Tapping this button runs the else branch, which opens MamiPhoto onboarding; any
                // type outside 0 to 4 does the same.
                it.onClickListener = InputPhotoKostActionHandler(activity, 5)
            }
            4 -> {
                val it = receiver as View
                // While a photo upload is running the tap is ignored entirely.
                if (!activity.viewModel.isUploadingPhoto) {
                    var isInvalid = false
                    // The updater can only ever set the flag to true, so one failing step keeps
                    // the whole check invalid; its view argument is ignored.
                    val isInvalidUpdater = { bool: Boolean, _: StepInputPhotoView ->
                        if (bool) { isInvalid = bool }
                        Unit
                    }
                    // Validate every step up to the current one; the next step view stays null on the last step
                    var nextStepView: StepInputPhotoView? = null
                    // Example: on step 2, steps 1 and 2 are checked and, if both pass, step3View
                    // is passed to goToNextStep; a step outside 1 to 3 checks nothing and leaves
                    // nextStepView null.
                    when (activity.viewModel.step) {
                        1 -> {
                            activity.checkStepImages(1, activity.binding.step1View, isInvalidUpdater)
                            nextStepView = activity.binding.step2View
                        }
                        2 -> {
                            activity.checkStepImages(1, activity.binding.step1View, isInvalidUpdater)
                            activity.checkStepImages(2, activity.binding.step2View, isInvalidUpdater)
                            nextStepView = activity.binding.step3View
                        }
                        3 -> {
                            activity.checkStepImages(1, activity.binding.step1View, isInvalidUpdater)
                            activity.checkStepImages(2, activity.binding.step2View, isInvalidUpdater)
                            activity.checkStepImages(3, activity.binding.step3View, isInvalidUpdater)
                        }
                    }
                    if (!isInvalid) {
                        if (nextStepView != null) {
                            activity.goToNextStep(nextStepView)
                        } else {
                            // Reached when no next step view was set, as on step 3, so the photos
                            // are submitted through the view model instead of moving on.
                            activity.viewModel.inputPhotoKost()
                        }
                    }
                }
            }
            else -> {
                val it = receiver as View
                activity.startActivity(MamiPhotoOnBoardingActivity.newIntent(activity))
            }
        }
    }
}
