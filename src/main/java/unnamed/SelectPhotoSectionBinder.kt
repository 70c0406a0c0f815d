/*
 * Configures the photo-section selection screen, with bindingKind choosing the job. Kind 0 fills
 * the radio group state from the view model's section list, kind 1 sets up the primary move
 * button, and any other value handles that button's click. The button's click listener is a new
 * binder of kind 2, so the kinds form one chain from list display to result. On click the selected
 * section's name is returned as the result and the screen finishes; without a selection a snackbar
 * asks the user to pick one first.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivitySelectPhotoSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.ui.activities.createkost.SelectPhotoSectionActivity
import com.weldelin.dabang.viewModels.createkost.SelectPhotoSectionViewModel
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

class SelectPhotoSectionBinder(
    private val activity: SelectPhotoSectionActivity,
    private val bindingKind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (bindingKind) {
            0 -> {
                // The cast assumes kind 0 only ever receives a RadioGroupCV.State; any other
                // argument type throws.
                val stateBinder = p1 as RadioGroupCV.State
                stateBinder.componentMargin = Rectangle(Spacing.x16)
                stateBinder.radioButtonList =
                    (activity.viewModel as SelectPhotoSectionViewModel).photoSectionList.mapIndexed { i, checklist ->
                        RadioCVState().apply {
                            // Radio ids are 1-based list positions: the third section gets id 3,
                            // and the listener below maps id 3 back to index 2, so the list order
                            // must not change between binding and selection.
                            id = i + 1
                            radioDescription = checklist.name
                            isEnabled = true
                            radioSelected = checklist.isSelected
                        }
                    }
                stateBinder.onRadioSelectedListener = object : RadioGroupCV.OnRadioSelectedListener {
                    override fun onRadioSelected(radioId: Int) {
                        activity.viewModel.selectedSection = activity.viewModel.photoSectionList[radioId - 1]
                    }

                }
            }
            1 -> {
                val stateBinder = p1 as ButtonCV.State
                stateBinder.setButtonWidthFromSpacing(spacing = Spacing.x0)
                stateBinder.buttonText = activity.getString(R.string.action_move)
                stateBinder.buttonType = ButtonCV.ButtonType.PRIMARY
                stateBinder.buttonSize = ButtonCV.ButtonSize.MEDIUM
                stateBinder.onClickListener = SelectPhotoSectionBinder(activity, 2)
            }
            else -> {
                val it = p1 as View
                activity.viewModel.selectedSection?.let {
                    val data = Intent().apply {
                        putExtra("extra_selected_section", it.name)
                    }
                    activity.setResult(RESULT_OK, data)
                    activity.finish()
                } ?: run {
                    MamiSnackbarView(activity, (activity.binding as ActivitySelectPhotoSectionBinding).mainCoordinatorLayout).apply {
                        title = activity.getString(R.string.msg_error_select_section_photo_first)
                        GeneralUtils.showSnackbar(this, SnackbarDurationEnum.SHORT, false)
                    }
                }
            }
        }
    }
}
