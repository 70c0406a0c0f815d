/*
 * Shows a bottom sheet where the user enters a room length and width, and hands both strings to a
 * caller's callback on save. onCreateDialog builds the sheet and keeps its behavior, and onStart
 * expands it. visible shows the fragment, then wires the save and cancel buttons onto the dialog
 * that now exists. isInputValid reads the same two fields that the save handler later passes out.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.helper.extensions.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RoomSizeBottomView: BottomSheetDialogFragment() {

    private var dialog  : BottomSheetDialog? = null
    private var behavior: BottomSheetBehavior<*>? = null
    private var contentView: View? = null

    /**
     * Content must be set before BottomSheetBehavior.from, because the sheet container that
     * carries the behavior becomes the content view's parent only after setContentView. With no
     * context, the fragment falls back to a plain dialog that has no behavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context


        ctx?.let {
            dialog = BottomSheetDialog(ctx, R.style.BottomSheetDialog)
            contentView = ctx.inflate(R.layout.view_bottom_room_size, null)
            dialog?.setContentView(contentView ?: LinearLayout(ctx))
            behavior = BottomSheetBehavior.from(contentView?.parent as View)
        }

        return dialog?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet always opens fully expanded instead of at its peek
        // height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun visible(supportFragmentManager: FragmentManager, clicked: ( (String?, String?) -> Unit) ){
        // showNow runs the fragment transaction synchronously, so onCreateDialog has already set
        // dialog and the findViewById calls below can find the buttons.
        showNow(supportFragmentManager, "")
        dialog?.let {
            it.findViewById<Button?>(R.id.saveButton)?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    // Save only shows a toast until both fields hold non-whitespace text; the
                    // callback and dismiss run only after that.
                    if(isInputValid()) {
                        val roomLength = dialog?.findViewById<AppCompatEditText?>(R.id.roomLongEditText)?.text?.toString()
                        val roomWidth  = dialog?.findViewById<AppCompatEditText?>(R.id.roomWideEditText)?.text?.toString()
                        clicked(roomLength, roomWidth)
                        dialog?.dismiss()
                    }
                    else{
                        context?.let {
                            it.showToast(getString(R.string.title_please))
                        }
                    }
                }
            })
        }

        dialog?.let {
            it.findViewById<AppCompatImageView?>(R.id.cancelImageView)?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    dialog?.dismiss()
                }
            })
        }
    }

    private fun isInputValid(): Boolean{
        val roomLength = dialog?.findViewById<AppCompatEditText?>(R.id.roomLongEditText)?.text
        val roomWidth  = dialog?.findViewById<AppCompatEditText?>(R.id.roomWideEditText)?.text

        // isNullOrBlank treats whitespace-only input as empty, so a field holding "  " fails the
        // check.
        return roomLength.isNullOrBlank() == false && roomWidth.isNullOrBlank() == false
    }
}
