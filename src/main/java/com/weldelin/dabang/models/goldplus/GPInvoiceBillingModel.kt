/*
 * Holds one invoice's raw string fields and turns them into display text: the amount as Rupiah,
 * reformatted dates, and a status label. It is Parcelable, so it can be passed between Android
 * components.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcelable
import com.weldelin.dabang.helper.DateHelper
import com.dormelor.pay.helpers.toStringRupiah
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPInvoiceBillingModel(
	var invoiceId: String? = null,
	var name: String? = null,
	var description: String? = null,
	val periodLabel: String? = null,
	val packageLabel: String? = null,
	var startDate: String? = null,
	var endDate: String? = null,
	var amount: String? = null,
	var status: String? = null,
	var dueDate: String? = null,
	var paidAt: String? = null,
	var expiredAt: String? = null
): Parcelable {

	// Payment time when the invoice is paid, otherwise its expiry time
	fun expiredDate(): String {
			// A blank paidAt counts as absent, so the expiry time is used instead; if both are
			// blank the result is "-".
			return if (!paidAt.isNullOrBlank())
				DateHelper.convertDateFormat(this.paidAt, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, HH:mm")
			else if (!expiredAt.isNullOrBlank())
				DateHelper.convertDateFormat(this.expiredAt, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, HH:mm")
			else "-"
	}

	/**
	 * A null or non-integer amount, such as "12.5", becomes 0 instead of throwing.
	 */
	fun formattedAmount(): String = (amount?.toIntOrNull() ?: 0).toStringRupiah()

	/**
	 * dueDate is passed on even when null.
	 */
	fun formattedDueDate(): String = DUE_DATE_TEXT + " " + DateHelper.convertDateFormat(dueDate, DateHelper.ARG_DATE_FORMAT_SERVER, "dd MMM yyyy")

	fun formattedStatusLabel(): String = when(status){
		PAID_STATUS -> PAID_STATUS_BAHASA
		// An unpaid invoice shows no label, and any other status, including null, is labelled as
		// cancelled.
		UNPAID_STATUS -> ""
		else -> CANCEL_STATUS_BAHASA
	}

	companion object {
		const val PAID_STATUS = "paid"
		const val PAID_STATUS_BAHASA = "Lunas"
		private const val DUE_DATE_TEXT = "Jatuh tempo"
		const val UNPAID_STATUS = "unpaid"
		const val CANCEL_STATUS_BAHASA = "Dibatalkan"
	}
}
