/*
 * Shows a full-screen message dialog whose title, message and button label travel in an arguments
 * Bundle, while the two click actions are kept as lambdas on the instance. newInstance sets both
 * before the dialog is shown. viewDidLoad copies the Bundle texts into the views and then wires
 * the buttons through setupActionClick. Neither button dismisses the dialog here; a click only
 * runs its callback.
 */
package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.weldelin.dabang.core.ui.dialog.BaseDialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogFullMessageBinding

class FullMessageDialog : BaseDialog(), ActionClick {
    private lateinit var binding: DialogFullMessageBinding
    /**
     * Stays null unless newInstance sets it; a click while it is null does nothing.
     */
    private var onNextCallback: (() -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null
    override val layoutResource: Int = R.layout.dialog_full_message

    /**
     * Stores the binding as a side effect so later methods can reach the views, and attaches the
     * root to the container only when one is given.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        DialogFullMessageBinding.inflate(inflater, container, container != null)
            .apply { binding = this }
            .root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun setupActionClick() {
        with(binding) {
            actionButton.setOnClickListener { onNextCallback?.invoke() }
            closeButton.setOnClickListener { onCancelCallback?.invoke() }
        }
    }

    override fun viewDidLoad() {
        // Without arguments the texts keep their layout values, but the buttons are still wired
        // below.
        arguments?.apply {
            with(binding) {
                titleDialogTextView.text = getString(KEY_TITLE)
                messageDialogTextView.text = getString(KEY_MESSAGE)
                actionButton.text = getString(KEY_BUTTON)
            }
        }
        setupActionClick()
    }

    companion object {
        const val KEY_TITLE = "title_dialog"
        const val KEY_MESSAGE = "msg_dialog"
        const val KEY_BUTTON = "msg_button"

        /**
         * Defaults give a button labelled OK and two no-op callbacks, so a caller may pass only a
         * title and a message.
         */
        fun newInstance(
            title: String,
            message: String,
            textButton: String = "OK",
            onNext: () -> Unit = {},
            onCancel: () -> Unit = {}
        ): FullMessageDialog =
            FullMessageDialog().apply {
                onNextCallback = onNext
                onCancelCallback = onCancel
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_BUTTON, textButton)
                }
            }
    }
}
