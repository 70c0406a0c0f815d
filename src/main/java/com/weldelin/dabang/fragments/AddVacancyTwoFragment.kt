/*
 * Second page of a job-vacancy form: it collects the job name, description, education, job type,
 * salary range, salary unit and salary visibility, and checks them. It talks to the rest of the
 * screen only through EventBus Bundles. It receives either a request to check the form or an
 * existing JobAdd to prefill. It posts back either a success code with the built JobAdd or a
 * request for the vacancy filter data. Spinner callbacks keep educationKey, jobStatus and
 * salaryUnit current, and validateAndSubmit reads them. filterResponse, parsed from the session's
 * cached JSON, is needed to map education labels to keys in both directions.
 */
package com.weldelin.dabang.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.helper.ListenerTextChange
import com.weldelin.dabang.helper.extensions.preventEditTextStartWithSpace
import com.weldelin.dabang.network.responses.FilterVacancyResponse
import com.weldelin.template.fragments.GITFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

/**
 * One OnItemSelectedListener serves all three spinners, and onItemSelected tells them apart by the
 * parent view's id.
 */
class AddVacancyTwoFragment: GITFragment(), AdapterView.OnItemSelectedListener {

    companion object{
        /**
         * Bundle key for the JobAdd posted after a successful check.
         */
        const val KEY_FORM_VALUE = "key_form_value_two"
        /**
         * A true Boolean under this key asks the fragment to check and submit the form.
         */
        const val KEY_CHECK_FORM_VACANCY_TWO = "key_check_form_vacancy_two"
        /**
         * A JobAdd Parcelable under this key prefills the form.
         */
        const val KEY_CRUD_TWO = "key_crud_two"
        /**
         * Posted as an Int under "key_validation_ads_form", the same key as
         * KEY_NEED_VACANCY_FILTER, so a receiver tells the two apart by value.
         */
        const val KEY_SUCCEED_VALIDATION = 102
        const val KEY_NEED_VACANCY_FILTER = 104
    }

    /**
     * Holds the first JobAdd passed to fillForm. Once it is non-null, later prefill events are
     * ignored.
     */
    private var jobAdd: JobEntity.JobAdd? = null
    private lateinit var educationAdapter: ArrayAdapter<String>
    private lateinit var jobTypeAdapter: ArrayAdapter<String>
    private lateinit var salaryAdapter: ArrayAdapter<String>
    /**
     * Education key that gets submitted. It stays "all" until resolveEducationKey finds a matching
     * education in filterResponse.
     */
    private var educationKey = "all"
    /**
     * Set in loadJobTypeArrays before any spinner callback can read it. Reading it earlier would
     * throw because it is lateinit.
     */
    private lateinit var jobStatus: String
    /**
     * Lowercased label of the salary unit spinner. It starts equal to the first case that
     * selectSalaryUnit maps to position 0.
     */
    private var salaryUnit = "bulanan"
    /**
     * Parsed filter data. It stays null until the session cache holds non-blank JSON, which
     * afterViews or a later onItemSelected picks up.
     */
    private var filterResponse: FilterVacancyResponse? = null
    /**
     * Parallel to jobTypeKeys: the display name at index i belongs to the key at index i.
     */
    private var jobTypeNames = arrayOf<String>()
    private var jobTypeKeys = arrayOf<String>()

    override fun getLayoutResource(): Int = R.layout.fragment_add_vacancy_two

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun setDataMessage(data: Bundle?) {
    }

