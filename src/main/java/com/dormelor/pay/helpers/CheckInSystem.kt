package com.dormelor.pay.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.MamiPayWebViewActivity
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

    lateinit var listener: CheckInListener
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Kept between calls so the response observer can pass the name from the last onCheck call.
     */
    var roomName = ""
    private val viewModel = CheckInViewModel()

    fun init(context: Context, owner: LifecycleOwner, listener: CheckInListener) {
        this.context = context
        // Throws ClassCastException unless the context is an Activity, since dialogs and activity
        // starts are run on it.
        this.activity = context as Activity
        this.listener = listener
        this.viewModel.listener = this.listener
        // A true status re-runs onCheck with the server's booking data, and a false one reports
        // the server message. Null data throws here.
        viewModel.checkInResponse.observe(owner, Observer { response ->
            if (response.data!!.status) {
                onCheck(roomName, response.data.bookingId, response.data.invoiceUrl, response.data.bookingStartCheckin, response.data.isFullyPaid)
            } else {
                listener.onFailResponse(response.data.message)
            }
        })
        viewModel.onSuccess.observe(owner) {
            listener.onSuccessCheckIn()
        }
    }

    /**
     * Payment is checked before the date, so a booking that is not fully paid, or has a null flag,
     * always gets the settlement dialog, even on its check-in day.
     */
    fun onCheck(roomName: String?, bookingCode: String?, invoice: String?, checkInDate: String?, fullPaid: Boolean?) {
        if (roomName != null)
            this.roomName = roomName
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
                        context.getString(R.string.title_can_check_in, roomName),
                        context.getString(R.string.msg_can_check_in),
                        context.getString(R.string.action_can_check_in), null, bookingCode, forAction = false)
                return
            }
        }
        // Reached when the check-in day has not started yet. The message shows the weekday and
        // full date in the default locale.
        showCheckInDialog(
                context.getString(R.string.title_not_same_day),
                context.getString(R.string.msg_not_same_day, DateHelper.getFormattedDate(checkInDate, DateHelper.FORMAT_DATE_TIME_FULL, DateHelper.DAYS_DATE_FORMAT)),
                context.getString(R.string.action_not_same_day), null, null, forAction = true)
    }

    /**
     * forAction opens the invoice web view, where invoice and bookingCode may be null. Otherwise
     * it calls listener.checkIn, which needs a non-null bookingCode.
     */
    private fun showCheckInDialog(title: String, message: String, textButton: String, invoice: String? = null, bookingCode: String? = null, forAction: Boolean) {
        val bottomCheckInDialog = BottomCheckInDialog(context, title, message, textButton)
        bottomCheckInDialog.onVerifyListener = View.OnClickListener {
            if (forAction)
                context.startActivity(Intent(context, MamiPayWebViewActivity::class.java).apply {
                    putExtra(MamiPayWebViewActivity.ARG_INVOICE_URL, invoice)
                    putExtra(MamiPayWebViewActivity.ARG_INVOICE_BOOKING_CODE, bookingCode)
                    putExtra(MamiPayWebViewActivity.ARG_WEB_VIEW_TYPE, MamiPayWebViewActivity.INVOICE)
                })
            else
                listener.checkIn(bookingCode!!)
        }
        bottomCheckInDialog.show()
    }
}
