/*
 * Lets the user edit a TransactionFilterModel's date range, kost type and rent types, and hands
 * the edited model back to the caller. Callers start it for a result with the model under
 * EXTRA_FILTER. render runs FilterHistoryInitLambda on the main dispatcher to load that model and
 * set up the screen. After that, the radio group and checkbox listeners write straight into
 * viewModel.filter, and picked dates pass viewModel.checkDate before being stored. onFilter
 * returns the current filter with RESULT_OK and closes the screen.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityTransactionHistoryFilterBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.models.transactions.TransactionFilterModel
import com.weldelin.dabang.viewModels.transaction.FilterTransactionHistoryViewModel
import com.weldelin.dabang.views.TransactionDateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FilterHistoryInitLambda
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class FilterTransactionHistoryActivity :
    BaseActivity<FilterTransactionHistoryViewModel, ActivityTransactionHistoryFilterBinding>(
        FilterTransactionHistoryViewModel::class,
        ActivityTransactionHistoryFilterBinding::inflate
    ) {

    companion object {

        /**
         * Passed to the TransactionDateView constructor.
         */
        private val TAG = "FilterTransactionHistoryActivity"
        const val EXTRA_FILTER = "extra_filter"
        const val CODE_FILTER_TRANSACTION_HISTORY = 7776
        /**
         * The type codes tell the date dialog callback which date to store and which label to
         * update.
         */
        const val CODE_START_DATE = 1
        const val CODE_END_DATE = 2


        /**
         * These strings are what kostType and rentType hold. setDataToUI matches them back to
         * views, so both directions must use the same values.
         */
        const val TEXT_MALE = "male"
        const val TEXT_FEMALE = "female"

        const val TEXT_MIXED = "mixed"

        const val TEXT_MONTH = "month"
        const val TEXT_QUARTER_ANNUALLY = "3_month"
        const val TEXT_DAY = "day"
        const val TEXT_SEMI_ANNUALLY = "6_month"
        const val TEXT_WEEK = "week"
        const val TEXT_YEAR = "year"


        fun startActivity(activity: Activity, model: TransactionFilterModel) {
            val intent = Intent(activity, FilterTransactionHistoryActivity::class.java)
            intent.putExtra(EXTRA_FILTER, model)
            activity.startActivityForResult(intent, CODE_FILTER_TRANSACTION_HISTORY)
        }

    }

    /**
     * Set in renderView. Calling openDateDialog or getTransactionDateDialog before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateDialog: TransactionDateView

    @VisibleForTesting
    fun getTransactionDateDialog() = dateDialog

    fun onChangeStartDate() {
        // With no filter or no start date, the dialog opens with empty text.
        openDateDialog(CODE_START_DATE, viewModel.filter?.startDate)
    }

    fun onChangeEndDate() {
        openDateDialog(CODE_END_DATE, viewModel.filter?.endDate)
    }

    fun onFilter() {
        // Returns the view model's current filter object, edits included, under the same key the
        // caller used to pass it in.
        val intent = Intent().apply { putExtra(EXTRA_FILTER, viewModel.filter) }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    internal fun renderView() {
        with(binding.historyToolbarView) {
            setToolbarBackImage(R.drawable.ic_close_black_24dp)
            setPaddingLeftBackImageView(this@FilterTransactionHistoryActivity.dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            setToolbarTitle("")
            setOnBackPressed { this@FilterTransactionHistoryActivity.onBackPressed() }
        }
        val filterViewModel = viewModel
        dateDialog = TransactionDateView(TAG, this)
        with(binding) {
            // Any id other than male or female maps to mixed, including -1, which RadioGroup
            // reports after clearCheck.
            genderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                viewModel.filter?.kostType =
                    when (checkedId) {
                        R.id.maleView -> TEXT_MALE
                        R.id.femaleView -> TEXT_FEMALE
                        else -> TEXT_MIXED
                    }
            }
            // Each box adds or removes its rent-type code through rentKostTypeCheck. Checking a
            // box from code in setDataToUI also runs these listeners.
            dailyCheckBox.setOnCheckedChangeListener { _, isChecked -> filterViewModel.rentKostTypeCheck(TEXT_DAY, isChecked) }
            weeklyCheckBox.setOnCheckedChangeListener { _, isChecked -> filterViewModel.rentKostTypeCheck(TEXT_WEEK, isChecked) }
            monthlyCheckBox.setOnCheckedChangeListener { _, isChecked -> filterViewModel.rentKostTypeCheck(TEXT_MONTH, isChecked) }
            quarterAnnuallyCheckBox.setOnCheckedChangeListener { _, isChecked -> filterViewModel.rentKostTypeCheck(TEXT_QUARTER_ANNUALLY, isChecked) }
            semiAnnuallyCheckBox.setOnCheckedChangeListener { _, isChecked -> filterViewModel.rentKostTypeCheck(TEXT_SEMI_ANNUALLY, isChecked) }
            yearlyCheckBox.setOnCheckedChangeListener { _, isChecked -> filterViewModel.rentKostTypeCheck(TEXT_YEAR, isChecked) }
        }
    }

    internal fun setupClickListener() {
        binding.startDateView.setOnClickListener { onChangeStartDate() }
        binding.endDateView.setOnClickListener { onChangeEndDate() }
        binding.filterButton.setOnClickListener { onFilter() }
    }

    /**
     * Only fills views for values that are present. A kostType or rent type with no matching
     * constant leaves the views as they are. Checking the radio button also runs the gender
     * listener, which writes the same value back.
     */
    internal fun setDataToUI() = with(binding) {
        viewModel.filter?.let { filter ->
            filter.startDate?.let {
                // Stored dates are shown as day, short month and year.
                startDateTextView.text = DateHelper.convertDateText(it, "dd MMM yyyy")
            }
            filter.endDate?.let {
                endDateTextView.text = DateHelper.convertDateText(it, "dd MMM yyyy")
            }
            when (filter.kostType) {
                TEXT_MIXED -> genderRadioGroup.check(R.id.mixedView)
                TEXT_MALE -> genderRadioGroup.check(R.id.maleView)
                TEXT_FEMALE -> genderRadioGroup.check(R.id.femaleView)
            }
            filter.rentType?.let { rentTypes ->
                for (rentType in rentTypes) {
                    when (rentType) {
                        TEXT_SEMI_ANNUALLY -> semiAnnuallyCheckBox.isChecked = true
                        TEXT_DAY -> dailyCheckBox.isChecked = true
                        TEXT_WEEK -> weeklyCheckBox.isChecked = true
                        TEXT_YEAR -> yearlyCheckBox.isChecked = true
                        TEXT_MONTH -> monthlyCheckBox.isChecked = true
                        TEXT_QUARTER_ANNUALLY -> quarterAnnuallyCheckBox.isChecked = true
                    }
                }
            }
        }
    }

    private fun openDateDialog(type: Int, date: String?) {
        var dateString = ""
        // With a date given, the dialog opens on that day: "2020-03-05", or "2020-3-5" as the
        // dialog itself gives it, sets day 5, month 3, year 2020. A null date opens it with an
        // empty text and the dialog's own default day.
        if (date != null) {
            // The dialog gets the long month name, while the labels use the short one.
            dateString = DateHelper.convertDateText(date, "dd MMMM yyyy")
            // A date string not in year-month-day order throws DateTimeParseException here.
            val localDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d"))
            dateDialog.apply {
                setMonth(localDate.monthValue)
                setYear(localDate.year)
                setDay(localDate.dayOfMonth)
            }
        }

        dateDialog.show(dateString, type, object : EventListener<String> {
            override fun onEvent(value: String?) {
                // A non-empty message from checkDate rejects the date: it is only shown, and the
                // filter and labels stay unchanged. A null or empty message accepts it.
                val message = viewModel.checkDate(type, value)
                if (message != null && message.isNotEmpty())
                    viewModel.message.value = message
                else {
                    viewModel.setDate(type, value)
                    // A null value is still passed to setDate, but the labels stay as they were.
                    if (value != null)
                        // Any type other than CODE_START_DATE updates the end date label.
                        if (CODE_START_DATE == type) {
                            binding.startDateTextView.text =
                                DateHelper.convertDateText(
                                    value,
                                    "dd MMM yyyy"
                                )
                        } else
                            binding.endDateTextView.text =
                                DateHelper.convertDateText(
                                    value,
                                    "dd MMM yyyy"
                                )
                }
            }
        })
    }

    /**
     * The filter handed in is read before setDataToUI restores it; its rent types are already in
     * the view model's filter when the checkbox listeners are set.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        FilterHistoryInitLambda(this@FilterTransactionHistoryActivity).invoke(this)
    }
}