    override fun afterViews() {

        val jobName = this.resources.getString(R.string.vacancy_form_company_job_name)
        val education = this.resources.getString(R.string.vacancy_form_company_education)
        val jobStatus = this.resources.getString(R.string.vacancy_form_company_job_status)
        val description = this.resources.getString(R.string.vacancy_form_company_job_description)
        val salaryMin = this.resources.getString(R.string.vacancy_form_company_salary_min)
        val salaryMax = this.resources.getString(R.string.vacancy_form_company_salary_max)
        val salaryType = this.resources.getString(R.string.vacancy_form_company_salary_type)

        this.setRequiredLabel(jobName, this.requireView().findViewById(R.id.vacancyNameTextView), true)
        this.setRequiredLabel(education, this.requireView().findViewById(R.id.vacancyEducationTextView), true)
        this.setRequiredLabel(jobStatus, this.requireView().findViewById(R.id.jobStatusTextView), true)
        this.setRequiredLabel(description, this.requireView().findViewById(R.id.vacancyDescriptionTextView), true)
        this.setRequiredLabel(salaryMin, this.requireView().findViewById(R.id.vacancyMinSalaryTextView), true)
        this.setRequiredLabel(salaryMax, this.requireView().findViewById(R.id.vacancyMaxSalaryTextView), true)
        this.setRequiredLabel(salaryType, this.requireView().findViewById(R.id.unitSalaryVacancyTextView), true)

        // Must run before jobTypeAdapter is built on the next lines. The adapter takes the array
        // held at construction, so filling jobTypeNames later would leave the spinner empty.
        this.loadJobTypeArrays()

        this.educationAdapter = ArrayAdapter(this.requireContext(), R.layout.item_spinner_default, this.resources.getStringArray(R.array.vacancy_education))
        this.jobTypeAdapter = ArrayAdapter(this.requireContext(), R.layout.item_spinner_default, this.jobTypeNames)
        this.salaryAdapter = ArrayAdapter(this.requireContext(), R.layout.item_spinner_default, this.resources.getStringArray(R.array.vacancy_salary))

        this.requireView().findViewById<AppCompatSpinner>(R.id.vacancyEducationSpinner).adapter = this.educationAdapter
        this.requireView().findViewById<AppCompatSpinner>(R.id.jobStatusSpinner).adapter = this.jobTypeAdapter
        this.requireView().findViewById<AppCompatSpinner>(R.id.unitSalarySpinner).adapter = this.salaryAdapter

        // Selections are reset before the listener is attached, so these calls do not go through
        // onItemSelected directly.
        this.requireView().findViewById<AppCompatSpinner>(R.id.vacancyEducationSpinner).setSelection(0)
        this.requireView().findViewById<AppCompatSpinner>(R.id.jobStatusSpinner).setSelection(0)
        this.requireView().findViewById<AppCompatSpinner>(R.id.unitSalarySpinner).setSelection(0)

        this.requireView().findViewById<AppCompatSpinner>(R.id.vacancyEducationSpinner).onItemSelectedListener = this
        this.requireView().findViewById<AppCompatSpinner>(R.id.jobStatusSpinner).onItemSelectedListener = this
        this.requireView().findViewById<AppCompatSpinner>(R.id.unitSalarySpinner).onItemSelectedListener = this

        this.requireView().findViewById<TextInputLayout>(R.id.vacancyNameTextInputLayout).editText?.addTextChangedListener(ListenerTextChange(this.requireView().findViewById(R.id.vacancyNameTextInputLayout), "Nama Pekerjaan"))
        this.requireView().findViewById<TextInputLayout>(R.id.vacancyDescriptionTextInputLayout).editText?.addTextChangedListener(ListenerTextChange(this.requireView().findViewById(R.id.vacancyDescriptionTextInputLayout), "Deskripsi Pekerjaan"))
        this.requireView().findViewById<TextInputLayout>(R.id.vacancyMinSalaryTextInputLayout).editText?.addTextChangedListener(ListenerTextChange(this.requireView().findViewById(R.id.vacancyMinSalaryTextInputLayout), "Gaji Minimal"))
        this.requireView().findViewById<TextInputLayout>(R.id.vacancyMaxSalaryTextInputLayout).editText?.addTextChangedListener(ListenerTextChange(this.requireView().findViewById(R.id.vacancyMaxSalaryTextInputLayout), "Gaji Maksimal"))

        val builder = Gson()
        val jobResponse = app.sessionManager.filterVacancyResponse;

        // Parses the cached filter JSON at once. The leading-space guards on the four text fields
        // are installed only on this path.
        if(jobResponse.isNotBlank()){
            filterResponse = builder.fromJson(jobResponse, FilterVacancyResponse::class.java)
            this.preventLeadingSpaces()
        }else{
            // No cached vacancy filter yet: ask the host to load it
            val bundles = Bundle()
            // Asks whichever subscriber handles "key_validation_ads_form" to supply the filter.
            // onItemSelected parses the cache again later if it is still missing.
            bundles.putInt("key_validation_ads_form", KEY_NEED_VACANCY_FILTER)
            EventBus.getDefault().post(bundles)
        }

    }

