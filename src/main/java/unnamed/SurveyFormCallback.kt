/*
 * Acts as one callback class for the survey form screen: each instance is built with a fixed case
 * number, and invoke runs the matching branch on the single argument it receives. Most branches
 * fill in a component state object (title, inputs, tags, pickers, modal, button) with text, styles
 * and listeners. Other branches react to user input by writing into the activity, its view model
 * or its submit parameters. Many listeners are new instances of this class with another case
 * number, so one branch wires up the next: the date input routes text changes to case 25, the time
 * picker routes its pick to case 7, and the cancel modal's buttons route to cases 9 and 10. All
 * work goes through the activity passed in, which holds the shared state.
 */
package unnamed

import android.text.InputType
import android.text.TextUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.weldelin.dabang.R
import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.core.ui.components.TextModalCV
import com.weldelin.dabang.core.ui.components.TimePickerBottomSheetCV
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.SurveyTagModel
import com.weldelin.dabang.models.TenantAnswerQuestionModel
import com.weldelin.dabang.networks.responses.SettingSurveyResponse
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity
import java.util.Calendar
import com.weldelin.dabang.lib.core.ui.R as UiR

/**
 * Shared callback for the survey form screen; [caseIndex] selects which UI binding or listener runs.
 */
class SurveyFormCallback(
    @JvmField val activity: NewFormSurveyActivity,
    @JvmField val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * The argument is cast to the type the chosen case expects, and every cast except case 0's
     * fails if p is null or of another type. Any case number not listed, including 29, falls into
     * the relationship-validation branch at the end.
     */
    override fun invoke(p: Any?) {
        // Case numbers are fixed by the places that build these callbacks in this class and
        // elsewhere, so renumbering a branch means updating every constructor call that uses that
        // number.
        when (caseIndex) {
            0 -> {
                // A nullable cast, so a null settings response skips the whole branch and leaves
                // the form unchanged.
                val settingSurveyResponse = p as SettingSurveyResponse?
                if (settingSurveyResponse != null) {
                    // A missing same-day flag counts as false.
                    activity.handleSamedaySurveyAvailability(settingSurveyResponse.allowSamedaySurvey ?: false)
                    if (settingSurveyResponse.questions.isNotEmpty()) {
                        for (question in settingSurveyResponse.questions) {
                            // One answer entry is added per question, with id 0 when the question
                            // has none. The list is rebuilt with + on each pass and added to
                            // whatever entries are already there. All entries exist before the
                            // field views below run their validity check.
                            activity.questionAnswers = activity.questionAnswers + TenantAnswerQuestionModel(question.id ?: 0)
                        }
                        val questionSurveyDividerCV = activity.binding.questionSurveyDividerCV
                        questionSurveyDividerCV.visible()
                        // The divider and the owner-question heading appear only when there is at
                        // least one question.
                        questionSurveyDividerCV.bind { ComponentBindingLambda4(23)(this) }
                        val titleQuestionFromOwnerTextView = activity.binding.titleQuestionFromOwnerTextView
                        titleQuestionFromOwnerTextView.visible()
                        titleQuestionFromOwnerTextView.bind(SurveyFormCallback(activity, 14))
                        // Only indexes 0, 1 and 2 have a field view. A fourth or later question
                        // still gets an answer entry above but no visible field.
                        for ((index, settingSurveyQuestionModel) in settingSurveyResponse.questions.withIndex()) {
                            if (index == 0) {
                                val firstQuestionFieldView = activity.binding.firstQuestionFieldView
                                firstQuestionFieldView.visible()
                                firstQuestionFieldView.bind(SurveyQuestionFieldBinder(settingSurveyQuestionModel, activity, index, 0))
                                // Validation runs once with empty text, right after binding, so
                                // each new field starts in the state its validator gives for no
                                // input.
                                activity.validateTextLength(activity.binding.firstQuestionFieldView, "")
                                // Submit validity is recomputed after each field is shown, so
                                // after the loop it reflects all the fields that were bound.
                                activity.viewModel.isValidToSubmit.value = activity.areQuestionAnswersValid()
                            } else if (index == 1) {
                                val secondQuestionFieldView = activity.binding.secondQuestionFieldView
                                secondQuestionFieldView.visible()
                                secondQuestionFieldView.bind(SurveyQuestionFieldBinder(settingSurveyQuestionModel, activity, index, 1))
                                activity.validateTextLength(activity.binding.secondQuestionFieldView, "")
                                activity.viewModel.isValidToSubmit.value = activity.areQuestionAnswersValid()
                            } else if (index == 2) {
                                val thirdQuestionFieldView = activity.binding.thirdQuestionFieldView
                                thirdQuestionFieldView.visible()
                                thirdQuestionFieldView.bind(SurveyQuestionFieldBinder(settingSurveyQuestionModel, activity, index, 2))
                                activity.validateTextLength(activity.binding.thirdQuestionFieldView, "")
                                activity.viewModel.isValidToSubmit.value = activity.areQuestionAnswersValid()
                            }
                        }
                    }
                }
            }
            // Builds the date dialog state each time the dialog opens, so the limits are always
            // computed from the current clock.
            1 -> {
                val state = p as DatePickerDialogCV.State
                state.isEnableCancel = true
                // This stores the current hour on the 24-hour
                // clock (for example 14 at 2:30 PM), read each time the date dialog state is
                // built.
                activity.hourToday = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // Any other date type, "today" included, takes the else branch, which pins min,
                // max and current to now, so only today can be picked.
                if (activity.surveySelection.selectedDateType == "other") {
                    val calendar2 = Calendar.getInstance()
                    // When the date type is "other", the earliest
                    // pickable date is tomorrow, so today can only be chosen through the "today"
                    // path.
                    calendar2.add(Calendar.DAY_OF_MONTH, 1)
                    state.dateDialogMinDate = calendar2
                    val calendar3 = Calendar.getInstance()
                    // A month is added and the next line sets the day to the month's last day, so
                    // the range ends at the end of next month. From March 10 the picker allows
                    // March 11 through April 30.
                    calendar3.add(Calendar.MONTH, 1)
                    calendar3.set(Calendar.DAY_OF_MONTH, calendar3.getActualMaximum(Calendar.DAY_OF_MONTH))
                    state.dateDialogMaxDate = calendar3
                    // The stored selection is cloned, so changes the dialog makes to its current
                    // date do not touch the activity's own Calendar. If there is no stored
                    // selection, the dialog opens on tomorrow, which matches the minimum set
                    // above.
                    val objClone = activity.selectedDateCalendar?.clone() as? Calendar
                    val calendar: Calendar
                    if (objClone == null) {
                        calendar = Calendar.getInstance()
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    } else {
                        calendar = objClone
                    }
                    state.dateDialogCurrentDate = calendar
                } else {
                    state.dateDialogMinDate = Calendar.getInstance()
                    state.dateDialogMaxDate = Calendar.getInstance()
                    state.dateDialogCurrentDate = Calendar.getInstance()
                }
                // The after-select handler receives this same state object and the activity.
                state.onAfterSelectDateListener = MultiActionFunction(7, state, activity)
            }
            2 -> {
                // Confirmation modal for cancelling the survey. The left button goes to case 9,
                // which only closes the dialog. The right button goes to case 10, which sends the
                // cancel request and then closes it.
                val state2 = p as TextModalCV.State
                state2.title = activity.getString(R.string.title_confirmation_cancel_survey)
                state2.subTitle = activity.getString(R.string.msg_confirmation_cancel_survey)
                state2.leftButtonText = activity.getString(R.string.action_close)
                state2.rightButtonText = activity.getString(UiR.string.cancel_survey)
                state2.leftButtonOnClickListener = SurveyFormCallback(activity, 9)
                state2.rightButtonOnClickListener = SurveyFormCallback(activity, 10)
            }
            3 -> {
                // Handles a time-type choice passed in as a string. Cases 24 and 26 do the same
                // work.
                val time = p as String
                activity.selectTimeType(time)
            }
            4 -> {
                val state3 = p as TextViewCV.State
                state3.text = activity.getString(UiR.string.survey_date)
                state3.textStyle = UiR.style.Title5
                state3.textColor = ColorPalette.MINE_SHAFT
                state3.componentPadding = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16, Spacing.x8)
            }
            5 -> {
                val state4 = p as TextViewCV.State
                state4.componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
                state4.text = activity.getString(UiR.string.data_kos_survey)
                state4.textStyle = UiR.style.Heading6
                state4.textColor = ColorPalette.MINE_SHAFT
            }
            6 -> {
                // Phone input: it is prefilled with the stored phone only when the view model
                // reports isPropertyPillar1, and otherwise starts empty. Every edit goes to case
                // 18, which stores the text and validates it.
                val state5 = p as InputFieldCV.State
                state5.componentPadding = Rectangle(Spacing.x16)
                state5.inputTitle = activity.getString(UiR.string.whatsapp_active_phone_number)
                state5.inputText = if (activity.viewModel.isPropertyPillar1()) activity.viewModel.tenantPhone else null
                state5.inputHint = activity.getString(UiR.string.enter_your_phone_number_here)
                state5.inputType = InputType.TYPE_CLASS_PHONE
                state5.imeOptions = EditorInfo.IME_ACTION_DONE
                state5.onEditorActionListener = CallbackDispatcher(activity, 2)
                state5.onAfterTextChangedListener = SurveyFormCallback(activity, 18)
            }
            7 -> {
                // Gets the string chosen in the time picker built in case 11, and rebinds the time
                // input with it.
                val dateString = p as String
                activity.binding.timeSurveyInputView.bind { ComponentBinder2(dateString, 18)(this) }
            }
            8 -> {
                // Room summary row, built from the view model's room entity. A null entity leaves
                // the title and photo URL null.
                val state6 = p as ListItemTwoRowCV.State
                state6.componentPadding = Rectangle(Spacing.x16)
                val roomMetaEntity = activity.viewModel.roomMetaEntity
                state6.titleText = roomMetaEntity?.roomName
                state6.titleCVState.maxLines = 2
                val label = LabelCV.State()
                // A missing gender is treated as "0". Only "1" and "2" get their own labels, and
                // every other value, "0" included, gets the general label.
                val gender = activity.viewModel.roomMetaEntity?.gender ?: "0"
                label.labelText = if (gender == "1") {
                    activity.resources.getString(R.string.filterPutra)
                } else if (gender == "2") {
                    activity.resources.getString(R.string.filterPutri)
                } else {
                    activity.resources.getString(R.string.umum)
                }
                label.labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
                state6.subtitleLabel = label
                val state7 = ImageHolder.State()
                state7.imageUrl = activity.viewModel.roomMetaEntity?.roomPhotos?.medium
                state7.imageSize = IconSize.XLARGE
                state7.cornerRadius = CornerRadius.MEDIUM.value.toFloat()
                state6.leftIcon = state7
            }
            9 -> {
                // A null dialog is skipped, so closing is harmless when no dialog is showing.
                val confirmDialog = activity.confirmDialog
                if (confirmDialog != null) {
                    confirmDialog.dismiss()
                }
            }
            10 -> {
                // The cancel request is started before the dialog is closed. The dialog is closed
                // in either case and does not wait for a result.
                activity.submitSurvey(ApiMethod.DELETE)
                val confirmDialog = activity.confirmDialog
                if (confirmDialog != null) {
                    confirmDialog.dismiss()
                }
            }
            11 -> {
                // Time picker sheet: it starts at the activity's start value and always ends at
                // 19. The chosen value goes to case 7.
                val state8 = p as TimePickerBottomSheetCV.State
                state8.isCancelable = true
                state8.timePickerStart = activity.startTimeSurvey
                state8.timePickerEnd = 19
                state8.timePickerTitle = activity.getString(R.string.title_time_survey)
                state8.timePickerButtonText = activity.getString(R.string.action_select_time_hour)
                state8.onAfterSelectTimeListener = SurveyFormCallback(activity, 7)
            }
            12 -> {
                // Needs dateTagList to have at least one entry, otherwise the list access throws.
                // The tag starts inactive, and on click its id is passed to SurveyFormCallback2
                // case 9.
                val state9 = p as TagCV.State
                state9.tagText = activity.dateTagList[0].text
                state9.tagSize = TagCV.TagSize.MEDIUM
                state9.tagStyle = TagCV.TagStyle.INACTIVE
                state9.tagId = activity.dateTagList[0].id
                state9.onClickListener = { SurveyFormCallback2(activity, 9)(state9.tagId) }
            }
            13 -> {
                // Second date tag, which needs at least two entries in dateTagList. Its click goes
                // to SurveyFormCallback2 case 7 instead of 9.
                val state10 = p as TagCV.State
                state10.tagText = activity.dateTagList[1].text
                state10.tagSize = TagCV.TagSize.MEDIUM
                state10.tagStyle = TagCV.TagStyle.INACTIVE
                state10.tagId = activity.dateTagList[1].id
                state10.onClickListener = { SurveyFormCallback2(activity, 7)(state10.tagId) }
            }
            14 -> {
                val state11 = p as TextViewCV.State
                state11.text = activity.getString(UiR.string.question_from_ownner_kos)
                state11.textStyle = UiR.style.Heading6
                state11.textColor = ColorPalette.MINE_SHAFT
                state11.componentMargin = Rectangle(Spacing.x16)
            }
            15 -> {
                // Selecting a date type always shows the reminder note right after the selection
                // is applied.
                val type = p as String
                activity.selectDateType(type)
                activity.showNote(
                    activity.getString(UiR.string.make_sure_you_can_come),
                    activity.getString(UiR.string.so_owner_waits_for_your_arrival_with_certainty)
                )
            }
            16 -> {
                val state12 = p as TitleNavBarCV.State
                // An existing survey gets the manage title, and a new one gets the form title.
                // Back presses go to SurveyActivityCallback case 0.
                state12.titleToolbar = if (!activity.viewModel.isNewSurvey) activity.getString(UiR.string.manage_survey) else activity.getString(UiR.string.kos_survey_form)
                state12.isShowDivider = true
                state12.onBackListener = SurveyActivityCallback(activity, 0)
            }
            17 -> {
                // Date input: tapping it goes to SurveyActivityCallback case 1. Typed or set text
                // goes to case 25, which may switch the date type before the date is handled.
                val state13 = p as InputFieldCV.State
                state13.onEditTextClickListener = SurveyActivityCallback(activity, 1)
                state13.inputHint = activity.getString(R.string.title_choose_survey_date)
                state13.inputType = InputType.TYPE_CLASS_TEXT
                state13.inputRightIcon = BasicIcon.ACTION_CALENDAR
                state13.alwaysShowRightIcon = true
                state13.onAfterTextChangedListener = SurveyFormCallback(activity, 25)
            }
            18 -> {
                // Stores the phone text in the view model before validating it, so the stored
                // value follows every edit, including invalid ones.
                val text = p as String
                activity.viewModel.tenantPhone = text
                activity.validatePhoneNumInput(text)
            }
            19 -> {
                // Toggle changes are passed unchanged to SurveyFormCallback2 case 1.
                val state14 = p as SwitchesCV.State
                state14.componentMargin = Rectangle(Spacing.x16)
                state14.onToggledListener = { SurveyFormCallback2(activity, 1)(it) }
            }
            20 -> {
                val state15 = p as TextViewCV.State
                state15.text = activity.getString(UiR.string.survey_another_tenant)
                state15.textColor = ColorPalette.TUNDORA
                state15.textStyle = UiR.style.Body2
            }
            21 -> {
                // Name input for another tenant, limited to 3 to 50 characters. Edits and error
                // text come from SurveyFormCallback2 cases 4 and 5.
                val state16 = p as InputFieldCV.State
                state16.inputTitle = activity.getString(UiR.string.name)
                state16.inputType = InputType.TYPE_CLASS_TEXT
                state16.inputHint = activity.getString(UiR.string.enter_person_name_to_survey)
                state16.inputMaxLength = 50
                state16.inputMinLength = 3
                state16.onAfterTextChangedListener = { SurveyFormCallback2(activity, 4)(it) }
                state16.onErrorValidationText = { SurveyFormCallback2(activity, 5)(it) as String? }
            }
            22 -> {
                // Relationship input with the same 3 to 50 limit. Edits go to this class's last
                // branch (case 29), and error text comes from SurveyFormCallback2 case 0.
                val state17 = p as InputFieldCV.State
                state17.inputTitle = activity.getString(UiR.string.relation)
                state17.inputType = InputType.TYPE_CLASS_TEXT
                state17.inputHint = activity.getString(UiR.string.example_relation_input)
                state17.inputMaxLength = 50
                state17.inputMinLength = 3
                state17.onAfterTextChangedListener = SurveyFormCallback(activity, 29)
                state17.onErrorValidationText = { SurveyFormCallback2(activity, 0)(it) as String? }
            }
            23 -> {
                val state18 = p as ButtonCV.State
                state18.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                state18.buttonSize = ButtonCV.ButtonSize.LARGE
                state18.buttonText = if (!activity.viewModel.isNewSurvey) activity.getString(UiR.string.send) else activity.getString(UiR.string.submit_survey)
                // The submit button always starts disabled, so it stays disabled until other code
                // enables it. The label depends on whether this is a new survey.
                state18.isEnabled = false
                state18.onClickListener = MultiActionFunction(11, state18, activity)
            }
            24 -> {
                activity.selectTimeType(p as String)
            }
            25 -> {
                // Cases where the user edited the date field while "today" was selected: if the
                // new text differs from today's short text, the type switches to "other".
                // Programmatic changes, blank text and a missing today text never switch the type.
                // For example, with "today" selected, picking a later date in the dialog switches
                // the type to "other".
                val date = p as String
                if (!activity.isProgrammaticChange && date.isNotBlank() && activity.surveySelection.selectedDateType == "today") {
                    val formattedDate = activity.todayDateShortText
                    if (formattedDate != null && date != formattedDate) {
                        activity.selectDateType("other")
                    }
                }
                // Runs for every date change, whether or not the type was switched above.
                activity.handleDateSelected(date)
            }
            26 -> {
                activity.selectTimeType(p as String)
            }
            27 -> {
                (p as InputFieldCV.State).inputText = activity.dateSurveyText
            }
            28 -> {
                activity.selectSpecificTime(p as String)
            }
            else -> {
                // Stores the relationship text before checking it, so the submit parameters hold
                // whatever was typed, valid or not.
                val relationship = p as String
                activity.paramSubmit.surveyorRelationship = relationship
                // Lengths ignore leading and trailing whitespace, so "  ab " counts as 2 and gets
                // the minimum-length error. Text of 3 to 50 trimmed characters makes no error call
                // here.
                if (TextUtils.getTrimmedLength(relationship) < 3) {
                    activity.binding.anotherRelationSurveyInputView.bindErrorText(activity.getString(UiR.string.format_minimum_character, 3))
                } else if (TextUtils.getTrimmedLength(relationship) > 50) {
                    activity.binding.anotherRelationSurveyInputView.bindErrorText(activity.getString(UiR.string.format_maximum_character, 50))
                }
                // The button state is refreshed after every change, whether or not an error was
                // shown.
                activity.updateButtonState()
            }
        }
    }
}
