/*
 * Collects an owner's name, phone, email and an expiry date for a vacancy form, and exchanges data
 * with other screens only through EventBus Bundles. An incoming Bundle either asks the fragment to
 * validate and submit, or carries a JobEntity.JobAdd used to prefill the fields. Submitting posts
 * a Bundle holding a success code and a new JobAdd, or marks the first failing field. The year,
 * month and dayOfMonth fields hold the chosen date with a 1-based month and are shared by the
 * default date, the picker callback and prefill. afterViews must run before the date picker is
 * opened, because it creates the calendar the picker uses as its minimum date.
 */
package com.weldelin.dabang.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.helper.ListenerTextChange
import com.weldelin.dabang.helper.LocaleHelper
import com.weldelin.dabang.helper.extensions.isError
import com.weldelin.dabang.helper.extensions.isValidEmail
import com.weldelin.dabang.helper.extensions.preventEditTextStartWithSpace
import com.weldelin.dabang.helper.extensions.setRedSpannable
import com.weldelin.dabang.helper.extensions.validate
import com.weldelin.template.fragments.GITFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.android.synthetic.main.fragment_add_vacancy_three.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.TimeZone

class AddVacancyThreeFragment : GITFragment(),
    DatePickerDialog.OnDateSetListener {

    companion object {
        const val KEY_CHECK_FORM_VACANCY_THREE = "key_check_form_vacancy_three"
        /**
         * Stored under "key_validation_ads_form" only when the form passes; KEY_FORM_VALUE then
         * carries the collected JobAdd.
         */
        const val KEY_SUCCEED_VALIDATION = 103
        const val KEY_FORM_VALUE = "key_form_value_three"
        const val KEY_CRUD_THREE = "key_crud_three"
    }

    /**
     * Created in afterViews from the current time in the default zone; it seeds the default date
     * and is the earliest date the picker allows.
     */
    private lateinit var calendar: Calendar
    /**
     * Parts of the selected date; month is kept 1-based here, so Calendar and picker values are
     * shifted by one on the way in and out.
     */
    private var year = 0
    private var month = 0
    private var dayOfMonth = 0

    override fun setDataMessage(data: Bundle?) {
    }

    override fun afterViews() {
        LocaleHelper.setLocale(context, "id")
        calendar = Calendar.getInstance(TimeZone.getDefault())


        applyRedSpannables()

        ownerNameTextInputLayout.editText?.addTextChangedListener(ListenerTextChange(ownerNameTextInputLayout, "Nama "))
        ownerPhoneTextInputLayout.editText?.addTextChangedListener(ListenerTextChange(ownerPhoneTextInputLayout, "Nomor Telepon"))
        // The email check is tied to the layout; isFormValid and showFirstError later read the
        // result through isError on the same layout.
        ownerEmailTextInputLayout.validate({ it.isValidEmail() }, "Email tidak valid")

        // Must come after calendar is created, since it reads today's date from it.
        setDefaultExpiredDate()
        expiredDateView.setOnClickListener { showDatePicker() }

        preventLeadingSpaces()
    }

    private fun preventLeadingSpaces() {
        ownerNameTextInputLayout.preventEditTextStartWithSpace()
        ownerPhoneTextInputLayout.preventEditTextStartWithSpace()
        ownerEmailTextInputLayout.preventEditTextStartWithSpace()
    }

    /**
     * Applies the red spannable to the owner form labels
     */
    private fun applyRedSpannables() {
        val companyOwnerName = resources.getString(R.string.vacancy_form_company_owner_name)
        val companyOwnerPhone = resources.getString(R.string.vacancy_form_company_owner_phone)
        val companyOwnerEmail = resources.getString(R.string.vacancy_form_company_owner_email)
        val companyExpiredDate = resources.getString(R.string.vacancy_form_company_owner_expired)

        ownerNameTextView.setRedSpannable(companyOwnerName, true)
        ownerPhoneTextView.setRedSpannable(companyOwnerPhone, true)
        ownerEmailTextView.setRedSpannable(companyOwnerEmail, true)
        expiredDateTextView.setRedSpannable(companyExpiredDate, true)
    }

    /**
     * The picker reports a 0-based month, so monthOfYear 2 is stored and shown as month 3; the
     * text is not zero padded, so day 5 of that month displays as year-3-5.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        this@AddVacancyThreeFragment.year = year
        this@AddVacancyThreeFragment.month = monthOfYear + 1
        this@AddVacancyThreeFragment.dayOfMonth = dayOfMonth
        valueExpiredDateTextView.text = "$year-$month-$dayOfMonth"
    }

    /**
     * The check flag takes precedence, and a JobAdd under KEY_CRUD_THREE is used only when the
     * flag is absent or false; a Bundle with neither is ignored.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        if (bundle.getBoolean(KEY_CHECK_FORM_VACANCY_THREE, false)) {
            submitForm()
        } else if (bundle.getParcelable<JobEntity.JobAdd>(KEY_CRUD_THREE) != null) {
            val addThree = bundle.getParcelable<JobEntity.JobAdd>(KEY_CRUD_THREE) ?: JobEntity.JobAdd()
            populateForm(addThree)
        }
    }

    private fun populateForm(addThree: JobEntity.JobAdd) {
        ownerNameEditText.setText(addThree.insertUsername)
        ownerPhoneEditText.setText(addThree.insertPhone)
        ownerEmailEditText.setText(addThree.insertEmail)

        // Expects at least three dash-separated numeric parts; fewer parts or non-numeric parts
        // throw. Parts such as 07 and 09 are redisplayed as 7 and 9.
        val dateSplit = addThree.expiredDate.split("-")
        year = dateSplit[0].toInt()
        month = dateSplit[1].toInt()
        dayOfMonth = dateSplit[2].toInt()

        valueExpiredDateTextView.text = "$year-$month-$dayOfMonth"
    }

    private fun setDefaultExpiredDate() {
        // Defaults to today, converting Calendar's 0-based month to the 1-based form used here.
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        month = calendar.get(Calendar.MONTH) + 1
        year = calendar.get(Calendar.YEAR)
        valueExpiredDateTextView.text = "$year-$month-$dayOfMonth"
    }

    private fun showDatePicker() {
        // The stored month is 1-based, so one is subtracted for the picker's 0-based month.
        val date = DatePickerDialog.newInstance(this@AddVacancyThreeFragment, year, month - 1, dayOfMonth)
        // Dates earlier than the moment afterViews ran cannot be chosen.
        date.minDate = calendar
        date.show(requireActivity().supportFragmentManager, "AddVacancyThreeFragment")
    }

    private fun submitForm() {
        if (isFormValid()) {
            val addThree = JobEntity.JobAdd().apply {
                insertUsername = ownerNameEditText.text.toString()
                insertPhone = ownerPhoneEditText.text.toString()
                insertEmail = ownerEmailEditText.text.toString()
                // The date comes from the displayed text, so it is sent in the same unpadded
                // year-month-day form that populateForm splits.
                expiredDate = valueExpiredDateTextView.text.toString()
            }

            val bundle = Bundle()
            bundle.putInt("key_validation_ads_form", KEY_SUCCEED_VALIDATION)
            bundle.putParcelable(KEY_FORM_VALUE, addThree)

            EventBus.getDefault().post(bundle)
        } else {
            showFirstError()
        }
    }

    /**
     * Name and phone are only checked for blankness; the email must be non-blank and also not
     * flagged by the layout's error state.
     */
    private fun isFormValid() : Boolean {
        return (
                !ownerNameEditText.text.isNullOrBlank() &&
                        !ownerPhoneEditText.text.isNullOrBlank() &&
                        !ownerEmailEditText.text.isNullOrBlank() &&
                        !ownerEmailTextInputLayout.isError()
                )
    }

    /**
     * Checks run in the same order as isFormValid, so only the topmost failing field gets an
     * error, focus and the keyboard.
     */
    private fun showFirstError() {
        when {
            ownerNameEditText.text.isNullOrBlank() -> showNameError()
            ownerPhoneEditText.text.isNullOrBlank() -> showPhoneError()
            ownerEmailEditText.text.isNullOrBlank() || ownerEmailTextInputLayout.isError() -> showEmailError()
        }
    }

    private fun showNameError() {
        ownerNameEditText scrollTo scrollAddThree
        ownerNameTextInputLayout.error = "Masukkan Nama"
        ownerNameEditText.requestFocus()
        showSoftKeyboard(ownerNameEditText)
    }

    private fun showPhoneError() {
        ownerPhoneEditText scrollTo scrollAddThree

        ownerPhoneTextInputLayout.error = "Masukkan Nomor Telephone"
        ownerPhoneEditText.requestFocus()
        showSoftKeyboard(ownerPhoneEditText)
    }

    /**
     * Only a blank email gets a message set here; a non-blank email that failed isError is just
     * scrolled to and focused.
     */
    private fun showEmailError() {
        ownerEmailEditText scrollTo scrollAddThree
        ownerEmailEditText.requestFocus()
        showSoftKeyboard(ownerEmailEditText)
        if (ownerEmailEditText.text.isNullOrBlank()) ownerEmailTextInputLayout.error = "Masukkan Email"
    }

    /**
     * The scroll is posted so it runs after the current layout pass, and the field's bottom is
     * measured relative to its parent; the cast throws if the view is null or not a ScrollView.
     */
    private infix fun EditText.scrollTo(view: View?) {
        val scrollView = view as ScrollView
        scrollView.post {
            scrollView.scrollTo(0, this.bottom)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getReleasedResource(): IntArray? {
        return intArrayOf()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_add_vacancy_three
}
