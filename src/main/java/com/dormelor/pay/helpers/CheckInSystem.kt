/*
 * Drives the check-in flow for one booking from a screen. init wires the Activity, a listener and
 * two view-model observers. onCheck then picks one of three bottom dialogs from the payment state
 * and the check-in date. Confirming a dialog either opens the invoice web view or asks
 * CheckInViewModel to check in with the booking code. The response comes back through the
 * observers, and a success opens the success screen with the stored room name. init must run
 * before onCheck, because the dialogs read context.
 */
package com.dormelor.pay.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.activities.SuccessCheckInActivity
import com.weldelin.dabang.core.model.WebViewModel
import com.dormelor.pay.ui.dialogs.BottomCheckInDialog
import com.dormelor.pay.viewModels.CheckInViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class CheckInSystem {

    companion object {
        const val CODE_OPEN_RESULT = 1110
        const val INFO_CAN_CHECK_IN = 1
        const val INFO_NOT_SAME_DAY = 2
        const val INFO_PAY_SETTLEMENT = 3
    }

    /**
     * Set only by init; reading these late-initialized fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: CheckInListener
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Kept between calls: onCheck overwrites it only for a non-null name, so a null keeps the
     * previous room for the dialog title and success screen.
     */
    var roomName = ""
    private val viewModel = CheckInViewModel()

    fun init(context: Context, owner: LifecycleOwner, listener: CheckInListener) {
        this.context = context
        // The cast throws ClassCastException unless context is an Activity.
        this.activity = context as Activity
        this.listener = listener
        this.viewModel.setListener(this.listener)
        // A successful check-in opens the success screen with the check-in date and time; a
        // refused one reaches the listener's onError through the view model.
        viewModel.checkInResponse.observe(owner, Observer { response ->
            viewModel.handleCheckInResponse(response)
        })
        viewModel.onSuccess.observe(owner) {
            SuccessCheckInActivity.startActivity(activity, roomName, it.formattedDate(), it.formattedTime())
        }
    }

    fun onCheck(roomName: String?, bookingCode: String?, invoice: String?, checkInDate: String?, fullPaid: Boolean?) {
        if (roomName != null)
            this.roomName = roomName
        // Null and false both count as unpaid, so the settlement dialog comes before any date
        // check.
        if (fullPaid != true) {
            showCheckInDialog(
                context.getString(R.string.title_pay_settlement),
                context.getString(R.string.msg_pay_settlement),
                context.getString(R.string.action_pay_settlement),
                invoice = invoice, forAction = true)
            return
        }
        if (!checkInDate.isNullOrEmpty()) {
            // Check-in opens from the start of the check-in day
            val formattedDate = DateHelper.getFormattedDate(checkInDate, DateHelper.FORMAT_DATE_TIME_FULL, DateHelper.ARG_DATE_FORMAT_SERVER)
            val currentTimeMillis = System.currentTimeMillis()
            val checkInCalendar = Calendar.getInstance()
            checkInCalendar.time = SimpleDateFormat(DateHelper.ARG_DATE_FORMAT_SERVER, DateHelper.defaultLocale).parse(formattedDate)
            if (currentTimeMillis >= checkInCalendar.timeInMillis) {
                showCheckInDialog(
                        context.getString(R.string.title_can_check_in, this.roomName),
                        context.getString(R.string.msg_can_check_in),
                        context.getString(R.string.action_can_check_in), null, bookingCode, forAction = false)
                return
            }
        }
        // Reached when a paid booking's check-in day has not started yet; the date is shown with
        // its day name.
        showCheckInDialog(
                context.getString(R.string.title_not_same_day),
                context.getString(R.string.msg_not_same_day, DateHelper.getFormattedDate(checkInDate, DateHelper.FORMAT_DATE_TIME_FULL, DateHelper.DAYS_DATE_FORMAT)),
                context.getString(R.string.action_not_same_day), null, null, forAction = true)
    }

    /**
     * forAction opens the invoice web view (InvoiceActivity), where invoice may be null. Otherwise
     * it sends the check-in of bookingCode.
     */
    private fun showCheckInDialog(title: String, message: String, textButton: String, invoice: String? = null, bookingCode: String? = null, forAction: Boolean) {
        val bottomCheckInDialog = BottomCheckInDialog(context, title, message, textButton)
        // Runs only when the dialog button is tapped, using the invoice and booking code captured
        // from this call.
        bottomCheckInDialog.onVerifyListener = {
            if (forAction)
                context.startActivity(Intent(context, InvoiceActivity::class.java).apply {
                    putExtra(WebViewModel.EXTRA_URL, invoice)
                })
            else
                viewModel.checkIn(bookingCode)
        }
        bottomCheckInDialog.show()
    }
}