    private fun preventLeadingSpaces(){
        this.requireView().findViewById<TextInputLayout>(R.id.vacancyNameTextInputLayout).preventEditTextStartWithSpace()
        this.requireView().findViewById<TextInputLayout>(R.id.vacancyDescriptionTextInputLayout).preventEditTextStartWithSpace()
        this.requireView().findViewById<TextInputLayout>(R.id.vacancyMinSalaryTextInputLayout).preventEditTextStartWithSpace()
        this.requireView().findViewById<TextInputLayout>(R.id.vacancyMaxSalaryTextInputLayout).preventEditTextStartWithSpace()
    }

    /**
     * Reads the display names and keys for job types from two resource arrays that must have the
     * same order. jobStatus defaults to the first key, matching the spinner's selection 0.
     */
    private fun loadJobTypeArrays(){
        this.jobTypeNames = this.resources.getStringArray(R.array.vacancy_job_type)
        this.jobTypeKeys = this.resources.getStringArray(R.array.key_vacancy_job_type)
        this.jobStatus = this.jobTypeKeys[0];


    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Lazy parse covers the case where the cache was filled after afterViews asked for the
        // filter.
        val jobResponse = app.sessionManager.filterVacancyResponse
        if (this.filterResponse == null && jobResponse.isNotBlank()) {
            this.filterResponse = Gson().fromJson(jobResponse, FilterVacancyResponse::class.java)
        }

        val parentId = parent?.id;
        if (parentId == this.requireView().findViewById<AppCompatSpinner>(R.id.vacancyEducationSpinner).id) {
            // Lowercased so resolveEducationKey can match it case-insensitively against the
            // lowercased educationValue entries.
            val educationValue = parent?.getItemAtPosition(position).toString().lowercase(Locale.getDefault());
            this.resolveEducationKey(educationValue)
        } else if (parentId == this.requireView().findViewById<AppCompatSpinner>(R.id.jobStatusSpinner).id) {
            val jobStatusValue = parent?.getItemAtPosition(position).toString();
            this.updateJobStatus(jobStatusValue)
        } else if (parentId == this.requireView().findViewById<AppCompatSpinner>(R.id.unitSalarySpinner).id) {
            // Stored lowercased. selectSalaryUnit matches the same lowercase strings when
            // prefilling.
            salaryUnit = parent?.getItemAtPosition(position).toString().lowercase(Locale.getDefault());
            Log.i(this.javaClass.simpleName, "Salary Type " + salaryUnit);
        }
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        // A check request takes precedence. A Bundle carrying both a check flag and a JobAdd only
        // triggers validation.
        if (bundle.getBoolean(KEY_CHECK_FORM_VACANCY_TWO, false)) {
            this.validateAndSubmit()
        } else if (bundle.getParcelable<JobEntity.JobAdd>(KEY_CRUD_TWO) != null) {
            this.fillForm(bundle.getParcelable(KEY_CRUD_TWO) ?: JobEntity.JobAdd())
        }
    }

    /**
     * Sets the text fields, then selects the spinners from stored keys. Those selection changes
     * come back through onItemSelected, which refreshes educationKey, jobStatus and salaryUnit.
     * selectEducation does nothing while filterResponse is null.
     */
    private fun fillForm(data: JobEntity.JobAdd) {
        if (this.jobAdd == null) {
            this.jobAdd = data
            this.requireView().findViewById<EditText>(R.id.vacancyNameEditText).setText(data.jobsName)
            this.requireView().findViewById<EditText>(R.id.vacancyDescriptionEditText).setText(data.jobsDescription)
            this.requireView().findViewById<EditText>(R.id.vacancyMinSalaryEditText).setText(data.jobsSalary.toString())
            this.requireView().findViewById<EditText>(R.id.vacancyMaxSalaryEditText).setText(data.jobsMaxSalary.toString())
            this.selectSalaryUnit(data.jobsSalaryTime)
            this.selectEducation(data.lastEducation)
            this.selectJobStatus(data.jobsType)

            // showSalary 0 maps to a checked box, the same mapping validateAndSubmit uses when
            // encoding the box.
            if (data.showSalary == 0) {
                this.setSalaryVisible(true)
            } else {
                this.setSalaryVisible(false)
            }
        }
    }

