/*
 * Immutable holder for a tenant link code, a designer id, two required flags stored as Int, and a
 * due date. All of them are nullable.
 */
package com.dormelor.pay.models

class AddTenantLinkModel(
    val code: String? = null,
    val designerId: Int? = null,
    val isRequiredIdentity: Int? = null,
	val isRequiredDueDate: Int? = null,
    val dueDate: Int? = null
)
