/*
 * Fills the edit tenant screen's UI component states and handles its input and selection
 * callbacks, choosing the behaviour by the integer kind given at construction. Binding kinds cast
 * the argument to an AlertCV, InputFieldCV or TextViewCV state and set text, hints, styles and
 * limits from string resources and the activity's view model. Callback kinds write user input or a
 * selection into that same view model and, for text, re-run validation and refresh the save
 * button. Kinds 1, 10 and the default case attach new instances of kinds 11, 13 and 16 as text
 * listeners, linking each field's setup to its update path. The argument must match the cast the
 * kind expects, or the cast throws.
 */
package unnamed

import android.text.InputType
import android.view.View
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.enums.RoomGenderEnum
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// kind selects which view binding or callback of the edit tenant screen this instance performs
class EditTenantSaveClickListener(
    private val activity: EditTenantInformationActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Empty default that kind 12 falls back to when no job is set and kind 23 shows when
        // neither alert case applies.
        var result = ""
        when (kind) {
            0 -> {
                val state = param as AlertCV.State
                state.alertType = AlertType.INFO_ALERT
                state.alertTypeSize = AlertTypeSize.MEDIUM
                // The message gets the room name and a localized gender word; a room gender
                // matching neither enum id gives an empty word.
                val description = String.format(
                    activity.getString(R.string.feature_booking_msg_alert_gender_information),
                    activity.viewModel.roomModel?.roomName,
                    when (activity.viewModel.roomModel?.roomGender) {
                        // roomGender is held as a string, so each enum id is turned into a string
                        // before comparing.
                        RoomGenderEnum.MALE.id.toString() -> activity.getString(R.string.feature_booking_msg_male)
                        RoomGenderEnum.FEMALE.id.toString() -> activity.getString(R.string.feature_booking_msg_female)
                        else -> ""
                    }
                )
                state.alertDescription = description
                Unit
            }
            1 -> {
                val state = param as InputFieldCV.State
                state.inputType = InputType.TYPE_CLASS_PHONE
                state.inputHint = activity.getString(R.string.feature_booking_msg_hint_tenant_phone_number)
                // The screen title is set to the same text as the hint here, as in kinds 10, 24
                // and the default case.
                activity.setTitle(activity.getString(R.string.feature_booking_msg_hint_tenant_phone_number))
                state.inputMaxLength = activity.resources.getInteger(R.integer.key_booking_form_phone_num_max_chars)
                // Every text change in this phone field then runs kind 11, which stores and
                // validates the number.
                state.onAfterTextChangedListener = EditTenantSaveClickListener(activity, 11)
                Unit
            }
            2 -> {
                val state = param as TextViewCV.State
                state.text = activity.getString(R.string.feature_booking_title_tenant_information)
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
                Unit
            }
            3 -> {
                val state = param as InputFieldCV.State
                state.inputText = activity.viewModel.tenantName
                Unit
            }
            4 -> {
                val state = param as InputFieldCV.State
                state.inputText = activity.viewModel.tenantPhone
                Unit
            }
            5 -> {
                val state = param as InputFieldCV.State
                state.inputText = activity.viewModel.tenantWorkPlace
                Unit
            }
            6 -> {
                val state = param as TextViewCV.State
                state.text = activity.getString(R.string.feature_booking_title_tenant_gender)
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                Unit
            }
            7 -> {
                // A nullable cast, so a null selection is ignored instead of failing; only
                // non-null values reach clickedGenderView.
                val s = param as String?
                if (s != null) {
                    activity.clickedGenderView(s)
                }
            }
            8 -> {
                val state = param as TextViewCV.State
                state.text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.occupation)
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                Unit
            }
            9 -> {
                val state = param as InputFieldCV.State
                state.inputHint = activity.getString(R.string.feature_booking_title_hint_description)
                // Kinds 9, 22 and 24 all prefill the stored work place and differ only in their
                // hint, with kind 24 also setting the title.
                state.inputText = activity.viewModel.tenantWorkPlace
                Unit
            }
            10 -> {
                val state = param as InputFieldCV.State
                state.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                state.inputHint = activity.getString(R.string.feature_booking_msg_hint_tenant_name)
                activity.setTitle(activity.getString(R.string.feature_booking_msg_hint_tenant_name))
                state.inputMaxLength = activity.resources.getInteger(R.integer.key_booking_form_tenant_name_max_chars)
                state.onAfterTextChangedListener = EditTenantSaveClickListener(activity, 13)
                Unit
            }
            11 -> {
                // A non-null cast, so unlike kind 7 a null argument fails here.
                val s = param as String
                activity.viewModel.tenantPhone = s
                // The text is stored first, so the value validated is the one now held by the view
                // model; the save button state is then refreshed from isValidButton.
                activity.validatePhoneNumInput(activity.viewModel.tenantPhone)
                activity.setupSaveButton(activity.isValidButton())
                Unit
            }
            12 -> {
                val state = param as TextViewCV.State
                // A new BookingTenantModel turns the stored job key into display text; with no job
                // set, the empty default is passed instead.
                state.text = BookingTenantModel().getDescriptionValue(activity.viewModel.tenantJob.value ?: result)
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                Unit
            }
            13 -> {
                val s = param as String
                activity.viewModel.tenantName = s
                // The same store, validate and refresh order as kind 11, applied to the tenant
                // name.
                activity.validateTenantNameInput(activity.viewModel.tenantName)
                activity.setupSaveButton(activity.isValidButton())
                Unit
            }
            14 -> {
                // Kinds 14 and 17 ignore their argument and set a fixed gender key.
                activity.viewModel.tenantLocalGender.value = "male"
            }
            15 -> {
                // The argument is ignored; this kind only signals that saving succeeded.
                activity.onSuccessSaveTenant()
                Unit
            }
            16 -> {
                val s = param as String
                activity.viewModel.tenantWorkPlace = s
                // validateWorkPlace takes no argument, unlike the name and phone validators, so
                // the value must be stored before it runs.
                activity.validateWorkPlace()
                activity.setupSaveButton(activity.isValidButton())
                Unit
            }
            17 -> {
                activity.viewModel.tenantLocalGender.value = "female"
            }
            18 -> {
                // Kinds 18, 19 and 20 store fixed job keys, which kind 12 later turns into display
                // text.
                activity.viewModel.tenantJob.value = "lainnya"
            }
            19 -> {
                activity.viewModel.tenantJob.value = "kerja"
            }
            20 -> {
                activity.viewModel.tenantJob.value = "kuliah"
            }
            21 -> {
                val state = param as TextViewCV.State
                state.text = activity.getString(R.string.feature_booking_title_tenant_name)
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                Unit
            }
            22 -> {
                val state = param as InputFieldCV.State
                state.inputHint = activity.getString(R.string.feature_booking_title_input_company)
                state.inputText = activity.viewModel.tenantWorkPlace
                Unit
            }
            23 -> {
                val state = param as AlertCV.State
                state.alertType = AlertType.WARNING_ALERT
                state.alertTypeSize = AlertTypeSize.MEDIUM
                // The employee check runs first, so if both checks were true, the employee message
                // would be shown.
                if (activity.viewModel.isOnlyEmployee()) {
                    result = activity.getString(R.string.feature_booking_msg_alert_employee)
                } else if (activity.viewModel.isOnlyStudent()) {
                    result = activity.getString(R.string.feature_booking_msg_alert_student)
                }
                state.alertDescription = result
                Unit
            }
            24 -> {
                val state = param as InputFieldCV.State
                state.inputHint = activity.getString(R.string.feature_booking_title_input_college_name)
                activity.setTitle(activity.getString(R.string.feature_booking_title_input_college_name))
                state.inputText = activity.viewModel.tenantWorkPlace
                Unit
            }
            25 -> {
                val state = param as TextViewCV.State
                state.text = activity.getString(R.string.feature_booking_title_tenant_phone_number)
                state.textColor = ColorPalette.MINE_SHAFT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                Unit
            }
            else -> {
                // Any kind not listed above ends up here, including numbers past 25, and sets up
                // the agency name field with kind 16 as its text listener.
                val state = param as InputFieldCV.State
                state.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                state.inputHint = activity.getString(R.string.feature_booking_msg_hint_tenant_agency_name)
                activity.setTitle(activity.getString(R.string.feature_booking_msg_hint_tenant_agency_name))
                state.inputMaxLength = activity.resources.getInteger(R.integer.key_booking_form_self_desc_max_chars)
                state.onAfterTextChangedListener = EditTenantSaveClickListener(activity, 16)
                Unit
            }
        }
    }
}
