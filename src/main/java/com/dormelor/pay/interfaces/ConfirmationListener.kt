/*
 * Callback contract with one method for a cancelled choice and one for a confirmed choice.
 */
package com.dormelor.pay.interfaces

interface ConfirmationListener {
	fun onCancel()
	fun onConfirm()
}
