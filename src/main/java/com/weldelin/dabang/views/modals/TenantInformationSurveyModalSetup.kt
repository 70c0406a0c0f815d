/*
 * Binds the tenant information survey form to the user entity in the modal's state. Name and
 * gender are shown read-only, and the birth date is formatted. The job, occupation description and
 * marital status listeners write each choice straight back into that entity. The occupation
 * description field is visible only while the job is "Lainnya", in any letter case. That rule is
 * checked once at setup and again on every job selection.
 */
package com.weldelin.dabang.views.modals

import unnamed.TenantInformationSurveyAction
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.DateHelper

class TenantInformationSurveyModalSetup(private val modal: TenantInformationSurveyModal) {
    fun setup() {
        val userEntity = modal.state.userEntity
        // When userEntity or its jobs is null, the nullable equals gives false, so the description
        // field starts hidden.
        modal.binding.occupationDescriptionInputField.visibility =
            if (userEntity?.jobs.equals("Lainnya", ignoreCase = true))
                View.VISIBLE
            else
                View.GONE
        // The start-up visibility is set before the bind calls, and the job listener below only
        // changes it afterwards.
        modal.binding.run {
            titleTextView.bind {
                text = modal.getString(R.string.tenant_information_survey_modal_title)
            }

            descriptionTextView.bind {
                text = modal.getString(R.string.tenant_information_survey_modal_description)
            }

            // Name and gender come from the profile and are locked, shown with the lock icon.
            fullNameInputField.bind {
                inputTitle = modal.getString(R.string.tenant_information_survey_modal_full_name_label)
                inputRightIcon = R.drawable.ic_lock_grey
                alwaysShowRightIcon = true
                // A null user entity leaves the name field with no text, but it stays locked.
                inputText = userEntity?.name
                isEnabled = false
            }

            genderInputField.bind {
                inputTitle = modal.getString(R.string.tenant_information_survey_modal_gender_label)
                // isMale is checked before isFemale. A null entity, or one that is neither, shows
                // the unknown-gender text.
                inputText = when {
                    userEntity?.isMale() == true -> modal.getString(R.string.tenant_information_survey_modal_male)
                    userEntity?.isFemale() == true -> modal.getString(R.string.tenant_information_survey_modal_female)
                    else -> modal.getString(R.string.tenant_information_survey_modal_unknow_gender)
                }
                isEnabled = false
            }

            // The stored birthday is shown in the "dd MMMM yyyy" form the modal reads back; the
            // field stays open to the date picker.
            birthDateInputField.bind {
                inputTitle = modal.getString(R.string.tenant_information_survey_modal_birth_date_label)
                inputText = DateHelper.convertDateText(userEntity?.birthday, "dd MMMM yyyy")
            }

            // With a null user entity, the job selection is stored nowhere, but it still toggles
            // the description field.
            jobInputField.bind {
                inputTitle = modal.getString(R.string.tenant_information_survey_modal_job_label)
                inputHint = modal.getString(R.string.tenant_information_survey_modal_job_hint)
                // Picking a job toggles the occupation description field with the same "Lainnya"
                // rule used at start-up, and is the job the profile sends.
                onSelectionChangedListener = {
                    userEntity?.jobs = it.text
                    occupationDescriptionInputField.visibility =
                        if (it.text.equals("Lainnya", ignoreCase = true))
                            View.VISIBLE
                        else
                            View.GONE
                }
            }

            cityInputField.bind {
                inputTitle = modal.getString(R.string.tenant_information_survey_modal_city_label)
                inputFooter = modal.getString(R.string.tenant_information_survey_modal_city_info)
                inputHint = modal.getString(R.string.tenant_information_survey_modal_city_hint)
                // The city field gets no text here. Its dropdown click is delegated to a
                // TenantInformationSurveyAction built with the modal and 1.
                onCustomDropdownClickListener = TenantInformationSurveyAction(modal, 1)
            }

            occupationDescriptionInputField.bind {
                inputTitle = modal.getString(R.string.tenant_information_survey_modal_job_info_label)
                inputHint = modal.getString(R.string.tenant_information_survey_modal_job_info_hint)
                // Every text change overwrites description. Nothing here clears it if the job
                // later moves away from "Lainnya" and the field is hidden.
                onAfterTextChangedListener = { userEntity?.description = it }
            }

            marriedStatusInputField.bind {
                inputHint = modal.getString(R.string.tenant_information_survey_modal_married_status_label)
                inputTitle = modal.getString(R.string.tenant_information_survey_modal_married_status_label)
                // The marital status is stored as the selected item's display text, the same way
                // the job is.
                onSelectionChangedListener = { userEntity?.maritalStatus = it.text }
            }

            bottomDividerCV.visibility = View.GONE

            // The click and the enabled state are set by the modal's updateButtonState.
            saveButtonCV.bind {
                isSinglePrimaryButton = true
                primaryButtonText = modal.getString(R.string.tenant_information_survey_modal_action_submit)
            }
        }
    }
}
