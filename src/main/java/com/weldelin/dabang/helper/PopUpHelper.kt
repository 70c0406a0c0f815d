/*
 * Builds an AlertDialog once in the constructor. Title and buttons are added only when their text
 * is non-null and non-empty. Each button runs whichever Runnable is stored at the moment of the
 * click, so setOnClickPositive and setOnClickNegative still take effect when called after
 * construction or after show.
 */
package com.weldelin.dabang.helper

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.R

class PopUpHelper(
    context: Context,
    title: String?,
    message: String,
    positive: String?,
    negative: String?
) {

    var dialog: AlertDialog
    private var positiveAction: Runnable? = null
    private var negativeAction: Runnable? = null

    init {
        val builder = AlertDialog.Builder(context, R.style.ALertDialogPermisssion)

        if (title != null && title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(message)

        // A button with no action set still closes the dialog, as AlertDialog buttons do, but runs
        // nothing else.
        if (positive != null && positive.isNotEmpty()) {
            builder.setPositiveButton(positive) { _, _ ->
                 if (this@PopUpHelper.positiveAction != null) {
                    this@PopUpHelper.positiveAction!!.run()
                }
            }
        }

        if (negative != null && negative.isNotEmpty()) {
            builder.setNegativeButton(negative) { dialog, which ->
                if (this@PopUpHelper.negativeAction != null) {
                    this@PopUpHelper.negativeAction!!.run()
                }
            }
        }

        // The dialog is fixed here; other texts need a new PopUpHelper.
        dialog = builder.create()

    }

    fun hide() {
        dialog.dismiss()
    }

    fun setOnClickNegative(actionNegative: Runnable) {
        this.negativeAction = actionNegative
    }

    fun setOnClickPositive(actionPositive: Runnable) {
        this.positiveAction = actionPositive
    }

    fun show() {
        dialog.show()
    }


}
