/*
 * A layout that hosts itself in an AlertDialog telling the user a booking already exists. The
 * dialog offers a booking-history link and a cancel button. Each createDialog call builds a new
 * cancelable dialog from one shared builder. The listener gets ARG_OK or ARG_CANCEL.
 */
package com.weldelin.dabang.views

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.interfaces.EventListener
import kotlinx.android.synthetic.main.dialog_already_booking.view.*

class AlreadyBookingDialog : FrameLayout {

    private var dialogBuilder: AlertDialog.Builder? = null

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.dialog_already_booking, this)
        dialogBuilder = AlertDialog.Builder(context, R.style.CalendarDialog)
        dialogBuilder?.setCancelable(true)
        dialogBuilder?.setView(this)
    }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.dialog_already_booking, this)
        dialogBuilder = AlertDialog.Builder(context, R.style.CalendarDialog)
        dialogBuilder?.setCancelable(true)
        dialogBuilder?.setView(this)
    }

    // Each call replaces both click handlers, so only the dialog from the latest call is dismissed
    // by them. Closing with back or outside touch dismisses without any event.
    fun createDialog(cancelTitle: String, stringCancelButton: String, isShowHistoryBooked: Boolean = true, eventListenerDialog: EventListener<Int>? = null) {
        // A new dialog is created on each call from the same builder, whose view is this layout;
        // this view can have only one parent, so it is first detached from any previous dialog.
        (parent as? ViewGroup)?.removeView(this)
        val dialog = dialogBuilder?.create()
        messageTextView.text = cancelTitle
        cancelTextView.text = stringCancelButton
        // GONE rather than INVISIBLE, so the hidden link takes no space.
        historyBookingTextView.visibility = if (isShowHistoryBooked) View.VISIBLE else View.GONE

        historyBookingTextView.setOnClickListener {
            eventListenerDialog?.onEvent(ARG_OK)
            dialog?.dismiss()
        }

        cancelTextView.setOnClickListener {
            eventListenerDialog?.onEvent(ARG_CANCEL)
            dialog?.dismiss()
        }

        dialog?.show()
    }

    companion object {
        /**
         * The event codes passed to the listener: 0 for cancel, 1 for history.
         */
        val ARG_CANCEL = 0
        var ARG_OK = 1
            private set
    }
}
