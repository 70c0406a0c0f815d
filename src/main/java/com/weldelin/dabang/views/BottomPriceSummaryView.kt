/*
 * A plain bottom sheet that shows a price summary layout, fully expanded. `visible` shows it at
 * once with `showNow` and only then wires the finish button, because the dialog and its views
 * exist only after `onCreateDialog` has run during that call.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomPriceSummaryView : BottomSheetDialogFragment() {

    private var behavior: BottomSheetBehavior<*>? = null
    private var dialog: BottomSheetDialog? = null
    private var contentView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            dialog = BottomSheetDialog(it)
            contentView = it.inflate(R.layout.view_bottom_price_summarize, null)
            // Falls back to an empty `LinearLayout` so that `setContentView` always receives a
            // view.
            dialog?.setContentView(contentView ?: LinearLayout(it))
            behavior = BottomSheetBehavior.from(contentView?.parent as View)
        }
        return dialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        this.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun visible(supportFragmentManager: FragmentManager, clicked : () -> Unit) {
        showNow(supportFragmentManager,"")

        dialog?.findViewById<TextView>(R.id.finishTextView)?.let {
            it.setOnClickListener {
                // The caller's callback runs before the sheet is dismissed.
                clicked()
                dialog?.dismiss()
            }
        }
    }
}