    private fun setSalaryVisible(visible: Boolean) {
        val checked = this.requireView().findViewById<CheckBox>(R.id.visibilitySalaryCheckBox)
        checked.isChecked = visible
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field error is shown
     * per attempt. For example, name "Guru", a 120-character description, min "15000" and max
     * "20000" pass every check and are posted. Min "10000" stops at the minimum-salary error.
     * Errors from isValidSalaryRange appear as Toasts rather than field errors.
     */
    private fun validateAndSubmit() {
        val minSalary = this.requireView().findViewById<EditText>(R.id.vacancyMinSalaryEditText).text.toString().trim()
        val maxSalary = this.requireView().findViewById<EditText>(R.id.vacancyMaxSalaryEditText).text.toString().trim()
        val nameEditText = this.requireView().findViewById<EditText>(R.id.vacancyNameEditText)
        val descriptionEditText = this.requireView().findViewById<EditText>(R.id.vacancyDescriptionEditText)
        val nameTextInputLayout = requireView().findViewById<TextInputLayout>(R.id.vacancyNameTextInputLayout)
        val descriptionTextInputLayout = requireView().findViewById<TextInputLayout>(R.id.vacancyDescriptionTextInputLayout)
        val minSalaryTextInputLayout = requireView().findViewById<TextInputLayout>(R.id.vacancyMinSalaryTextInputLayout)
        val maxSalaryTextInputLayout = requireView().findViewById<TextInputLayout>(R.id.vacancyMaxSalaryTextInputLayout)

        if (nameEditText.text.isBlank()) {
            showFieldError(nameTextInputLayout, "Masukkan Nama Pekerjaan")
        } else if (descriptionEditText.text.isBlank()) {
            showFieldError(descriptionTextInputLayout, "Masukkan Deskripsi Pekerjaan")
        } else if (descriptionEditText.text.length > 500) {
            showFieldError(descriptionTextInputLayout, "Deskripsi Maksimal 500 Karakter")
        } else if (minSalary.isBlank()) {
            showFieldError(minSalaryTextInputLayout, "Masukkan Gaji Minimal")
        } else if (!this.isValidMinSalary(minSalary)) {
            showFieldError(minSalaryTextInputLayout, "Minimum Gaji 10000")
        } else if (maxSalary.isBlank()) {
            showFieldError(maxSalaryTextInputLayout, "Masukkan Gaji Maksimal")
        } else if (this.isValidSalaryRange(minSalary, maxSalary)) {
            val checked = this.requireView().findViewById<CheckBox>(R.id.visibilitySalaryCheckBox)
            // A checked box is sent as 0, an unchecked one as 1
            val salaryCode = if (checked.isChecked) {
                0
            } else {
                1
            }

            Log.i(this.javaClass.simpleName, "Code Check $salaryCode, ${checked.isChecked}");

            // A new JobAdd is built from the current view and spinner state rather than by editing
            // jobAdd. Any JobAdd field not set here keeps its default value.
            val formValue = JobEntity.JobAdd()
            // toInt cannot fail here, because isValidSalaryRange has just parsed the same trimmed
            // text successfully.
            formValue.jobsSalary = this.requireView().findViewById<EditText>(R.id.vacancyMinSalaryEditText).text.toString().trim().toInt()
            formValue.jobsMaxSalary = this.requireView().findViewById<EditText>(R.id.vacancyMaxSalaryEditText).text.toString().trim().toInt()
            formValue.showSalary = salaryCode
            formValue.lastEducation = this.educationKey
            formValue.jobsSalaryTime = this.salaryUnit
            formValue.jobsDescription = descriptionEditText.text.toString()
            formValue.jobsType = this.jobStatus
            formValue.jobsName = nameEditText.text.toString()

            val bundles = Bundle()
            bundles.putInt("key_validation_ads_form", KEY_SUCCEED_VALIDATION)
            bundles.putParcelable(KEY_FORM_VALUE, formValue)

            // Posts the success code and the form values in one Bundle.
            EventBus.getDefault().post(bundles)
        }
    }

    /**
     * Sets the error on the layout, then scrolls to the field, focuses it and opens the keyboard,
     * so the user lands on the problem field.
     */
    private fun showFieldError(layout: TextInputLayout, message: String) {
        layout.error = message
        layout.editText?.let {
            scrollToView(it)
            it.requestFocus()
            this.showSoftKeyboard(it)
        }
    }

    private fun isValidMinSalary(minSalary: String): Boolean {
        // The value must be strictly greater than 10_000, so 10000 itself is rejected. Text
        // starting with "0", such as "010000", is also rejected. Non-numeric or overflowing text
        // is rejected as well.
        val value = minSalary.trim().toIntOrNull() ?: return false
        return value > 10_000 && !minSalary.startsWith("0")
    }

    /**
     * Checks in this order: both values numeric, not equal, max not below min and max not starting
     * with "0". For min 15000: max 15000 gives the equality Toast, max 12000 gives the "less than"
     * Toast, and max "020000" also gets the "less than" message even though it is numerically
     * larger.
     */
    private fun isValidSalaryRange(minSalary: String, maxSalary: String): Boolean {
        val min = minSalary.trim().toIntOrNull()
        val max = maxSalary.trim().toIntOrNull()
        var isValid = false
        if (min == null || max == null) {
            Toast.makeText(requireActivity(), "Format gaji hanya boleh di isi dengan angka", Toast.LENGTH_SHORT).show()
        } else if (min == max) {
            Toast.makeText(requireActivity(), "Gaji minimal TIDAK BISA SAMA DENGAN Gaji maksimal", Toast.LENGTH_SHORT).show()
        } else if (max < min || maxSalary.startsWith("0")) {
            Toast.makeText(requireActivity(), "Gaji maksimal TIDAK BISA KURANG dari Gaji minimal", Toast.LENGTH_SHORT).show()
        } else {
            isValid = true
        }
        return isValid
    }

    /**
     * Scans every education entry without breaking early, so the last match wins. With no match,
     * or with filterResponse null, the previous key stays, initially "all".
     */
    private fun resolveEducationKey(educationValue: String) {
        if (this.filterResponse != null) {
            // The !! throws if the parsed response has a null educations list.
            for (i in this.filterResponse?.educations!!) {
                val key = i.educationValue.lowercase(Locale.getDefault());
                if (educationValue == key) {
                    this.educationKey = i.educationKey;
                }
            }
        }
    }

    /**
     * Finds the label's index in jobTypeNames and takes the key at the same index. For example,
     * the name at index 2 yields jobTypeKeys[2]. The label must be one of jobTypeNames, because an
     * index of -1 would fail the key lookup.
     */
    private fun updateJobStatus(jobStatusValue: String) {
        this.jobStatus = this.jobTypeKeys[this.jobTypeNames.indexOf(jobStatusValue)];
    }

    /**
     * Reverse of resolveEducationKey: it maps a key to its education label, then to the adapter
     * position. getPosition compares the label exactly, without the lowercasing used in
     * resolveEducationKey.
     */
    private fun selectEducation(data: String) {
        if (this.filterResponse != null) {
            for (i in this.filterResponse?.educations!!) {
                if (data == i.educationKey) {
                    this.requireView().findViewById<AppCompatSpinner>(R.id.vacancyEducationSpinner).setSelection(educationAdapter.getPosition(i.educationValue));
                }
            }
        }
    }

    private fun selectJobStatus(data: String) {
        val spinnerText: AppCompatSpinner = this.requireView().findViewById(R.id.jobStatusSpinner)
        // Indexing the names spinner by the key's position works only because the two arrays are
        // parallel.
        spinnerText.setSelection(this.jobTypeKeys.indexOf(data))
    }

    /**
     * Positions 0 to 2 are fixed here and must follow the order of R.array.vacancy_salary. An
     * unknown unit leaves the spinner where it is.
     */
    private fun selectSalaryUnit(data: String) {
        val spinnerText: AppCompatSpinner = this.requireView().findViewById(R.id.unitSalarySpinner)
        when (data) {
            "bulanan" -> {
                spinnerText.setSelection(0)
            }
            "mingguan" -> {
               spinnerText.setSelection(1)
            }
            "harian" -> {
                spinnerText.setSelection(2)
            }
            else -> {}
        };
    }


    private fun scrollToView(view: EditText) {
        // Posted to the scroll view's queue, so the scroll runs after pending layout work, such as
        // the newly set error text.
        this.requireView().findViewById<ScrollView>(R.id.scrollAddTwo).post {
            this.requireView().findViewById<ScrollView>(R.id.scrollAddTwo).scrollTo(0,view.bottom)
        }
    }

    /**
     * For required fields, the label is followed by " *" and only those two characters are colored
     * red. For example, "Gaji Minimal" (12 characters) becomes 14 characters with the span
     * covering 12 to 14. A null TextView is skipped.
     */
    private fun setRequiredLabel(label : String, textView: TextView?, isRequired : Boolean) {
        if(textView == null) return

        if(isRequired){
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(label)
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(" *")
            val end = spannableStringBuilder.length
            val colorSpan = ForegroundColorSpan(Color.RED)
            spannableStringBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableStringBuilder

        }else{
            textView.text = label
        }

    }

    /**
     * Adds nothing beyond the base class's teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
