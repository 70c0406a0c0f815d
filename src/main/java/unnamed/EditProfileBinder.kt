/*
 * Fills the state of one of two edit-profile widgets, chosen by index. Both the save button and
 * the job field read their text from the activity and its view model.
 */
package unnamed

import android.view.View

import android.text.InputType
import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize

// index 0 binds the save button, index 1 binds the job description field
class EditProfileBinder private constructor(
  val index: Int,
  private val activity: EditProfileActivity,
  private val enabled: Boolean
) : Function1<Any?, Any> {
  /**
   * Argument order alone picks the branch: (activity, enabled) gives index 1 and (enabled,
   * activity) gives 0.
   */
  constructor(activity: EditProfileActivity, enabled: Boolean) : this(1, activity, enabled)

  constructor(enabled: Boolean, activity: EditProfileActivity) : this(0, activity, enabled)

  override fun invoke(binder: Any?) = when (index) {
    0 -> with(binder as ButtonCV.State) {
      isEnabled = enabled
      buttonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.save)
      buttonSize = ButtonCV.ButtonSize.LARGE
      buttonType = ButtonCV.ButtonType.PRIMARY
      // match parent
      buttonWidth = -1
      // Clicks and text changes both go to EditProfileCallback, told apart by 12 and 23.
      onClickListener = EditProfileCallback(activity, 12) as (View) -> Unit
    }
    else -> with(binder as InputFieldCV.State) {
      inputTitle = activity.getJobMessage(activity.viewModel.userEntity.value)
      // With enabled true the field starts empty; otherwise it shows the view model's job
      // description.
      inputText = if (enabled) "" else activity.viewModel.getInputJobDesc()
      inputHint = activity.getJobMessage(activity.viewModel.userEntity.value)
      inputSize = InputSize.MEDIUM
      inputType = InputType.TYPE_CLASS_TEXT
      onAfterTextChangedListener = EditProfileCallback(activity, 23) as (String) -> Unit
    }
  }
}
