/*
 * Fills an InputSelectCV state for one of four edit-profile fields, chosen by branch, so one class
 * serves all four inputs. Title, current text and hint come from the activity's strings and view
 * model. The selection listener is an EditProfileCallback carrying a numeric code for that field.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem

import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize

/**
 * @param selectionList values offered by the input
 * @param branch input to bind: 0 marital status, 1 job, 2 last education, otherwise gender
 */
class EditProfileInputBinder(
    val activity: EditProfileActivity,
    val selectionList : ArrayList<DropdownItem>,
    val branch : Int
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        (state as InputSelectCV.State).apply {
            inputTitle = if (branch == 0) activity.getString(com.weldelin.dabang.R.string.title_status) else if (branch == 1) activity.getString(
                com.weldelin.dabang.lib.core.ui.R.string.occupation) else if (branch == 2) activity.getString(com.weldelin.dabang.R.string.title_profile_last_education) else activity.getString(
                com.weldelin.dabang.lib.core.ui.R.string.gender_type)
            // Marital status and last education are read straight from the user entity, so a null
            // entity leaves the text null; job and gender go through view model helpers.
            inputText = if (branch == 0) activity.viewModel.userEntity.value?.maritalStatus else if (branch == 1) activity.viewModel.getInputJob(
                activity) else if (branch == 2) activity.viewModel.userEntity.value?.lastEducation else activity.viewModel.getInputGender(
                activity)
            inputHint = if (branch == 0) activity.getString(com.weldelin.dabang.R.string.title_choose_status) else if (branch == 1) activity.getString(
                com.weldelin.dabang.lib.core.ui.R.string.select_occupation) else if (branch == 2) activity.getString(com.weldelin.dabang.R.string.title_choose_education) else activity.getString(
                com.weldelin.dabang.lib.core.ui.R.string.select_gender)
            inputSize = InputSize.MEDIUM
            inputSelectionList = selectionList
            // Branch 0 maps to code 21, 1 to 14, 2 to 13 and any other value to 17; the cast
            // treats the callback as a (DropdownItem) -> Unit.
            onSelectionChangedListener = EditProfileCallback(activity,
                if (branch == 0) 21 else if (branch == 1) 14 else if (branch == 2) 13 else 17) as (DropdownItem) -> Unit

            // The job input also refreshes the job description input from the current job, passing
            // false as the second argument.
            if (branch == 1) activity.updateJobDescriptionInput(activity.viewModel.getInputJob(activity), false)
        }
    }
}
