/*
 * Shows a message passed in the arguments under EXTRA_MESSAGE, in a dialog that can only be closed
 * through its close icon. onCreateDialog reads the message before any view exists, and
 * onViewCreated then puts it into the text view. onStart makes the window transparent and sizes it
 * to its content. showNow shows the dialog under a fixed tag and returns the instance.
 */
package com.weldelin.dabang.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.databinding.DialogDestructiveBinding

class NotePriceComponentDialog : DialogFragment() {

    private var message: String = ""
    internal lateinit var binding: DialogDestructiveBinding

    companion object {
        const val EXTRA_MESSAGE = "message_price_component"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments or a missing key give an empty message instead of null.
        message = arguments?.getString(EXTRA_MESSAGE).orEmpty()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside taps no longer close the dialog, so closeImageView is the only
        // way out.
        isCancelable = false
        binding = DialogDestructiveBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The transparent background lets the layout's own shape show, and wrap-content sizes
            // the window to the layout.
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageTextView.text = this.message
        binding.closeImageView.setOnClickListener { dismiss() }
    }

    fun showNow(fragmentManager: FragmentManager): NotePriceComponentDialog {
        show(fragmentManager, "NotePriceComponentDialog")
        return this
    }

}
