/*
 * Turns CheckInSystem callbacks into view model loading and message updates. An error first hides
 * loading and then posts the message.
 */
package com.weldelin.dabang

import com.dormelor.pay.helpers.CheckInListener

class UserBookingDetailCheckInListener(private val activity: UserBookingDetailActivity) : CheckInListener {
    override fun onError(msg: String?) {
        activity.viewModel.showLoading(false)
        activity.viewModel.message.value = msg
    }

    override fun showLoading() {
        activity.viewModel.showLoading()
    }

    override fun hideLoading() {
        activity.viewModel.showLoading(false)
    }
}
