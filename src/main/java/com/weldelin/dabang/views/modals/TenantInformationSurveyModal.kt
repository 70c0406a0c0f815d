/*
 * Collects a tenant's gender, job, marital status, city and birth date in a bottom sheet, then
 * hands a newly built UserEntity to the caller's saveClickListener. create fills a State with the
 * existing user and flags. After the setup helper runs, onViewCreated fills the dropdowns from
 * string resources, preselects the job text and wires the birth date field. Each date pick writes
 * the field and calls updateButtonState again, which decides whether saving needs a birth date.
 * onAreaSelected writes the chosen city both to its field and into the state's user, so the entity
 * built later carries it.
 */
package com.weldelin.dabang.views.modals

import unnamed.TenantInformationSurveyAction
import android.os.Bundle
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.ui.components.DatePickerDialogCV
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.DialogTenantInformationSurveyBinding
import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.ui.activities.NewFormSurveyActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class TenantInformationSurveyModal : BaseModalCV() {
    /**
     * Binds to the view inflated from the layout set in init rather than inflating one itself.
     */
    internal val binding: DialogTenantInformationSurveyBinding by viewBinding(DialogTenantInformationSurveyBinding::bind)
    internal var state = State()

    init {
        fragmentRes = R.layout.dialog_tenant_information_survey
    }

    fun bind(state: State) {
        this.state = state
    }

    /**
     * Checks student, then work, then other, and the first match wins. A null user, or one
     * matching none of the three, falls back to KEY_LAINNYA. For example, a user for whom both
     * isStudentStatus and isWorkStatus are true gets KEY_KULIAH.
     */
    fun getJobKey(): String {
        return state.userEntity.let {
            when {
                it?.isStudentStatus() == true -> UserEntity.KEY_KULIAH
                it?.isWorkStatus() == true -> UserEntity.KEY_KERJA
                it?.isOtherWork() == true -> UserEntity.KEY_LAINNYA
                else -> UserEntity.KEY_LAINNYA
            }
        }
    }

    /**
     * Uses the same order as getJobKey but yields display text. It returns null when nothing
     * matches or the fragment has no context, which leaves the job field text null.
     */
    private fun getJobText(): String? {
        return when {
            state.userEntity?.isStudentStatus() == true -> context?.getString(R.string.title_student)
            state.userEntity?.isWorkStatus() == true -> context?.getString(R.string.title_employee)
            state.userEntity?.isOtherWork() == true -> context?.getString(R.string.title_other)
            else -> null
        }
    }

    private fun generateGenderList(): List<DropdownItem> {
        return listOf(
            getString(com.weldelin.dabang.lib.core.ui.R.string.male),
            getString(com.weldelin.dabang.lib.core.ui.R.string.female)
        ).map {
            DropdownItem().apply {
                text = it
                // Ids come from the label's hash, so a label gets the same id each time the list
                // is built, and equal labels would share one id.
                id = it.hashCode().toLong()
            }
        }
    }

    private fun generateJobList(): List<DropdownItem> {
        return resources.getStringArray(com.dormelor.pay.R.array.array_job).toList().map {
            DropdownItem().apply {
                text = it
                id = it.hashCode().toLong()
            }
        }
    }

    private fun generateMaritalStatusList(): List<DropdownItem> {
        return resources.getStringArray(R.array.status_arrays).toList().map {
            DropdownItem().apply {
                text = it
                id = it.hashCode().toLong()
            }
        }
    }

    private fun generateUserEntity(): UserEntity {
        // Only the birth date is taken from the form fields. Every other value comes from
        // state.userEntity, which onAreaSelected updates for the city.
        val birthDate = DateHelper.convertDateFormat(
            binding.birthDateInputField.state.inputText,
            "dd MMMM yyyy",
            DateHelper.ARG_DATE_FORMAT_SERVER
        )
        val userEntity = state.userEntity
        return UserEntity().apply {
            name = userEntity?.name
            birthday = birthDate
            // Both the local and the English gender spellings map to one key. A null or
            // unrecognised user gets an empty gender.
            gender = when {
                userEntity?.isMale() == true || userEntity?.isMaleEnglish() == true -> UserEntity.KEY_MALE
                userEntity?.isFemale() == true || userEntity?.isFemaleEnglish() == true -> UserEntity.KEY_FEMALE
                else -> ""
            }
            jobs = getJobKey()
            job = getJobKey()
            maritalStatus = userEntity?.maritalStatus
            city = userEntity?.city
            workPlace = userEntity?.description
            description = userEntity?.description
        }
    }

    // Returns the given error message when the mandatory text is blank
    private fun validateMandatoryField(text: String, errorMessage: String): String? {
        return if (text.isBlank()) errorMessage else null
    }

    internal fun updateButtonState() {
        // With isPropertyPillar1, the birth date is not checked and the enabled flag is left as it
        // was; only the click listener is replaced.
        if (state.isPropertyPillar1) {
            binding.saveButtonCV.bind {
                primaryButtonOnClickListener = {
                    this@TenantInformationSurveyModal.state.saveClickListener?.invoke(generateUserEntity())
                }
            }
            return
        }
        binding.saveButtonCV.bind {
            // A blank text returns the empty message, which is still non-null, so a blank birth
            // date disables the button. For example, "" or "  " gives false and "12 Mei 1995"
            // gives true.
            isPrimaryButtonEnabled = validateMandatoryField(binding.birthDateInputField.state.inputText.orEmpty(), "") == null
            primaryButtonOnClickListener = {
                this@TenantInformationSurveyModal.state.saveClickListener?.invoke(generateUserEntity())
            }
        }
    }

    fun onAreaSelected(areaEntity: CityAreaEntity) {
        with(binding) {
            cityInputField.bind { inputText = areaEntity.name }
            // As CaseDispatchLambda 26 (newer version): the picked city is the one the profile sends.
            state.userEntity?.city = areaEntity.name
        }
    }

    override fun onStart() {
        super.onStart()
        // Open the bottom sheet fully expanded
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels, the locked profile fields and the job rule first; the lists and the button
        // state below are bound on top of them.
        TenantInformationSurveyModalSetup(this).setup()
        launch(Dispatchers.Main) {
            with(binding) {
                genderInputField.bind { inputSelectionList = generateGenderList() }
                jobInputField.bind {
                    inputSelectionList = generateJobList()
                    inputText = getJobText()
                }
                marriedStatusInputField.bind { inputSelectionList = generateMaritalStatusList() }
                birthDateInputField.bind { onEditTextClickListener = TenantInformationSurveyAction(this@TenantInformationSurveyModal, 0) }
            }
            // Runs last so the first enabled state reflects the fields as bound above. It is
            // repeated after every date pick.
            updateButtonState()
        }
    }

    fun setupDatePicker() {
        // Shown on the parent fragment manager under NewFormSurveyActivity.TAG. Each selection
        // rewrites the field and re-evaluates the save button.
        DatePickerDialogCV.create {
            onAfterSelectDateListener = { date ->
                // Shown as "dd MMMM yyyy", the pattern generateUserEntity reads back.
                binding.birthDateInputField.bind { inputText = com.weldelin.dabang.core.dabang.helpers.DateHelper.dateToString(date, "dd MMMM yyyy", Locale("id")) }
                updateButtonState()
            }
        }.show(parentFragmentManager, NewFormSurveyActivity.TAG)
    }

    companion object {
        fun create(init: (State) -> Unit): TenantInformationSurveyModal {
            // init runs on a fresh State before the modal exists, so userEntity and
            // isPropertyPillar1 are set by the time onViewCreated reads them.
            val state = State().apply(init)

            return TenantInformationSurveyModal().apply {
                bind(state)
            }
        }
    }

    class State : ComponentState() {
        var userEntity: UserEntity? = null
        var saveClickListener: ((UserEntity) -> Unit)? = null

        /**
         * The default false keeps the birth date mandatory for saving.
         */
        var isPropertyPillar1 = false
    }
}
