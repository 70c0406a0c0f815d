/*
 * Declares callbacks to show or hide loading and to report a possibly null error message.
 */
package com.dormelor.pay.helpers

interface CheckInListener {
    fun showLoading()
    fun hideLoading()
    fun onError(msg: String?)
}
