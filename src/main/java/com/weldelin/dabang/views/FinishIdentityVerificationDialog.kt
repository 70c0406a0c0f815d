/*
 * Full-screen dialog fragment without a title bar, in which the back icon dismisses it and the
 * finish button calls finishVerificationListener. That listener does nothing until a caller
 * assigns it, and show adds the fragment using its class name as the tag.
 */
package com.weldelin.dabang.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.databinding.DialogFinishVerificationIdentityBinding

class FinishIdentityVerificationDialog : DialogFragment() {

    var finishVerificationListener: () -> Unit = {}
    internal lateinit var binding: DialogFinishVerificationIdentityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFinishVerificationIdentityBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconBackImageView.setOnClickListener { dismiss() }
        // Only calls the listener; the dialog stays open unless the listener dismisses it.
        binding.finishVerificationButton.setOnClickListener { finishVerificationListener() }
    }

    /**
     * Uses the simple class name as the fragment tag and returns this dialog for chaining.
     */
    fun show(fragmentManager: FragmentManager): FinishIdentityVerificationDialog = apply {
        show(fragmentManager, FinishIdentityVerificationDialog::class.java.simpleName)
    }

}
