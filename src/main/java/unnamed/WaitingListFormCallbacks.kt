/*
 * Holds every callback of the waiting list form in one Function1, picking the behaviour by
 * caseIndex: some cases fill a component state passed in, and others react to an input value or a
 * choice. The bind cases (0 to 3, 9 to 15, 19 to 22) copy view model fields into InputFieldCV,
 * LinkCV, CheckBoxCV, ButtonCV or date picker states. They wire listeners that build a new
 * instance with another index. The validator and choice cases (6, 7, 8, 16, 17, 18) write accepted
 * values back to the view model and then call rebindSendButton. Case 4 submits the form, cases 23
 * and 24 handle loading and the submit response, and any index outside 0 to 24 falls to the else
 * branch, which finishes the activity with RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.text.InputType
import android.view.Gravity
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.isAlphaOnly
import com.weldelin.dabang.core.utils.isNumberOnly
import com.weldelin.dabang.dialogs.BottomDatePickerDialogCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.ui.activities.WaitingListFormActivity
import java.util.Calendar
import java.util.Locale
import com.weldelin.dabang.lib.core.ui.R as CORER

/**
 * Callbacks of the waiting list form; [caseIndex] selects which one this instance runs.
 */
class WaitingListFormCallbacks(val activity: WaitingListFormActivity, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts p0 to the type its case expects, so a caller passing another type for an
     * index gets a ClassCastException. Validator cases return the error text or null, and all
     * other cases return Unit.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            // Phone field binding: text is seeded from viewModel.phoneNumber, so a phone rejected
            // earlier shows as empty. Entry is capped at 14 characters, and each change is checked
            // by case 6.
            0 -> {
                val state = p0 as InputFieldCV.State
                activity.run {
                    state.run {
                        inputTitle = getString(R.string.title_profile_phone)
                        inputDescription = getString(R.string.description_phone_number)
                        inputHint = getString(R.string.hint_phone_number)
                        inputText = viewModel.phoneNumber
                        inputType = InputType.TYPE_CLASS_PHONE
                        inputSize = InputSize.LARGE
                        inputMaxLength = 14
                        // The lambda's result is cast to String?, which holds because case 6
                        // returns the nullable error from its run block.
                        onErrorValidationText = { WaitingListFormCallbacks(activity, 6).invoke(it) as String? }
                    }
                }
                Unit
            }
            // Privacy policy text with a link part, whose click is handled by case 5.
            1 -> {
                val state = p0 as LinkCV.State

                activity.run {
                    state.componentPadding = Rectangle(top = Spacing.x2)
                    state.text = getString(CORER.string.waiting_list_privacy_policy)
                    state.textStyle = CORER.style.Label4
                    state.textColor = ColorPalette.TUNDORA
                    state.textGravity = Gravity.START
                    state.linkText = getString(CORER.string.privacy_policy)
                    state.onLinkClickListener = { WaitingListFormCallbacks(activity, 5).invoke(it) }
                }
                Unit
            }
            // The checkbox starts from viewModel.isTncChecked, so a rebind keeps the user's
            // choice, and each toggle goes to case 8.
            2 -> {
                val checkbox = p0 as CheckBoxCV.State

                activity.run {
                    checkbox.isChecked = viewModel.isTncChecked
                    checkbox.checkBoxDescriptionType = CheckBoxCV.Type.HIDDEN
                    checkbox.onCheckChangedListener = { WaitingListFormCallbacks(activity, 8).invoke(it) }
                }
                Unit
            }
            // Name field binding, capped at 50 characters and validated by case 7.
            3 -> {
                val state = p0 as InputFieldCV.State
                activity.run {
                    state.run {
                        inputTitle = getString(R.string.title_name)
                        inputHint = getString(R.string.hint_user_name)
                        inputText = viewModel.userName
                        inputMaxLength = 50
                        inputSize = InputSize.LARGE
                        onErrorValidationText = { WaitingListFormCallbacks(activity, 7).invoke(it) as String? }
                    }
                }
                Unit
            }
            // Send button action. The isOngoingSubmit guard drops taps made while a submission is
            // still running, so a double tap does not call submitForm twice.
            4 -> {
                activity.run {
                    if (!viewModel.isOngoingSubmit) {
                        viewModel.submitForm()
                    }
                }
                Unit
            }
            // Opens a web view through launchReflectionActivity, passing the privacy URL read from
            // RemoteConfig under the "url_web" extra.
            5 -> {
                activity.run {
                    launchReflectionActivity(
                        "com.dormelor.pay.ui.activities.WebViewActivity",
                        mapOf("url_web" to RemoteConfig.getString("url_dormelor_privacy"))
                    )
                }
                Unit
            }
            // Phone validator: the checks run in order and only the first failure is reported. For
            // example, "0812" passes the blank, isNumberOnly and "08" prefix checks but fails the
            // length check because 4 < 8. "0812345678" passes every check.
            6 -> {
                val phone = p0 as String
                activity.run {
                    var error: String? = null

                    if (phone.isBlank()) {
                        error = getString(R.string.msg_should_input_phone_number)
                    } else if (!phone.isNumberOnly()) {
                        error = getString(R.string.msg_phone_must_be_numeric_only)
                    } else if (!phone.startsWith("08")) {
                        error = getString(R.string.msg_phone_must_starts_with_08)
                    } else if (phone.length < 8) {
                        error = getString(R.string.msg_phone_must_be_at_least_8_numbers_long)
                    }

                    // The view model keeps only a phone that produced no error, and null
                    // otherwise, so the form's validity can follow the latest input.
                    viewModel.phoneNumber = if (error.isNullOrBlank()) phone else null
                    // Called after the store so the send button can be rebound from the updated
                    // view model.
                    rebindSendButton()

                    error
                }
            }
            // Name validator with the same first-failure order. A single letter that passes
            // isAlphaOnly is still rejected, because its length of 1 is below 2.
            7 -> {
                val name = p0 as String
                activity.run {
                    var error: String? = null

                    if (name.isBlank()) {
                        error = getString(R.string.msg_name_must_be_filled)
                    } else if (!name.isAlphaOnly()) {
                        error = getString(R.string.msg_name_must_be_alphabet_only)
                    } else if (name.length < 2) {
                        error = getString(R.string.msg_name_must_be_at_least_2_characters_long)
                    }

                    // A rejected name clears viewModel.userName instead of keeping the last
                    // accepted one.
                    viewModel.userName = if (error.isNullOrBlank()) name else null
                    rebindSendButton()

                    error
                }
            }
            // Checkbox listener: stores the new checked flag and rebinds the send button.
            8 -> {
                val checked = p0 as Boolean

                activity.run {
                    viewModel.isTncChecked = checked
                    rebindSendButton()
                }
                Unit
            }
            // Send button rebind, which updates only isEnabled from viewModel.isValidForm().
            9 -> {
                val state = p0 as ButtonCV.State

                activity.run {
                    state.run {
                        isEnabled = viewModel.isValidForm()
                    }
                }
                Unit
            }
            // Exact check-in date field. It shows entryDate as day without a leading zero, full
            // month name and four-digit year in the Indonesian locale, or no text when unset.
            10 -> {
                val state = p0 as InputFieldCV.State

                activity.run {
                    state.run {
                        inputTitle = getString(R.string.title_check_in_date_kos)
                        inputHint = getString(R.string.description_check_in_date_kos)
                        inputSize = InputSize.LARGE
                        inputText = if (viewModel.entryDate != null) {
                            DateHelper.dateToString(viewModel.entryDate!!.time, "d MMMM yyyy", Locale("id"))
                        } else null
                        inputRightIcon = BasicIcon.ACTION_CALENDAR
                        alwaysShowRightIcon = true
                        // Clicks on the field go to WaitingListFormClickCallbacks with index 5.
                        onEditTextClickListener = WaitingListFormClickCallbacks(activity, 5)
                    }
                }
                Unit
            }
            // End of the estimated range. The field shows a two-digit day, short month and
            // two-digit year.
            11 -> {
                val state = p0 as InputFieldCV.State

                activity.run {
                    state.run {
                        inputHint = getString(R.string.title_until)
                        inputSize = InputSize.LARGE
                        inputText = if (viewModel.estimateEntryEndDate != null) {
                            DateHelper.dateToString(viewModel.estimateEntryEndDate!!.time, "dd MMM yy", Locale("id"))
                        } else null
                        inputRightIcon = BasicIcon.ACTION_CALENDAR
                        alwaysShowRightIcon = true
                        // The end field is disabled until a start date exists, because the end
                        // picker takes its minimum from the start.
                        isEnabled = viewModel.estimateEntryStartDate != null
                        onEditTextClickListener = WaitingListFormClickCallbacks(activity, 1)
                    }
                }
                Unit
            }
            // Start of the estimated range, shown in the same short format. It has no enable
            // condition.
            12 -> {
                val state = p0 as InputFieldCV.State

                activity.run {
                    state.run {
                        inputHint = getString(R.string.msg_from)
                        inputSize = InputSize.LARGE
                        inputText = if (viewModel.estimateEntryStartDate != null) {
                            DateHelper.dateToString(viewModel.estimateEntryStartDate!!.time, "dd MMM yy", Locale("id"))
                        } else null
                        inputRightIcon = BasicIcon.ACTION_CALENDAR
                        alwaysShowRightIcon = true
                        onEditTextClickListener = WaitingListFormClickCallbacks(activity, 3)
                    }
                }
                Unit
            }
            // Start date picker. selectedDate and currentDate follow the stored start date when
            // there is one.
            13 -> {
                val state = p0 as BottomDatePickerDialogCV.State

                activity.run {
                    state.title = getString(R.string.title_date_from)
                    state.subtitle = getString(R.string.msg_choose_check_in_estimate_start_date)
                    state.selectedDate = viewModel.estimateEntryStartDate

                    state.datePickerState = state.datePickerState.apply {
                        // Falls back to the picker's existing currentDate when no start date is
                        // stored.
                        this.currentDate = viewModel.estimateEntryStartDate?.time ?: currentDate

                        // The latest selectable day is twenty years after the moment the picker is
                        // bound.
                        maxDate = Calendar.getInstance().apply {
                            add(Calendar.YEAR, 20)
                        }
                    }

                    // A chosen date goes to case 18, which also clears the end date.
                    state.onChooseDate = { WaitingListFormCallbacks(activity, 18).invoke(it) }
                }
                Unit
            }
            // End date picker, whose range depends on the start date.
            14 -> {
                val state = p0 as BottomDatePickerDialogCV.State

                activity.run {
                    state.title = getString(R.string.title_date_until)
                    state.subtitle = getString(R.string.msg_choose_check_in_estimate_end_date)
                    state.selectedDate = viewModel.estimateEntryEndDate

                    state.datePickerState = state.datePickerState.apply {
                        // Without a stored start date, the picker's own minDate is used as the
                        // base.
                        val defaultStartDate = if (viewModel.estimateEntryStartDate != null) {
                            viewModel.estimateEntryStartDate!!
                        } else {
                            minDate
                        }

                        // the end date can be chosen from the day after the start date
                        this.minDate = Calendar.getInstance().apply {
                            // The copy into a fresh Calendar keeps the view model's start date
                            // from being changed by add. For example, a start on day 10 gives a
                            // minDate on day 11.
                            timeInMillis = defaultStartDate.timeInMillis
                            add(Calendar.DAY_OF_YEAR, 1)
                        }

                        // With no stored end date, the picker opens on its new minimum.
                        this.currentDate = viewModel.estimateEntryEndDate?.time ?: minDate.time

                        maxDate = Calendar.getInstance().apply {
                            add(Calendar.YEAR, 20)
                        }
                    }

                    // A chosen end date goes to case 16.
                    state.onChooseDate = { WaitingListFormCallbacks(activity, 16).invoke(it) }
                }
                Unit
            }
            // Exact check-in date picker, built like the start picker but backed by entryDate. Its
            // choice goes to case 17.
            15 -> {
                val state = p0 as BottomDatePickerDialogCV.State

                activity.run {
                    state.title = getString(R.string.title_kos_check_in_date)
                    state.subtitle = getString(R.string.msg_choose_kos_check_in_date)
                    state.selectedDate = viewModel.entryDate

                    state.datePickerState = state.datePickerState.apply {
                        this.currentDate = viewModel.entryDate?.time ?: currentDate

                        maxDate = Calendar.getInstance().apply {
                            add(Calendar.YEAR, 20)
                        }
                    }

                    state.onChooseDate = { WaitingListFormCallbacks(activity, 17).invoke(it) }
                }
                Unit
            }
            // Stores the chosen end date and rebinds both range fields through cases 19 and 20, so
            // their text and the end field's enabled state match the view model.
            16 -> {
                val calendar = p0 as Calendar

                activity.run {
                    viewModel.estimateEntryEndDate = calendar
                    binding.startDateOptionInputFieldCV.bind { WaitingListFormCallbacks(activity, 19).invoke(this) }
                    binding.endDateOptionInputFieldCV.bind { WaitingListFormCallbacks(activity, 20).invoke(this) }
                    rebindSendButton()
                }
                Unit
            }
            // Stores the exact check-in date and rebinds its field with
            // CalendarBindCallbacks(calendar, 7).
            17 -> {
                val calendar = p0 as Calendar

                activity.run {
                    viewModel.entryDate = calendar
                    binding.exactDateOptionInputFieldCV.bind(CalendarBindCallbacks(calendar, 7))
                    rebindSendButton()
                }
                Unit
            }
            // A new start date clears the end date, because an end chosen earlier could now be on
            // or before the new start. Both fields are rebound, so the end field shows empty but
            // enabled.
            18 -> {
                val calendar = p0 as Calendar

                activity.run {
                    viewModel.estimateEntryStartDate = calendar
                    viewModel.estimateEntryEndDate = null
                    binding.startDateOptionInputFieldCV.bind { WaitingListFormCallbacks(activity, 19).invoke(this) }
                    binding.endDateOptionInputFieldCV.bind { WaitingListFormCallbacks(activity, 20).invoke(this) }
                    rebindSendButton()
                }
                Unit
            }
            // Partial rebind of the start field that only refreshes its text. A null start date
            // gives null text.
            19 -> {
                val state = p0 as InputFieldCV.State

                activity.run {
                    state.inputText = viewModel.estimateEntryStartDate?.time?.let {
                        DateHelper.dateToString(it, "dd MMM yy", Locale("id"))
                    }
                }
                Unit
            }
            // Partial rebind of the end field: it refreshes the text and enables the field only
            // when a start date exists.
            20 -> {
                val state = p0 as InputFieldCV.State

                activity.run {
                    state.inputText = viewModel.estimateEntryEndDate?.time?.let {
                        DateHelper.dateToString(it, "dd MMM yy", Locale("id"))
                    }
                    state.isEnabled = viewModel.estimateEntryStartDate != null
                }
                Unit
            }
            // Full setup of the send button: full width, large, primary, enabled by isValidForm,
            // with clicks going to case 4.
            21 -> {
                val state = p0 as ButtonCV.State

                activity.run {
                    state.buttonWidth = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    state.buttonSize = ButtonCV.ButtonSize.LARGE
                    state.buttonType = ButtonCV.ButtonType.PRIMARY
                    state.isEnabled = viewModel.isValidForm()
                    state.buttonText = getString(R.string.title_send)
                    state.onClickListener = { WaitingListFormCallbacks(activity, 4).invoke(it) }
                }
                Unit
            }
            // Room type field: read-only multi-line text from viewModel.property?.kostType, which
            // is empty when the property is null.
            22 -> {
                val state = p0 as InputFieldCV.State

                activity.run {
                    state.run {
                        inputTitle = getString(R.string.title_room_type)
                        inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        isSingleLine = false
                        inputText = viewModel.property?.kostType
                        inputSize = InputSize.LARGE
                        isEnabled = false
                    }
                }
                Unit
            }
            // Loading observer: null and false both hide the loading view, and only true shows it.
            23 -> {
                val isLoading: Boolean? = p0 as Boolean?

                activity.binding.loadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
                Unit
            }
            // Submit response observer: a null response is ignored, and any other is handed to the
            // view model.
            24 -> {
                val response: ApiResponse? = p0 as ApiResponse?
                if (response !== null) {
                    activity.viewModel.handleSubmitApiResponse(response)
                }
                Unit
            }
            else -> {
                activity.run {
                    viewModel.sendFormSubmittedTracker(this)

                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Unit
            }
        }
    }
}
