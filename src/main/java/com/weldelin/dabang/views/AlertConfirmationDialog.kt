/*
 * A layout that builds its own AlertDialog in the constructor, with itself as the content, and
 * reports the user's choice to one listener. Callers set the texts and the listener, then call
 * showDialog. The listener gets whether the action was confirmed and the checkbox state.
 */
package com.weldelin.dabang.views

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.weldelin.dabang.R
import kotlinx.android.synthetic.main.dialog_alert_confirmation.view.*

class AlertConfirmationDialog : FrameLayout {
    private var dialogBuilder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null
    // The first argument is true only for the confirm button. The second is the checkbox state on
    // confirm and null on plain dismissal.
    private var confirmationListener: ((Boolean, Boolean?) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        inflate(context, R.layout.dialog_alert_confirmation, this)
        dialogBuilder = AlertDialog.Builder(context, R.style.CalendarDialog)
        dialogBuilder?.setView(this)
        dialog = dialogBuilder?.create()
        // Every dismissal reports false. A confirm therefore yields (true, checked) followed by
        // (false, null), because the click handler dismisses the dialog afterwards.
        dialog?.setOnDismissListener { notifyConfirmation(false) }
        confirmationButton.setOnClickListener {
            notifyConfirmation(true, checkBox.isChecked)
            dismissDialog()
        }
    }

    private fun notifyConfirmation(isAction: Boolean, isCheckBoxChecked: Boolean? = null) {
        confirmationListener?.invoke(isAction, isCheckBoxChecked)
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setMessage(message: String) {
        messageTextView.text = message
    }

    fun setCheckBoxText(text: String) {
        checkBox.text = text
    }

    // Passing null removes the listener.
    fun setConfirmationEventListener(onClick: ((Boolean, Boolean?) -> Unit)?) {
        confirmationListener = onClick
    }

    fun showDialog() {
        dialog?.show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }
}
