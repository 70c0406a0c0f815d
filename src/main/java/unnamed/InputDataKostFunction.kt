/*
 * Gives the input-data-kost activity callbacks of one shape, (Any) -> Unit, with the constructor's
 * kind picking the branch and each branch casting its argument. Two branches fill in component
 * State objects and wire further callbacks into them. Among these is a new InputDataKostFunction
 * of kind 8, used as the next button's click listener, so the class serves both as a state builder
 * and as a listener. Other branches toggle views, scroll to a field, or mark data as changed and
 * move the active step. A wrong argument type throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV

// Shared callback of the input data kost screen; kind selects which callback is run.
class InputDataKostFunction(val activity: InputDataKostActivity, val kind: Int) : Function1<Any, Unit> { override fun invoke(t: Any) {
 // The else branch serves every kind not listed, including 9, and expects an Int.
 when (kind) { 
        0 -> with(activity){
		(t as ButtonCV.State).apply {
                buttonWidth = Spacing.x0.value
                // The label reads finish-edit when editing or duplicating from a type, and next
                // otherwise.
                buttonText = if (viewModel.isFromEdit || viewModel.isDuplicateFromType()) {
                    getString(R.string.action_edit_finish)
                } else {
                    getString(R.string.action_next)
                }
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonSize = ButtonCV.ButtonSize.MEDIUM
                onClickListener = InputDataKostFunction(activity, 8)
            }
}
        1 -> with(activity){(t as Boolean).apply {
                // The keyboard done button and the next button view are always shown opposite to
                // each other.
                if (this) {
                    binding.keyboardDoneButton.isVisible = true
                    binding.nextButtonView.root.isVisible = false
                } else {
                    binding.keyboardDoneButton.isVisible = false
                    binding.nextButtonView.root.isVisible = true
                }
            }
}
        2 -> with(activity){(t as Boolean).apply {
                if (this) {
                    // Branches 2, 3 and 6 scroll only on true, each to the top of its own view.
                    scrollToPosition(binding.inputOtherNoteView.top)
                }
            }
}
        3 -> with(activity){ (t as Boolean).apply {
                if (this) {
                    scrollToPosition(binding.nameKosView.top)
                }
            }
}
        4 -> with(activity){(t as StageInputTextWithCheklistCV.State).apply {
                number = 2
                inputTitle = getString(R.string.title_input_room_type)
                inputDescription = getString(R.string.msg_desc_input_room_type)
                inputSubDescription = getString(R.string.msg_sub_desc_input_room_type)
                inputValue = viewModel.shownRoomType.orEmpty()
                isChecked = viewModel.isCheckedRoomType()
                isEnableCheckbox = viewModel.isEnableCheckbox()
                isEnable = true
                onActiveEditView = InputDataKostCallback(activity, 9)
                validator = InputDataKostValidator(activity, 3)
                onFocusChanged = InputDataKostValidator(activity, 4)
            }
}
        5 -> with(activity){(t as Boolean).apply {
                // The Boolean's value is ignored. Every call marks the data as changed, activates
                // step 3 and validates without the final flag; kind 7 does the same for step 5.
                viewModel.setIsDataChanged()
                setActiveStep(3)
                validateInputs(false)
            }
}
        6 -> with(activity){(t as Boolean).apply {
                if (this) {
                    scrollToPosition(binding.descriptionKosView.top)
                }
            }
}
        7 -> with(activity){(t as Boolean).apply {
                viewModel.setIsDataChanged()
                setActiveStep(5)
                validateInputs(false)
            }
}
        8 -> with(activity){ (t as View).apply {
                // A click while a photo is still uploading does nothing; otherwise a full
                // validation runs with true.
                if (!viewModel.inputPhotoViewModel.isUploadingPhoto) {
                    validateInputs(true)
                }
            }
}
        else -> with(activity){(t as Int).apply {
                // The year is stored as an Int and shown as its decimal string, so 2015 becomes
                // "2015".
                viewModel.yearBuiltKos = this
                this@apply.toString().let { setYearKos(it) }
            }
	} 
 }
}
}
