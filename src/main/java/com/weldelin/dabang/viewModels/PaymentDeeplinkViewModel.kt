/*
 * Turns a launch intent's data URI into a redirect: a URI containing "invoice" in any letter case
 * yields a FilterModel of that type with the full URI, and anything else yields null.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.models.FilterModel

class PaymentDeeplinkViewModel: MamiViewModel() {

	companion object {
		const val TYPE_INVOICE = "invoice"
	}

	val redirect = mutableLiveDataOf<FilterModel?>()

	fun processIntent(intent: Intent) {
		val data = intent.data?.toString() ?: ""
		val isInvoice = data.contains(TYPE_INVOICE, true)
		redirect.value = if(isInvoice) FilterModel(TYPE_INVOICE, data) else null
	}

}
