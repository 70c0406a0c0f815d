package com.weldelin.dabang.views.modals

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.helper.DateHelper

class TenantInformationSurveyModalSetup(private val modal: TenantInformationSurveyModal) {
    fun setup() {
        // The extra occupation description field starts visible only when the stored job is
        // "Lainnya", compared case-insensitively; a null user or job hides it.
        modal.binding.occupationDescriptionInputField.visibility =
            if (modal.userProvider.getUserEntity()?.jobs.equals("Lainnya", ignoreCase = true))
                View.VISIBLE
            else
                View.GONE
        modal.binding.run {
            titleTextView.bind {
                text = modal.getString(R.string.tenant_information_survey_modal_title)
            }

            descriptionTextView.bind {
                text = modal.getString(R.string.tenant_information_survey_modal_description)
            }

            fullNameInputField.bind {
                label = modal.getString(R.string.tenant_information_survey_modal_full_name_label)
                labelIcon = R.drawable.ic_lock_grey
                text = modal.userProvider.getUserEntity()?.userName
                editable = false
            }

            genderInputField.bind {
                label = modal.getString(R.string.tenant_information_survey_modal_gender_label)
                labelIcon = R.drawable.ic_lock_grey
                text = when (modal.userProvider.getUserEntity()?.gender) {
                    UserEntity.GENDER_MALE -> modal.getString(R.string.tenant_information_survey_modal_male)
                    UserEntity.GENDER_FEMALE -> modal.getString(R.string.tenant_information_survey_modal_female)
                    else -> modal.getString(R.string.tenant_information_survey_modal_unknow_gender)
                }
                editable = false
            }

            // The formatted birthday fills both the placeholder and the text, so the locked field
            // shows the date either way.
            val birthDate =
                DateHelper.convertDateText(modal.userProvider.getUserEntity()?.birthday, "dd MMMM yyyy")
            birthDateInputField.bind {
                placeHolder = birthDate
                label = modal.getString(R.string.tenant_information_survey_modal_birth_date_label)
                labelIcon = R.drawable.ic_lock_grey
                text = birthDate
                editable = false
            }

            jobInputField.bind {
                label = modal.getString(R.string.tenant_information_survey_modal_job_label)
                placeHolder = modal.getString(R.string.tenant_information_survey_modal_job_hint)
                suggestionTitle = modal.getString(R.string.tenant_information_survey_modal_job_suggestion)
                suggestions = modal.surveyInformation.occupationInfo
                // Picking a suggestion also toggles the occupation description field with the same
                // "Lainnya" rule used at start-up; a null suggestion throws here.
                onSuggestionSelected = {
                    jobInputField.text = it
                    occupationDescriptionInputField.visibility =
                        if (it!!.equals("Lainnya", ignoreCase = true))
                            View.VISIBLE
                        else
                            View.GONE
                }
            }

            cityInputField.bind {
                suggestions = modal.surveyInformation.recentCity?.toMutableList()
                suggestionTitle = modal.getString(R.string.tenant_information_survey_modal_city_suggestion)
                label = modal.getString(R.string.tenant_information_survey_modal_city_label)
                infoText = modal.getString(R.string.tenant_information_survey_modal_city_info)
                placeHolder = modal.getString(R.string.tenant_information_survey_modal_city_hint)
                // The city code is kept apart from the shown area name and becomes empty when the
                // suggestion has no city id; this code is what gets submitted.
                onSuggestionSelected = {
                    cityInputField.text = it?.toCityIgauEntity()?.areaName
                    cityCode = it?.toCityIgauEntity()?.cityId.orEmpty()
                }
            }

            occupationDescriptionInputField.bind {
                label = modal.getString(R.string.tenant_information_survey_modal_job_info_label)
                placeHolder = modal.getString(R.string.tenant_information_survey_modal_job_info_hint)
            }

            marriedStatusInputField.bind {
                val items = mutableListOf(
                    modal.getString(R.string.tenant_information_survey_modal_single),
                    modal.getString(R.string.tenant_information_survey_modal_now_married),
                )

                placeHolder = modal.getString(R.string.tenant_information_survey_modal_married_status_label)
                label = modal.getString(R.string.tenant_information_survey_modal_married_status_label)
                setItems(items)
            }

            bottomDividerCV.bind {
                visibility = View.GONE
            }

            saveButtonCV.bind {
                title = modal.getString(R.string.tenant_information_survey_modal_action_submit)
                style = ButtonCV.Primary
                size = ButtonCV.Full
                loadingState = ComponentState.Enabled
                // Nothing is sent and the submit listener is not called unless all four fields
                // pass validation.
                onClick = {
                    if (validate(
                            jobInputField,
                            cityInputField,
                            occupationDescriptionInputField,
                            marriedStatusInputField
                        )) {
                        // The marital status is sent as a constant derived from the shown text,
                        // and any other value counts as single.
                        modal.delegate?.updateTenantInformation(
                            job = jobInputField.text.orEmpty(),
                            otherJob = occupationDescriptionInputField.text.orEmpty(),
                            domicileCityCode = cityInputField.cityCode,
                            maritalStatus =
                            if (marriedStatusInputField.text.equals(R.string.tenant_information_survey_modal_now_married)) {
                                UserEntity.MARRIED_STATUS_MARRIED
                            } else {
                                UserEntity.MARRIED_STATUS_SINGLE
                            }
                        )
                        modal.onButtonSubmitListener?.invoke()
                    }
                }

            }
        }
    }
}
