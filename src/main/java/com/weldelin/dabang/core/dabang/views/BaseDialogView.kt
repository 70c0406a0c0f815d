/*
 * Builds a non-cancelable AlertDialog once, in init, around an inflated layout with a title,
 * message and positive and negative buttons. Setters change the inflated views or the dialog and
 * return the same instance, so calls can be chained before show; each button dismisses the dialog
 * after its work.
 */
package com.weldelin.dabang.core.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.databinding.BaseDialogLayoutBinding

class BaseDialogView : FrameLayout {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Inflated without a parent because its root becomes the dialog's content view.
     */
    internal val binding: BaseDialogLayoutBinding = BaseDialogLayoutBinding.inflate(LayoutInflater.from(context))
    var dialog: AlertDialog? = null
    var builder: AlertDialog.Builder? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)


    /**
     * Runs after binding is initialised, since that property is declared above, so binding.root is
     * ready for setView.
     */
    init {
        builder = AlertDialog.Builder(context, R.style.CalendarDialog)
        builder?.run {
            setCancelable(false)
            setView(binding.root)
        }
        dialog = builder?.create()
        setUpListener()
    }

    private fun setUpListener() {
        // Makes visible only through showNegativeButton; tapping it just dismisses.
        binding.negativeButton.setOnClickListener { dismiss() }
    }

    fun setTitle(title: String): BaseDialogView {
        binding.titleDialogTextView?.run {
            visibility = View.VISIBLE
            text = title
        }
        return this
    }

    fun setMessage(message: String): BaseDialogView {
        binding.messageDialogTextView?.text = message
        return this
    }

    fun setOnClickPositive(listener: () -> Unit): BaseDialogView {
        // The listener runs before the dialog closes.
        binding.positiveButton.setOnClickListener {
            listener.invoke()
            dismiss()
        }
        return this
    }

    fun setPositiveString(positiveString: String): BaseDialogView {
        binding.positiveButton?.text = positiveString
        return this
    }

    fun showNegativeButton(): BaseDialogView {
        binding.negativeButton.visibility = View.VISIBLE
        return this
    }

    fun setCancelable(isCancelable: Boolean): BaseDialogView {
        // Acts on the dialog already created, not on the builder, so it overrides the
        // non-cancelable default.
        dialog?.setCancelable(isCancelable)
        return this
    }

    fun show(): BaseDialogView {
        dialog?.show()
        return this
    }

    fun dismiss(): BaseDialogView {
        dialog?.dismiss()
        return this
    }

}
