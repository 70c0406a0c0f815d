/*
 * Shows a bottom-styled dialog fragment reporting a registered account, filled from values set
 * through chained setters before it is shown. The values sit in fields until onViewCreated, which
 * binds the texts, the optional button label and the two click handlers in that order. Only the OK
 * button and the cancel text close it, and only if the listener callbacks do so.
 */
package com.weldelin.dabang.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.enums.RegisterAsEnum
import com.dormelor.pay.helpers.convertFromHtml
import kotlinx.android.synthetic.main.dialog_account_register.view.*

class AccountRegisterDialog : DialogFragment() {
    // Both default to no-ops; a click only runs the callback, so the dialog does not dismiss
    // itself.
    var onOkListener: () -> Unit = {}
    var onCancelListener: () -> Unit = {}
    // These fields are read once in onViewCreated, so changes made after the view exists are not
    // shown.
    internal var nameText: String = ""
    internal var messageText: String = ""
    internal var registerAs: RegisterAsEnum = RegisterAsEnum.OWNER
    // When null, the button keeps the label from the layout.
    internal var okButtonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside touches do not close the dialog.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_account_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts(view)
        bindOkButton(view)
        bindClickListeners(view)
    }

    // Runs only while the fragment has a context; otherwise the views keep their layout text.
    private fun bindTexts(view: View) = context?.apply {
        view.titleNameTextView.text = getString(R.string.title_format_owner_name, nameText)
        view.messageTextView.text = messageText
        // The resource is formatted with registerAs.value and then passed through convertFromHtml,
        // so markup in the string is rendered.
        view.messageRegisteredAccountTextView.text = getString(R.string.msg_owner_succeed_register, registerAs.value).convertFromHtml()
    }

    private fun bindOkButton(view: View) {
        okButtonText?.let {
            view.okButton.text = it
        }
    }

    private fun bindClickListeners(view: View) {
        view.okButton.setOnClickListener { onOkListener() }
        view.cancelTextView.setOnClickListener { onCancelListener() }
    }

    // Each setter returns this for chaining, e.g.
    // AccountRegisterDialog().setNameText(n).setMessageText(m).show(fm).
    fun setNameText(name: String): AccountRegisterDialog {
        nameText = name
        return this
    }

    fun setMessageText(message: String): AccountRegisterDialog {
        messageText = message
        return this
    }

    fun setRegisterAs(registerAs: RegisterAsEnum): AccountRegisterDialog {
        this.registerAs = registerAs
        return this
    }

    fun setOkButtonText(okButtonText: String): AccountRegisterDialog {
        this.okButtonText = okButtonText
        return this
    }

    // The tag is always the class's simple name.
    fun show(fragmentManager: FragmentManager): AccountRegisterDialog {
        show(fragmentManager, AccountRegisterDialog::class.java.simpleName)
        return this
    }

    override fun getTheme(): Int = R.style.DialogFromBottom

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
