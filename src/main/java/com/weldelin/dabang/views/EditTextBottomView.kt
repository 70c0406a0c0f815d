/*
 * A bottom sheet that asks the user for a single text value. onCreateDialog builds the
 * BottomSheetDialog, finds its behavior and wires the cancel button, and onStart expands the
 * sheet. Callers chain initialize first, because showNow creates the dialog synchronously. They
 * then chain the title, hint, value and save-listener setters, which look up views inside that
 * dialog. A setter called before the dialog exists does nothing, because each lookup goes through
 * the nullable dialog.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditTextBottomView : BottomSheetDialogFragment() {

    /**
     * Stays null until setupDialog runs with a non-null context, and every setter depends on it.
     */
    private var dialog: BottomSheetDialog? = null
    private var contentView: View? = null
    /**
     * Kept so onStart can expand the sheet once it is visible.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupDialog()
        setupBehavior()
        setupCancelButton()
        // When no context was available, no BottomSheetDialog was made, and a plain fragment's
        // default dialog is returned instead.
        return dialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    private fun setupDialog() {
        context?.let { it ->
            dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            contentView = it.inflate(R.layout.view_bottom_edit_text, null)
            contentView?.run {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            // An empty LinearLayout is used if inflation produced no view.
            dialog?.setContentView(contentView ?: LinearLayout(it))
        }
    }

    private fun setupBehavior() {
        // The parent is the sheet container that BottomSheetDialog wraps around the content, which
        // is where BottomSheetBehavior is attached.
        val parent = contentView?.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
    }

    private fun setupCancelButton() {
        dialog?.findViewById<TextView>(R.id.cancelTextView)?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun initialize(fragmentManager: FragmentManager): EditTextBottomView {
        // The empty tag means instances are not told apart in the fragment manager.
        showNow(fragmentManager, "")
        return this
    }

    fun setTitle(title: String): EditTextBottomView {
        dialog?.findViewById<TextView>(R.id.titleTextView)?.text = title
        return this
    }

    fun setHintEditText(hint: String): EditTextBottomView {
        dialog?.findViewById<AppCompatEditText>(R.id.valueEditText)?.hint = hint
        return this
    }

    fun setEditTextValue(text: String): EditTextBottomView {
        dialog?.findViewById<AppCompatEditText>(R.id.valueEditText)?.setText(text)
        return this
    }

    fun setSaveButtonListener(listener: (String) -> Unit): EditTextBottomView {
        dialog?.findViewById<Button>(R.id.saveButton)?.setOnClickListener {
            // The current edit-text content is read at click time, and the sheet closes after the
            // listener returns.
            listener(dialog?.findViewById<AppCompatEditText>(R.id.valueEditText)?.text.toString())
            dialog?.dismiss()
        }

        return this
    }

}
