/*
 * Wraps a message dialog that back presses and outside touches cannot cancel, with this view as
 * its content. The dialog is created once at construction. Each showDialog call refills the
 * message, the image if one is given, and the OK handler, then shows the dialog.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.core.R
import com.weldelin.dabang.databinding.DialogStatusCancelBookingBinding

class StatusCancelBookingDialog(context: Context): FrameLayout(context) {

  internal var binding: DialogStatusCancelBookingBinding

  var builder: AlertDialog.Builder? = null

  var dialog: AlertDialog? = null

  init {
    binding = DialogStatusCancelBookingBinding.inflate(LayoutInflater.from(context), this, true)
    builder = AlertDialog.Builder(context, R.style.CalendarDialog).also {
      it.setCancelable(false)
      it.setView(this)
    }

    dialog = builder?.create()
  }

  fun showDialog(message: String, imageId: Int? = null, callback: Runnable? = null) {
    with(binding) {
      messageTextView.text = message

      // Without an imageId the image view keeps whatever it showed before.
      imageId?.run { imageView.setImageResource(this) }

      // The listener is replaced on each call, so only the latest callback runs.
      okeTextView.setOnClickListener {
        this@StatusCancelBookingDialog.dialog?.dismiss()
        callback?.run()
      }
    }

    dialog?.show()
  }

}
