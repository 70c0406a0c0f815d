/*
 * Holds the event name strings, each starting with Pay_, as compile-time constants in a companion
 * object. Callers read them through the interface name, with no instance needed.
 */
package com.dormelor.pay.interfaces

interface ListEventNames {
	companion object {
		const val EVENT_REGISTER_ACCOUNT = "Pay_Register_Account"
		const val EVENT_NEXT_REGISTER = "Pay_Next_Register"
		const val EVENT_CHECK_PHONE_TENANT = "Pay_Check_Phone_Tenant"
		const val EVENT_WILL_ADD_TENANT = "Pay_Will_Add_Tenant"
		const val EVENT_ADD_ADDTIONAL_DATA = "Pay_Add_Additional_Data"
		const val EVENT_SAVE_ADDTIONAL_DATA = "Pay_Save_Additional_Data"
		const val EVENT_MENU_DETAIL_KOST = "Pay_Menu_Detail_Kost"
		const val EVENT_OPEN_DETAIL_PAYMENT = "Pay_Open_Detail_Payment"
		const val EVENT_OPEN_PAYMENT_REPORT = "Pay_Payment_Report"
	}
}
