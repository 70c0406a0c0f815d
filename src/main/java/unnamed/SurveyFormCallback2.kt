/*
 * Handles callbacks from the survey form screen, with type fixed at construction choosing the
 * behaviour: validators that return an error message or null, change handlers that write to
 * paramSubmit and refresh the button, date and time selectors, and modal setup. Each branch casts
 * p1 to the type it expects, so a mismatched value throws ClassCastException. Branches without an
 * explicit return yield Unit. Type 11 wires the tenant modal's save to a new instance with type
 * 12, which falls to the else branch.
 */
package unnamed

import android.text.TextUtils
import androidx.core.view.isVisible
import com.weldelin.dabang.dialogs.SurveyDataConfirmationModalCV
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity
import com.weldelin.dabang.views.modals.TenantInformationSurveyModal

class SurveyFormCallback2(
    val activity: NewFormSurveyActivity,
    val type: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val name = p1 as String
                // Blank input such as "  " yields the fill_required message; any non-blank text
                // yields null, meaning no error.
                return name.isBlank().takeIf { it }?.let {
                    activity.getString(R.string.fill_required)
                }
            }

            1 -> {
                val withRepresentative = p1 as Boolean
                // Visibility and paramSubmit follow the switch in both directions; the empty-field
                // errors below are added only when it turns on.
                activity.binding.anotherTenantView.isVisible = withRepresentative
                activity.paramSubmit.isWithRepresentative = withRepresentative
                activity.updateButtonState()
                if (withRepresentative) {
                    if (activity.paramSubmit.surveyorName.isNullOrBlank()) {
                        activity.binding.anotherNameSurveyInputView.bindErrorText(
                            activity.getString(R.string.cannot_be_empty)
                        )
                    }
                    if (activity.paramSubmit.surveyorRelationship.isNullOrBlank()) {
                        activity.binding.anotherRelationSurveyInputView.bindErrorText(
                            activity.getString(R.string.cannot_be_empty)
                        )
                    }
                }
            }

            2 -> {
                // Types 2 and 3 both forward the value to selectTimeType.
                val type = p1 as String
                activity.selectTimeType(type)
            }

            3 -> {
                val type = p1 as String
                activity.selectTimeType(type)
            }

            4 -> {
                val name = p1 as String
                // Stored before validation, so even a rejected name is kept in paramSubmit.
                activity.paramSubmit.surveyorName = name

                when {
                    // Lengths ignore surrounding whitespace: " ab " trims to 2 and gets the
                    // minimum error; 3 to 50 characters bind no error here.
                    TextUtils.getTrimmedLength(name) < 3 -> {
                        activity.binding.anotherNameSurveyInputView.bindErrorText(
                            activity.getString(R.string.format_minimum_character, 3)
                        )
                    }

                    TextUtils.getTrimmedLength(name) > 50 -> {
                        activity.binding.anotherNameSurveyInputView.bindErrorText(
                            activity.getString(R.string.format_maximum_character, 50)
                        )
                    }
                }

                // Runs whatever the validation outcome.
                activity.updateButtonState()
            }

            5 -> {
                val name = p1 as String
                val error = when {
                    name.isBlank() -> {
                        activity.getString(R.string.fill_required)
                    }

                    else -> {
                        null
                    }
                }
                return error
            }

            6 -> {
                // A nullable cast: null and false both leave the survey unconfirmed.
                val check = p1 as Boolean?
                activity.isSurveyConfirmed = check == true
                activity.updateButtonState()
            }

            7 -> {
                val date = p1 as String
                activity.selectDateType(date)
                // The note gets no first text here, unlike type 9, which passes one.
                activity.showNote(
                    null,
                    activity.getString(R.string.survey_recommended_on_weekends_for_owner_preparation)
                )
            }

            8 -> {
                val time = p1 as String
                activity.selectSpecificTime(time)
            }

            9 -> {
                val date = p1 as String
                activity.selectDateType(date)
                activity.showNote(
                    activity.getString(R.string.make_sure_you_can_come),
                    activity.getString(R.string.so_owner_waits_for_your_arrival_with_certainty)
                )
            }

            10 -> {
                (p1 as SurveyDataConfirmationModalCV.State).apply {
                    // Replaces any listener already on the state.
                    primaryButtonOnClickListener = SurveyActivityCallback(
                        activity,
                        3
                    )
                }
            }

            11 -> {
                (p1 as TenantInformationSurveyModal.State).apply {
                    // Reads the user value the view model holds at the moment the modal is set up.
                    userEntity = activity.viewModel.userEntity.value
                    // The cast only changes the static type; invoking it with a UserEntity reaches
                    // the else branch below.
                    saveClickListener = SurveyFormCallback2(activity, 12) as (UserEntity) -> Unit
                }
            }

            else -> {
                // Also reached by any type above 11, not only 12.
                activity.viewModel.updateProfileSender(p1 as UserEntity)
            }
        }
        return Unit
    }
}
