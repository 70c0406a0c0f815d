/*
 * Builds a Material bottom sheet whose content view is this FrameLayout itself. The constructor
 * inflates the layout into the frame, installs the frame in the dialog and fills the title,
 * warning and button text. Callers then call show. Confirming dismisses the sheet before running
 * the listener given to setOnVerifyListener.
 */
package com.dormelor.pay.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ViewBottomInformationDialogBinding

@SuppressLint("ViewConstructor")
class BottomCheckInDialog(
    context: Context,
    message:String,
    warning:String? = null,
    nextMessage:String? = null,
    isCancelable:Boolean? = true,
    ): FrameLayout(context) {

    internal val binding = ViewBottomInformationDialogBinding.inflate(LayoutInflater.from(context), this, true)
    internal var onVerifyListener:() -> Unit = { }
    internal val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)

    init {
        dialog.setContentView(this)

        with(binding) {
            titleTextView.text = message
            // An empty message hides the title instead of leaving a blank gap.
            titleTextView.isVisible = message.isNotEmpty()
            warning?.let { messageTextView.text = it }
            nextMessage?.let { confirmButton.text = nextMessage }
            confirmButton.setOnClickListener {
                dialog.dismiss()
                onVerifyListener()
            }
        }

        // A null isCancelable leaves the dialog's own default, while true or false is passed
        // through.
        isCancelable?.let { dialog.setCancelable(it) }
    }

    fun close() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

    fun isShowing():Boolean = dialog.isShowing

    fun setOnVerifyListener(verifyListener:() -> Unit): BottomCheckInDialog = apply {
        onVerifyListener = verifyListener
    }
}
