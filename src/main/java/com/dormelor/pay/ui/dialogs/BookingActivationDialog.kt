/*
 * Shows a blocking full-screen notice as a DialogFragment and reports its closing through a
 * callback that can be replaced. Callers can chain show and setOnCloseListenerFluent, since both
 * return the same instance. The listener can be set before or after showing, as long as it is set
 * before the user taps a close control.
 */
package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogBookingActivationBinding

/**
 * Full-screen, non-cancelable notice. Both the toolbar close icon and the OK button call
 * dismiss() and then invoke onCloseListener.
 */
class BookingActivationDialog:DialogFragment() {
    private lateinit var binding: DialogBookingActivationBinding
    /**
     * The no-op default lets either close control work even when no listener was ever assigned.
     */
    var onCloseListener:() -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        binding = DialogBookingActivationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarView.setToolbarBackImage(R.drawable.ic_black_darker_24_close)
            toolbarView.setOnBackPressed { dismiss(); onCloseListener() }
            okButton.setOnClickListener { dismiss(); onCloseListener() }
        }
    }

    /**
     * Adds the dialog under a fixed tag and returns this, so show(fm).setOnCloseListenerFluent { }
     * can follow in one expression.
     */
    fun show(fragmentManager: FragmentManager):BookingActivationDialog = apply {
        super.show(fragmentManager, "BookingActivationDialog")
    }

    fun setOnCloseListenerFluent(onCloseListener:() -> Unit): BookingActivationDialog = apply {
        this.onCloseListener = onCloseListener
    }

}
