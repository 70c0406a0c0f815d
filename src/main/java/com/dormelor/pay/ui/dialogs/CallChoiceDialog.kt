/*
 * Lets the user reach a phone number from a bottom dialog, either by opening the dialer or by
 * opening a WhatsApp chat link. Each action first runs its callback and then launches the external
 * app. Only the cancel button closes the dialog.
 */
package com.dormelor.pay.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.core.extensions.openIntent
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogCallChoiceBinding

class CallChoiceDialog: DialogFragment() {
    private lateinit var binding: DialogCallChoiceBinding
    /**
     * Set through newInstance and kept in the arguments, so a recreated dialog still has it.
     */
    private val phone: String get() = arguments?.getString("phone").orEmpty()

    /**
     * Unlike phone, these callbacks are plain fields, so after recreation they fall back to the
     * no-op defaults.
     */
    var onClickWhatsapp:() -> Unit = { }
    var onClickCall:() -> Unit = { }

    fun cancelDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun getTheme(): Int {
        return R.style.DialogFromBottom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCallChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            actionCallButton.text = phone
            actionWAButton.setOnClickListener { openWhatsapp() }
            actionCallButton.setOnClickListener { openDialPhone() }
            cancelButton.setOnClickListener { cancelDialog() }
        }
    }

    fun openDialPhone() {
        onClickCall()
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills the dialer with the number and needs no call permission. An empty
        // phone gives a bare tel: URI.
        dialIntent.data = Uri.parse("tel:$phone")
        startActivity(dialIntent)
    }

    fun openWhatsapp() {
        onClickWhatsapp()
        // A leading local "0" is replaced by the country code
        val phoneWA = if (phone.take(1) == "0") "62" + phone.drop(1) else phone
        // For example, 0812 becomes 62812 in the wa.me path, while a number without a leading 0 is
        // used unchanged.
        activity?.openIntent("https://wa.me/$phoneWA")
    }

    companion object {
        fun newInstance(phone: String): CallChoiceDialog {
            return CallChoiceDialog().apply {
                arguments = Bundle().apply { putString("phone", phone) }
            }
        }
    }
}
