/*
 * Acts as every listener and state configurator for the tenant information survey modal, and the
 * action number picks which one. Configurator actions cast the argument to a component State, then
 * set its title, hint, text and options, and attach listeners that are new binders with other
 * actions (15 attaches 6 and 7, 12 attaches 9). Listener actions write the chosen or typed value
 * into the form state's user entity and then call updateButtonState. Every branch returns Unit
 * except 7 and 11, which return the modal's validation result.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.typography.Typography
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.modals.TenantInformationSurveyModal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TenantSurveyBinder(
    val modal: TenantInformationSurveyModal,
    val action: Int,
  ) : Function1<Any?, Any?> {

  // Another action of this binder, typed as the listener the caller expects.
  @Suppress("UNCHECKED_CAST")
  private fun <T> binder(action: Int): T = TenantSurveyBinder(modal, action) as T

  override fun invoke(value: Any?): Any? {
    when (action) {
      0 -> {
        // Enables the primary button only when a user entity exists and its name is not blank. A
        // null name passes, because filterNotNull drops it before the check.
        val state = value as ButtonGroupCV.State
        val userEntity = modal.formState.userEntity
        state.setPrimaryButtonEnabled(
          userEntity != null &&
            arrayOf(userEntity.name).filterNotNull().none { it.isBlank() })
      }
      1 -> {
        val state = value as ButtonGroupCV.State
        val userEntity = modal.formState.userEntity
        // This is the stricter check. Name, gender, birthday, jobs, city and marital status must
        // not be blank, and nulls are dropped so they pass. The user must also be a student,
        // working, or in other work with a non-empty description. For example, isOtherWork true
        // with an empty description disables the button.
        state.setPrimaryButtonEnabled(
          userEntity != null &&
            arrayOf(userEntity.name, userEntity.gender, userEntity.birthday, userEntity.jobs,
              userEntity.city, userEntity.maritalStatus).filterNotNull().none { it.isBlank() } &&
            (modal.formState.userEntity?.isStudentStatus == true ||
              modal.formState.userEntity?.isWorkStatus == true ||
              (modal.formState.userEntity?.isOtherWork == true &&
                !modal.formState.userEntity?.description.isNullOrEmpty())))
      }
      2 -> {
        val state = value as DatePickerDialogCV.State
        state.setEnableCancel(true)
        // The selectable birth dates run from 100 years ago to 10 years ago, measured from today.
        state.setDateDialogMinDate(Calendar.getInstance().apply {
            add(Calendar.YEAR, -100)
        })
        state.setDateDialogMaxDate(Calendar.getInstance().apply {
            add(Calendar.YEAR, -10)
        })
        // The initial date is 10 years ago. On the first day of a month it is 121 months back
        // instead, which is ten years and one month earlier.
        state.setDateDialogCurrentDate(
          if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) != 1) {
            Calendar.getInstance().apply { add(Calendar.YEAR, -10) }
          } else {
            Calendar.getInstance().apply { add(Calendar.MONTH, -121) }
          })
        // A picked date is passed on to action 3.
        state.setOnAfterSelectDateListener(binder(3))
      }
      3 -> {
        val date = value as Date
        // Formats the date with the server pattern in the "in" locale, and DateHelper turns that
        // into day, month name and year text. The result goes into the birth date field through
        // TextStateBinder action 17.
        val dateText = DateHelper.convertDateText(
          SimpleDateFormat(DateHelper.ARG_DATE_FORMAT_SERVER, Locale("in")).format(date.time),
          "dd MMMM yyyy")
        modal.binding.birthDateInputField.bind(TextStateBinder(dateText, 17))
      }
      4 -> {
        val state = value as TextViewCV.State
        state.setText(modal.context?.getString(R.string.data_kos_survey))
        state.setTextStyle(Typography.HEADING_5)
        state.setTextColor(ColorPalette.MINE_SHAFT)
      }
      5 -> {
        val item = value as DropdownItem
        val occupationDescriptionInputField: View = modal.binding.occupationDescriptionInputField
        // The description field is shown only when the option text is exactly "Lainnya". This
        // branch hides it for any other choice but does not clear an entered description.
        occupationDescriptionInputField.visibility =
          if (item.text == "Lainnya") View.VISIBLE else View.GONE
        // If the user entity is null the write is skipped, but updateButtonState still runs.
        modal.formState.userEntity?.jobs = item.text
        modal.updateButtonState()
      }
      6 -> {
        // The cast is unchecked, so the text listener must pass a String.
        modal.formState.userEntity?.name = value as String
        modal.updateButtonState()
      }
      7 -> {
        // Returns the modal's validation result for the name text, using the mandatory-field
        // message.
        return modal.validateMandatoryField(
          value as String, modal.getString(com.weldelin.dabang.R.string.msg_mandatory_profile_field))
      }
      8 -> {
        val item = value as DropdownItem
        modal.formState.userEntity?.gender = item.text
        modal.updateButtonState()
      }
      9 -> {
        // On a save click, builds a user entity from the modal and hands it to the save listener
        // if one is set.
        modal.formState.saveClickListener?.invoke(modal.generateUserEntity())
      }
      10 -> {
        modal.formState.userEntity?.description = value as String
        modal.updateButtonState()
      }
      11 -> {
        // Same validation as action 7, used here for the occupation description field.
        return modal.validateMandatoryField(
          value as String, modal.getString(com.weldelin.dabang.R.string.msg_mandatory_profile_field))
      }
      12 -> {
        val state = value as ButtonGroupCV.State
        // Sets the group up as a single unpadded primary Save button whose click runs action 9.
        state.setComponentPadding(null)
        state.setPrimaryButtonText(modal.context?.getString(R.string.save))
        state.setSinglePrimaryButton(true)
        state.setPrimaryButtonOnClickListener(binder(9))
      }
      13 -> {
        val item = value as DropdownItem
        modal.formState.userEntity?.maritalStatus = item.text
        modal.updateButtonState()
      }
      14 -> {
        val state = value as TextViewCV.State
        state.setText(modal.context?.getString(R.string.fill_data_survey_for_tenant))
        state.setTextStyle(Typography.BODY_2)
        state.setTextColor(ColorPalette.TUNDORA)
      }
      15 -> {
        val state = value as InputFieldCV.State
        // The name field is prefilled from the entity, sends edits to action 6 and validates
        // through action 7.
        state.setInputTitle(modal.context?.getString(R.string.full_name))
        state.setInputText(modal.formState.userEntity?.name)
        state.setOnAfterTextChangedListener(binder(6))
        state.setOnErrorValidationText(binder(7))
      }
      16 -> {
        val state = value as InputSelectCV.State
        state.setInputTitle(modal.context?.getString(R.string.gender_type))
        state.setInputHint(modal.context?.getString(R.string.select_gender))
        state.setInputText(modal.formState.userEntity?.gender)
        state.setInputSelectionList(modal.generateGenderList())
        // Gender selections go to action 8.
        state.setOnSelectionChangedListener(binder(8))
      }
      17 -> {
        val state = value as InputSelectCV.State
        state.setInputTitle(modal.context?.getString(R.string.occupation))
        state.setInputHint(modal.context?.getString(R.string.select_occupation))
        // The occupation text comes from getJobText rather than the raw jobs field, and selections
        // go to action 5.
        state.setInputText(modal.getJobText())
        state.setInputSelectionList(modal.generateJobList())
        state.setOnSelectionChangedListener(binder(5))
      }
      18 -> {
        val state = value as InputSelectCV.State
        state.setInputTitle(modal.context?.getString(R.string.hometown))
        state.setInputHint(modal.context?.getString(R.string.select_hometown))
        state.setInputText(modal.formState.userEntity?.city)
        // The hometown select sets no option list, and a click on its custom dropdown is handled
        // by TenantSurveyModalListener action 1.
        state.setOnCustomDropdownClickListener(TenantSurveyModalListener(modal, 1))
      }
      19 -> {
        val state = value as InputFieldCV.State
        state.setInputTitle(modal.context?.getString(R.string.occupation_description))
        state.setInputHint(modal.context?.getString(R.string.enter_occupation_description))
        state.setInputText(modal.formState.userEntity?.description)
        // Description edits go to action 10 and validation to action 11.
        state.setOnAfterTextChangedListener(binder(10))
        state.setOnErrorValidationText(binder(11))
      }
      else -> {
        // Any other action number, such as 20, configures the marital status select, and its
        // selections go to action 13.
        val state = value as InputSelectCV.State
        state.setInputTitle(modal.context?.getString(R.string.marital_status))
        state.setInputHint(modal.context?.getString(R.string.select_status))
        state.setInputText(modal.formState.userEntity?.maritalStatus)
        state.setInputSelectionList(modal.generateMaritalStatusList())
        state.setOnSelectionChangedListener(binder(13))
      }
    }
    // The listener branches fall through to here and return Unit.
    return Unit
  }
}
