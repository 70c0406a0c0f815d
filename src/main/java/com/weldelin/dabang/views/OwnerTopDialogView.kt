/*
 * Builds a non-cancelable alert dialog whose whole content is this view, inflated from the
 * owner-top layout. The dialog is created in the constructor but is not shown until createDialog
 * is called, which also wires the close icon to the caller's listener.
 */
package com.weldelin.dabang.views

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.weldelin.dabang.R
import com.weldelin.dabang.interfaces.EventListenerDialog

class OwnerTopDialogView: FrameLayout {

    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.dialog_owner_top, this)
        builder = AlertDialog.Builder(context, R.style.CalendarDialog)
        // With cancelable false, neither the back key nor a touch outside closes the dialog, so
        // the close icon is the only way out.
        builder?.setCancelable(false)
        builder?.setView(this)
        dialog = builder?.create()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.dialog_owner_top, this)
        builder = AlertDialog.Builder(context, R.style.CalendarDialog)
        builder?.setCancelable(false)
        builder?.setView(this)
        dialog = builder?.create()
    }

    /**
     * Calling this again replaces the close icon's listener and shows the same dialog instance. On
     * close, onActionNegative runs before the dialog is dismissed.
     */
    fun createDialog(eventListenerDialog: EventListenerDialog){
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                eventListenerDialog.onActionNegative()
                dialog?.dismiss()
            }
        })
        dialog?.show()
    }
}
