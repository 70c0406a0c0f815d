/*
 * A bottom sheet that explains the prorated formula, opened fully expanded with the app's
 * bottom-sheet style. `show` displays it at once with `showNow`, and only then fills the message
 * with HTML text from a string resource and makes the dismiss button close the sheet. That order
 * matters because the views exist only after `onCreateDialog` has run inside `showNow`.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.inflate
import com.dormelor.pay.helpers.setHtmlText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomProratedFormulaView : BottomSheetDialogFragment() {

    private var behavior: BottomSheetBehavior<*>? = null
    private var dialog: BottomSheetDialog? = null
    private var contentView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            contentView = it.inflate(R.layout.view_bottom_prorated_formula, null)
            dialog?.setContentView(contentView ?: LinearLayout(it))
            // The behavior belongs to the sheet container that holds the content, so it is read
            // from the content's parent after `setContentView`.
            behavior = BottomSheetBehavior.from(contentView?.parent as View)
        }
        return dialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        this.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The context argument is used only to read the message string; the fragment is returned so
     * the caller can keep a reference to it.
     */
    fun show(context: Context,supportFragmentManager: FragmentManager) : BottomProratedFormulaView {
        showNow(supportFragmentManager,"")

        dialog?.findViewById<TextView>(R.id.messageProrateTextView)?.let {
            // The resource text holds HTML markup, which `setHtmlText` renders into the
            // `TextView`.
            val htmlText = context.getString(R.string.msg_description_prorated_formula)
            it.setHtmlText(htmlText)
        }

        dialog?.findViewById<Button>(R.id.dismissButton)?.let {
            it.setOnClickListener {
                dialog?.dismiss()
            }
        }

        return this
    }
}
