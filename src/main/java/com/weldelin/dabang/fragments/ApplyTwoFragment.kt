/*
 * Runs the vacancy application's second page, coordinating with its activity only through Bundles
 * on the default EventBus. The location from setDataMessage is held in two fields, and
 * showLocation applies them both when they arrive and in afterViews, so it does not matter whether
 * the data or the view comes first. A validation request runs validateAndSubmit, which either
 * marks the first empty required field or posts this page's JobApply back. The page's labels are
 * built by setLabel, which adds a red star to required ones.
 */
package com.weldelin.dabang.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.template.fragments.GITFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Second page of the vacancy application: education, skill, work experience, salaries and the CV
 * upload. The activity asks for validation with "key_form_activity" 22; a valid page answers with
 * "key_form_succeed" 22 and its data under "key_apply_data_two". The upload button asks the
 * activity (code 50) to pick the CV file.
 */
class ApplyTwoFragment : GITFragment() {

    /**
     * A null name hides both location views.
     */
    private var locationName: String? = null
    /**
     * Only a value of 1 marks the location as required with the red star.
     */
    private var locationRequired: Int = 0

    /** Takes the vacancy's location ("key_location_name", "key_location_required") from the activity. */
    override fun setDataMessage(data: Bundle?) {
        // A null Bundle clears both location values.
        locationName = data?.getString("key_location_name")
        locationRequired = data?.getInt("key_location_required") ?: 0
        // showLocation calls requireView, which throws before the view exists. Data that arrives
        // earlier is applied by the showLocation call at the end of afterViews.
        if (view != null) showLocation()
    }

    override fun afterViews() {
        setLabel(getString(R.string.vacancy_apply_education_title), requireView().findViewById(R.id.applyTwoEducationTitle), true)
        setLabel(getString(R.string.vacancy_apply_skill_title), requireView().findViewById(R.id.applyTwoSkillTitle), true)
        setLabel(getString(R.string.vacancy_apply_experience_title), requireView().findViewById(R.id.applyTwoExperienceTitle), true)
        setLabel(getString(R.string.vacancy_apply_salary_title), requireView().findViewById(R.id.applyTwoSalaryTitle), false)
        setLabel(getString(R.string.vacancy_apply_salary_expect_title), requireView().findViewById(R.id.applyTwoSalaryExpectationTitle), false)
        setLabel(getString(R.string.vacancy_apply_upload_title), requireView().findViewById(R.id.applyTwoUploadTitle), false)

        // The education choices come from the education_arrays resource, and the selected entry is
        // sent as text.
        requireView().findViewById<Spinner>(R.id.applyTwoEducationSpinner).adapter = ArrayAdapter.createFromResource(
                requireContext(), R.array.education_arrays, android.R.layout.simple_spinner_dropdown_item)

        requireView().findViewById<View>(R.id.applyTwoUploadButton).setOnClickListener {
            // The same reply key is used with code 50, so the activity can tell a CV pick request
            // from a validated page.
            Bundle().apply { putInt("key_form_succeed", KEY_PICK_CV) }.let { EventBus.getDefault().post(it) }
        }
        showLocation()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_apply_two

    override fun getReleasedResource(): IntArray = intArrayOf()

    @Subscribe
    fun onEvent(bundle: Bundle) {
        // getInt gives 0 for a missing key, so Bundles without this key never match 22.
        if (bundle.getInt("key_form_activity") == KEY_FORM_VALIDATION) validateAndSubmit()
    }

    private fun showLocation() {
        val titleView = requireView().findViewById<TextView>(R.id.applyTwoLocationTitle)
        val valueView = requireView().findViewById<TextView>(R.id.applyTwoLocationValue)
        val visibility = if (locationName == null) View.GONE else View.VISIBLE
        titleView.visibility = visibility
        valueView.visibility = visibility
        setLabel(getString(R.string.vacancy_apply_location), titleView, locationRequired == 1)
        valueView.text = locationName
    }

    /**
     * Skill and experience must be filled; salaries are optional numbers, an empty one counting
     * as 0. Only the first empty field is reported.
     */
    private fun validateAndSubmit() {
        val skillValue = requireView().findViewById<EditText>(R.id.applyTwoSkillValue)
        val experienceValue = requireView().findViewById<EditText>(R.id.applyTwoExperienceValue)
        // Skill is checked before experience, so if both are blank, only the skill field gets the
        // error and the focus.
        when {
            skillValue.text.isBlank() -> showFieldError(R.string.vacancy_apply_skill_title, skillValue)
            experienceValue.text.isBlank() -> showFieldError(R.string.vacancy_apply_experience_title, experienceValue)
            else -> {
                // Only this page's fields are filled; the activity merges them into page one's data.
                val jobApply = JobEntity.JobApply(
                        null,
                        "",
                        "",
                        "",
                        0,
                        "",
                        requireView().findViewById<Spinner>(R.id.applyTwoEducationSpinner).selectedItem?.toString().orEmpty(),
                        skillValue.text.toString(),
                        experienceValue.text.toString(),
                        null,
                        salaryOf(R.id.applyTwoSalaryValue),
                        salaryOf(R.id.applyTwoSalaryExpectationValue)
                )
                Bundle().apply {
                    putInt("key_form_succeed", KEY_FORM_VALIDATION)
                    putParcelable("key_apply_data_two", jobApply)
                }.let { EventBus.getDefault().post(it) }
            }
        }
    }

    /**
     * Only digits are kept, so "Rp 5.000.000" gives 5000000. Empty text gives 0, and so does a
     * digit run beyond Int's range, because toIntOrNull returns null.
     */
    private fun salaryOf(viewId: Int): Int =
            requireView().findViewById<EditText>(viewId).text.toString().filter { it.isDigit() }.toIntOrNull() ?: 0

    private fun showFieldError(titleId: Int, field: EditText) {
        // The message is fill_required_format filled with the field's own title; the field then
        // takes the focus and the keyboard.
        field.error = getString(R.string.fill_required_format, getString(titleId))
        field.requestFocus()
        showSoftKeyboard(field)
    }

    /** Same label form as page one: a required field gets a red " *". */
    private fun setLabel(str: String, txtVw: TextView?, withRedDot: Boolean) {
        if (txtVw == null) return
        if (withRedDot) {
            val builder = SpannableStringBuilder(str)
            // The start is taken before the append, so only " *" is red. For "Skill", the span
            // covers positions 5 to 7.
            val start = builder.length
            builder.append(" *")
            builder.setSpan(ForegroundColorSpan(Color.RED), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtVw.text = builder
        } else {
            txtVw.text = str
        }
    }

    companion object {
        /**
         * 22 is shared with the activity as both the validation request and the reply code; 50
         * asks the activity to pick the CV.
         */
        const val KEY_FORM_VALIDATION = 22
        const val KEY_PICK_CV = 50
    }
}
