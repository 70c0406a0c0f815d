/*
 * Holds scheme and path key strings as compile-time constants in a companion object, plus one
 * extra key for opening from WhatsApp.
 */
package com.dormelor.pay.interfaces

interface ListSchemes {
	companion object {
		const val BOOKING_LIST = "booking_list"
		const val BOOKING_DETAIL = "booking_detail"
		const val PAYMENT_LIST = "payment_list"
		const val TENANT_DETAIL_FROM_WA = "detailpenghuni"
		const val BOOKING_DETAIL_FROM_WA = "detailpemesan"
		const val OWNER_EDIT_PROFILE = "owner_edit_profile"
		/**
		 * Unlike most entries, which use underscores, this value contains a slash.
		 */
		const val EDIT_TENANT = "tenant/edit"
		const val DETAIL_TENANT = "detail_tenant"
		const val PAYMENT_REPORT = "pay_report"
		const val EXTRA_SCHEME_FROM_WHATSAPP = "extra_scheme_from_whatsapp"
        const val DETAIL_STATUS = "detail-status"
	}
}
