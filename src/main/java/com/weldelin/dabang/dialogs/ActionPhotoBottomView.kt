/*
 * Builds a bottom sheet of photo actions. Init inflates the button layout into this view, makes
 * the view the content of a BottomSheetDialog, gives each button an icon and a listener, and
 * stores the dialog last. Each action button dismisses the sheet before it runs its callback, and
 * the move button appears only when a move callback is given. Callers build the view with an
 * Activity context and then call show.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogBottomActionPhotoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.helpers.pickDrawable

@SuppressLint("ViewConstructor")
class ActionPhotoBottomView(
    context: Context,
    onView: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onMoveItem: (() -> Unit)? = null
) : FrameLayout(context) {

    // Assigned only once the view is fully set up
    internal val dialog: BottomSheetDialog?

    val isShowing: Boolean
        get() = dialog?.isShowing == true


    init {
        val view = DialogBottomActionPhotoBinding.inflate(LayoutInflater.from(context), this, true)

        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(this)
        // The cast throws ClassCastException unless the context is an Activity.
        val activity  = context as Activity
        view.viewButton.setCompoundDrawablesWithIntrinsicBounds(activity.pickDrawable(R.drawable.ic_visible), null, null, null)
        view.editButton.setCompoundDrawablesWithIntrinsicBounds(activity.pickDrawable(R.drawable.ic_camera_photo), null, null, null)
        view.deleteButton.setCompoundDrawablesWithIntrinsicBounds(activity.pickDrawable(R.drawable.ic_delete), null, null, null)

        view.viewButton.setOnClickListener {
            dialog?.dismiss()
            onView.invoke()
        }

        view.editButton.setOnClickListener {
            dialog?.dismiss()
            onEdit.invoke()
        }

        view.deleteButton.setOnClickListener {
            dialog?.dismiss()
            onDelete.invoke()
        }

        view.closeButton.setOnClickListener {
            dialog?.dismiss()
        }

        // Without onMoveItem the move button is GONE and takes no space.
        if (onMoveItem != null) {
            view.moveButton.visibility = View.VISIBLE
            view.moveButton.setCompoundDrawablesWithIntrinsicBounds(activity.pickDrawable(R.drawable.ic_sorting_blue), null, null, null)
            view.moveButton.setOnClickListener {
                dialog?.dismiss()
                onMoveItem.invoke()
            }
        } else {
            view.moveButton.visibility = View.GONE
        }

        // Assigned after all listeners are wired; they read dialog only on a click, when it is
        // already set.
        dialog = bottomSheetDialog
    }

    fun show() {
        dialog?.show()
    }
}
