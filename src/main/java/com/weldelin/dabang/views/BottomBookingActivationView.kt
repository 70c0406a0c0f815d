/*
 * Builds a bottom sheet that cannot be cancelled, with a title, a message and up to two buttons.
 * Callers chain the setters to store the texts and a BookingActivationListener, then call show.
 * onCreateDialog reads the stored fields once, inflates the binding, attaches it to a
 * BottomSheetDialog and wires the buttons, and onStart then expands the sheet. Because the fields
 * are read only while the dialog is created, setters called after showing do not change it.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewBottomBookingActivationBinding
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BottomBookingActivationClickListener

class BottomBookingActivationView: BottomSheetDialogFragment() {

    internal lateinit var binding: ViewBottomBookingActivationBinding

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    internal var bookingActivationListener: BookingActivationListener? = null

    private var titleText: String? = null
    private var messageText: String? = null
    private var isHtmlText: Boolean = false
    private var leftButtonText: String? = null
    private var rightButtonText: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            binding = ViewBottomBookingActivationBinding.inflate(LayoutInflater.from(requireContext()))
            bottomSheetDialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)
            // The sheet behaviour belongs to the container the content was placed in, so this must
            // follow setContentView.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        bottomSheetDialog?.apply {
            // Keeps the window from resizing when the keyboard opens.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // Back presses and outside taps do not dismiss the sheet.
            setCancelable(false)
        }

        // The last argument selects the left (0) or right (1) button action
        bottomSheetDialog?.let {
            binding.leftButton.setOnClickListener(BottomBookingActivationClickListener(this, it, 0))
            binding.rightButton.setOnClickListener(BottomBookingActivationClickListener(this, it, 1))
        }

        binding.run {
            if (bottomSheetDialog != null) {
                titleTextView.text = titleText
                // With isHtmlText true, as in setMessageText("<b>Hi</b>", true), the message is
                // rendered as markup; a null message becomes an empty string first.
                if (isHtmlText) {
                    messageTextView.setHtmlText(messageText.orEmpty())
                } else {
                    messageTextView.text = messageText
                }
                leftButton.text = leftButtonText
                rightButton.text = rightButtonText
                // Each view whose text is null or blank is hidden, so a sheet built without
                // setLeftButtonText shows only the right button.
                titleTextView.visibility = if (titleText.isNullOrBlank()) View.GONE else View.VISIBLE
                messageTextView.visibility = if (messageText.isNullOrBlank()) View.GONE else View.VISIBLE
                leftButton.visibility = if (leftButtonText.isNullOrBlank()) View.GONE else View.VISIBLE
                rightButton.visibility = if (rightButtonText.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }

        // A plain dialog is returned instead only when no context was available.
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet at full height rather than at a partial peek.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Each setter returns this, so calls can be chained before show.
     */
    fun setBookingActivationListener(bookingActivationListener: BookingActivationListener): BottomBookingActivationView {
        this.bookingActivationListener = bookingActivationListener
        return this
    }

    fun setLeftButtonText(buttonText: String): BottomBookingActivationView {
        leftButtonText = buttonText
        return this
    }

    /**
     * isHtmlText defaults to false, so plain text is assumed unless the caller asks for markup.
     */
    fun setMessageText(message: String, isHtmlText: Boolean = false): BottomBookingActivationView {
        this.isHtmlText = isHtmlText
        messageText = message
        return this
    }

    fun setRightButtonText(buttonText: String): BottomBookingActivationView {
        rightButtonText = buttonText
        return this
    }

    fun setTitleText(title: String): BottomBookingActivationView {
        titleText = title
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        // showNow runs the transaction at once under a fixed tag.
        this.showNow(fragmentManager, "BottomBookingActivationView")
    }
}
