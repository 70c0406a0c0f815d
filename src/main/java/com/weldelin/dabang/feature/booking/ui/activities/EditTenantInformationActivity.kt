/*
 * Screen for editing a booking tenant's name, phone, gender, job and workplace. Each text field
 * re-runs its validator on every change, the validator stores a flag in the view model, and
 * isValidButton ANDs the three flags to enable saving. Gender and job tags are redrawn from view
 * model LiveData, and a job change also swaps the workplace hint and revalidates. setupView runs
 * the job and gender setup once directly and then clears isFirstLoad, so the prefilled workplace
 * survives only that first pass. Saving puts the final tenant under "extra_booking_tenant",
 * returns RESULT_OK and finishes.
 */
package com.weldelin.dabang.feature.booking.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.addRedStarText
import com.weldelin.dabang.core.utils.getPhoneNumberValidation
import com.weldelin.dabang.core.utils.isAlphaOnly
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.ActivityEditTenantInformationBinding
import com.weldelin.dabang.feature.booking.enums.RoomGenderEnum
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.feature.booking.viewModels.EditTenantViewModel
import com.weldelin.dabang.lib.ui.component.tag.TagCV

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TenantTypeTagBinder
import unnamed.initEditTenant

class EditTenantInformationActivity : BaseActivity<EditTenantViewModel,
    ActivityEditTenantInformationBinding>(EditTenantViewModel::class, ActivityEditTenantInformationBinding::inflate) {

    companion object {
        const val VALUE_KARYAWAN = "Karyawan"
        const val VALUE_LAINNYA = "Lainnya"
        const val VALUE_MAHASISWA = "Mahasiswa"
    }

    @VisibleForTesting
    fun clickedGenderView(currentLocalGender: String) {
        // The match ignores case and only "female" activates the female tag; any other value,
        // including the empty string passed for a null gender, activates male.
        if (currentLocalGender.equals("female", true)) {
            binding.tagMale.bind(TenantTypeTagBinder(this, TagCV.TagStyle.INACTIVE, 0))
            binding.tagFemale.bind(TenantTypeTagBinder(this, TagCV.TagStyle.ACTIVE, 1))
        } else {
            binding.tagMale.bind(TenantTypeTagBinder(this, TagCV.TagStyle.ACTIVE, 0))
            binding.tagFemale.bind(TenantTypeTagBinder(this, TagCV.TagStyle.INACTIVE, 1))
        }
    }

    @VisibleForTesting
    fun setAlertGender() {
        // The alert hides only when the room gender equals the MIX id as text, ignoring case; a
        // null room or room gender compares false, so the alert shows.
        binding.alertGenderInformation.visibility = if (RoomGenderEnum.MIX.id.toString()
                .equals(viewModel.roomModel?.roomGender,true)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.alertGenderInformation.bind {
            title = getString(R.string.feature_booking_alert_gender_information)
        }
    }

    @VisibleForTesting
    fun setAlertJob() {
        // The job alert shows when the room is limited to employees only or to students only.
        binding.alertInformation.visibility =
                if (viewModel.isOnlyEmployee() || viewModel.isOnlyStudent()) View.VISIBLE
                else View.GONE
        binding.alertInformation.bind {
            title = getString(R.string.feature_booking_alert_job_information)
        }
    }

    @VisibleForTesting
    fun setDataJob(job: String) {
        // After the first load, every job change clears the stored workplace, so text typed for
        // one job type is not kept when the job changes.
        if (!viewModel.isFirstLoad) viewModel.tenantWorkPlace = ""
        // Student is checked before employee, and anything matching neither falls to the other
        // branch, so exactly one of the three tags is active.
        when {
            BookingTenantModel().isStudent(job) -> {
                binding.workPlaceInputFieldCV.bind {
                    inputHint = getString(R.string.feature_booking_hint_university_name)
                }
                binding.tagStudent.bind(TenantTypeTagBinder(this, TagCV.TagStyle.ACTIVE, 2))
                val inactiveStyle = TagCV.TagStyle.INACTIVE
                binding.tagOthers.bind(TenantTypeTagBinder(this, inactiveStyle, 3))
                binding.tagEmployee.bind(TenantTypeTagBinder(this, inactiveStyle, 4))
            }
            BookingTenantModel().isEmployee(job) -> {
                binding.workPlaceInputFieldCV.bind {
                    inputHint = getString(R.string.feature_booking_hint_company_name)
                }
                binding.tagEmployee.bind(TenantTypeTagBinder(this, TagCV.TagStyle.ACTIVE, 4))
                val inactiveStyle = TagCV.TagStyle.INACTIVE
                binding.tagOthers.bind(TenantTypeTagBinder(this, inactiveStyle, 3))
                binding.tagStudent.bind(TenantTypeTagBinder(this, inactiveStyle, 2))
            }
            else -> {
                binding.workPlaceInputFieldCV.bind {
                    inputHint = getString(R.string.feature_booking_hint_occupation)
                }
                binding.tagOthers.bind(TenantTypeTagBinder(this, TagCV.TagStyle.ACTIVE, 3))
                val inactiveStyle = TagCV.TagStyle.INACTIVE
                binding.tagStudent.bind(TenantTypeTagBinder(this, inactiveStyle, 2))
                binding.tagEmployee.bind(TenantTypeTagBinder(this, inactiveStyle, 4))
            }
        }
        // isValidJob depends on the job, so it and the button are recomputed after each job
        // change.
        validateWorkPlace()
        setupSaveButton(isValidButton())
    }

    fun setupAgencyNameField() {
        binding.titleAgencyNameCV.bind {
            text = getString(R.string.feature_booking_title_agency_name)
        }
        // The agency name is mandatory for the "other" job type
        if (viewModel.tenantJob.value == "lainnya") binding.titleAgencyNameCV.textView.addRedStarText()
    }

    fun setupView() {
        // Closing finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED.
        binding.closeBtnCv.setOnClickListener { finish() }
        // Each listener validates its own field first and then refreshes the button from all three
        // flags.
        binding.usernameInputFieldCV.bind {
            onAfterTextChangedListener = {
                validateTenantNameInput(it)
                setupSaveButton(isValidButton())
            }
        }
        binding.phoneNumberInputFieldCV.bind {
            onAfterTextChangedListener = {
                validatePhoneNumInput(it)
                setupSaveButton(isValidButton())
            }
        }
        binding.workPlaceInputFieldCV.bind {
            onAfterTextChangedListener = {
                viewModel.tenantWorkPlace = it
                validateWorkPlace()
                setupSaveButton(isValidButton())
            }
        }

        // Before the observers exist, a null gender renders as male and a null job falls back to
        // "kuliah".
        clickedGenderView(viewModel.tenantLocalGender.value ?: "")
        setDataJob(viewModel.tenantJob.value ?: "kuliah")

        binding.tvTitleInformationTenantCV.bind {
            text = getString(R.string.feature_booking_title_tenant_information)
        }
        binding.usernameInputFieldCV.bind {
            inputText = viewModel.tenantName
        }
        binding.tvTitleUsernameTenantCV.bind {
            text = getString(R.string.feature_booking_title_tenant_name)
        }
        binding.tvTitlePhoneNumberCV.bind {
            text = getString(R.string.feature_booking_title_phone_number)
        }
        binding.phoneNumberInputFieldCV.bind {
            inputText = viewModel.tenantPhone
        }
        setupAgencyNameField()
        binding.workPlaceInputFieldCV.bind {
            inputText = viewModel.tenantWorkPlace
        }
        binding.tvTitleGenderCV.bind {
            text = getString(R.string.feature_booking_title_gender)
        }
        // These observers redraw the tags on each later change of gender or job.
        viewModel.tenantLocalGender.observe(this) { clickedGenderView(it.orEmpty()) }
        setAlertGender()
        binding.tvTitleJobCV.bind {
            text = getString(R.string.feature_booking_title_job)
        }
        viewModel.tenantJob.observe(this) { setDataJob(it) }
        setAlertJob()
        // The initial button state comes from the flags already held in the view model, before any
        // text is typed.
        setupSaveButton(isValidButton())
        // This must stay last, so the setDataJob call above keeps the prefilled workplace.
        viewModel.isFirstLoad = false
    }


    @VisibleForTesting
    fun setupSaveButton(isBtnEnable: Boolean = true) {
        // The click listener is set again on every call, together with the enabled state.
        binding.saveButton.bind {
            isEnabled = isBtnEnable
            onClickListener = { onSuccessSaveTenant() }
        }
    }


    @VisibleForTesting
    fun validatePhoneNumInput(input: String) {
        val minLength = this.resources.getInteger(R.integer.key_booking_form_tenant_phone_min_chars)
        // True only when the input is longer than the minimum: with a minimum of 8, eight digits
        // fail and nine pass. If the validation message is null, the generic phone error is shown
        // instead.
        val isLengthLesserThanMin = input.length > minLength && input.isNotBlank()
        val errorMessage = input.getPhoneNumberValidation(this)

        if (isLengthLesserThanMin && (errorMessage.isNullOrBlank())) {
            binding.phoneNumberInputFieldCV.bindErrorText("")
            viewModel.isValidPhone = true
        } else {
            binding.phoneNumberInputFieldCV.bindErrorText(errorMessage
                ?: getString(R.string.feature_booking_msg_error_phone)
            )
            viewModel.isValidPhone = false
        }
    }

    @VisibleForTesting
    fun validateTenantNameInput(input: String) {
        val minLength = this.resources.getInteger(R.integer.key_booking_form_tenant_name_min_chars)
        // Here the flag is true for non-blank input shorter than the minimum. The name is valid
        // only when it is not short, not blank and letters only.
        val isLengthLesserThanMin = input.length < minLength && input.isNotBlank()
        if (isLengthLesserThanMin.not() && input.isNotBlank() && input.isAlphaOnly()) {
            binding.usernameInputFieldCV.bindErrorText("")
            viewModel.isValidName = true
        } else {
            // Non-letter input is reported first and then short input: with a minimum of 3, "A1"
            // gets the symbol message and "Al" gets the too-few-chars message formatted with 3.
            // The generic message covers a blank input that passes isAlphaOnly.
            val errorMessage = when {
                !input.isAlphaOnly() -> {
                    getString(R.string.feature_booking_subtitle_error_input_name_symbol_number)
                }
                isLengthLesserThanMin -> {
                    getString(R.string.feature_booking_message_booking_form_too_few_chars)
                        .format(minLength)
                }
                else -> {
                    getString(R.string.feature_booking_mgs_error_name)
                }
            }
            binding.usernameInputFieldCV.bindErrorText(errorMessage)
            viewModel.isValidName = false
        }
    }

    fun validateWorkPlace() {
        // The mandatory-field error appears only for "lainnya" with a blank workplace. Employee
        // and student jobs are always valid, and the other job is valid only with a non-blank
        // workplace.
        if (viewModel.tenantJob.value == "lainnya" && viewModel.tenantWorkPlace.isBlank()) {
            binding.workPlaceInputFieldCV.bindErrorText(getString(R.string.feature_booking_fill_mandatory_job))
        } else {
            binding.workPlaceInputFieldCV.bindErrorText("")
        }
        viewModel.isValidJob =
            BookingTenantModel().isEmployee(viewModel.tenantJob.value)
                    || BookingTenantModel().isStudent(viewModel.tenantJob.value)
                    || (BookingTenantModel().isOtherJob(viewModel.tenantJob.value) && viewModel.tenantWorkPlace.isNotBlank())
    }

    @VisibleForTesting
    fun isValidButton() = viewModel.isValidName && viewModel.isValidPhone && viewModel.isValidJob

    @VisibleForTesting
    fun onSuccessSaveTenant() {
        // The tenant is read from the view model and tracked before the result is set, and finish
        // then returns to the caller.
        val intent = Intent().putExtra("extra_booking_tenant", viewModel.getFinalBookingTenant())
        viewModel.trackSaveClicked(this)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // EditTenantInitContinuation: the open time, the caller's tenant and room, then the views.
    override fun render(): Job = launch {
        initEditTenant()
    }
}
