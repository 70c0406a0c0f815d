/*
 * A yes/no confirmation dialog that reports its answer through a callback. Each button records its
 * choice and dismisses the dialog. onDismiss then hands the recorded value to the callback and
 * clears it. A dismissal without a button tap delivers null, so callers get one of three outcomes:
 * true, false or null.
 */
package com.weldelin.dabang.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.R
import kotlinx.android.synthetic.main.dialog_fragment_confirmation.*

class ConfirmationDialogFragment : DialogFragment() {

    // Set through setEventListener, which returns this so it can be chained before showing.
    private var eventListener: ((value: Boolean?) -> Unit)? = null
    // Null means no button was tapped before the dismissal.
    private var isConfirm: Boolean?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_confirmation, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    private fun setupButtons() {
        yesTextView?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // The answer is only stored here. The callback runs later, from onDismiss.
                isConfirm = true
                dialog?.dismiss()
            }
        })
        noTextView?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                isConfirm = false
                dialog?.dismiss()
            }
        })
    }

    fun setEventListener(eventListener: (value: Boolean?) -> Unit): ConfirmationDialogFragment {
        this.eventListener = eventListener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss and gets null if the dialog was closed without
        // a tap.
        eventListener?.invoke(isConfirm)
        // Reset so that the next showing starts with no answer.
        isConfirm = null
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
