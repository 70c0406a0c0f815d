/*
 * Edits and validates a TransactionFilterModel for the transaction history. process loads the
 * model from the intent, or creates a fresh one, and fills a 30-day range when both dates are
 * missing. setDate and checkDate share a code where 1 means the start date and any other value in
 * setDate means the end date. checkDate compares a candidate against today and against the
 * opposite stored date. rentKostTypeCheck keeps rentType free of duplicates as boxes are checked
 * and unchecked.
 */
package com.weldelin.dabang.viewModels.transaction

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.models.transactions.TransactionFilterModel
import java.util.Date
import org.threeten.bp.LocalDate

class FilterTransactionHistoryViewModel : MamiViewModel() {
    var filter: TransactionFilterModel? = null
    companion object {
        /**
         * A null date counts as 0 millis. So when checking a start date with no end date stored,
         * any real start is greater than 0 and gives WRONG_START_DATE.
         */
        private fun parseDateToMillis(date: String?): Long {
            if (date == null) return 0
            val format = DateHelper.getDateFormatServer()
            val startDate = format.parse(date)
            return startDate.time
        }

        const val EMPTY_DATE = "Pilih tanggal terlebih dahulu"
        const val WRONG_START_DATE = "Tanggal mulai harus lebih kecil dari tanggal akhir"
        const val WRONG_END_DATE = "Tanggal akhir harus lebih besar dari tanggal mulai"
        const val WRONG_MAX_DATE = "Tanggal maksimal dipilih"
    }

    fun checkDate(code: Int, date: String?): String? {
        if (date == null) return EMPTY_DATE
        val dateFormat = DateHelper.getDateFormatServer()
        // Formatting and then parsing today drops any fields the server format lacks. This lets a
        // candidate for today compare equal rather than appear later.
        val today = dateFormat.format(Date())
        val todayTime = dateFormat.parse(today)
        val dateTime = dateFormat.parse(date)
        // A date after today is rejected, and today's date is appended to the message in "dd MMMM
        // yyyy" form.
        if (todayTime != dateTime && dateTime.after(todayTime)) {
            val todayDate = DateHelper.convertDateFormat(
                dateFormat.format(todayTime),
                DateHelper.ARG_DATE_FORMAT_SERVER,
                "dd MMMM yyyy"
            )
            return "$WRONG_MAX_DATE $todayDate"
        }

        // For a start date, it is an error only when the start is strictly after the stored end,
        // so equal dates pass.
        if (1 == code) {
            val startDateMilis = parseDateToMillis(date)
            val endDateMilis = parseDateToMillis(filter?.endDate)

            if (startDateMilis > endDateMilis) {
                return WRONG_START_DATE
            }
        }

        // For an end date, it is an error only when the end is strictly before the stored start.
        if (2 == code) {
            val startDateMilis = parseDateToMillis(date)
            val endDateMilis = parseDateToMillis(filter?.startDate)

            if (startDateMilis < endDateMilis) {
                return WRONG_END_DATE
            }
        }

        return null
    }

    fun process(intent: Intent) {
        this.filter = intent.getParcelableExtra<TransactionFilterModel>("extra_filter") ?: TransactionFilterModel()

        // Defaults apply only when both dates are null, giving an end of today and a start 30 days
        // earlier as LocalDate ISO strings. A single stored date is kept as is.
        if (this.filter?.startDate == null && this.filter?.endDate == null) {
            val endDate = LocalDate.now()
            val startDate = endDate.minusDays(30)
            filter?.startDate = startDate.toString()
            filter?.endDate = endDate.toString()
        }
    }

    fun rentKostTypeCheck(value: String, isChecked: Boolean) {
        val _value: String = value
        // indexOf gives -1 both when the value is absent and when rentType is null. When rentType
        // is null, the add and removeAt calls are null-safe and do nothing.
        val index = filter?.rentType?.indexOf(_value) ?: -1
        if (isChecked) {
            if (index == -1)
                filter?.rentType?.add(_value)
        } else {
            if (index != -1)
                filter?.rentType?.removeAt(index)
        }
    }

    fun setDate(code: Int, date: String?) {
        // Any code other than 1, not just 2, writes the end date.
        if (code == 1) filter?.startDate = date else filter?.endDate = date
    }
}
