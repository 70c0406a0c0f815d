package com.weldelin.dabang.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.databinding.DialogLogoutBinding

/**
 * Asks the user to confirm logging out: the exit action closes the dialog and runs the logout
 * listener, cancel only closes it.
 */
class LogoutDialog : DialogFragment() {

    private var onLogOutListener: (() -> Unit)? = null

    fun setOnLogOutListener(listener: () -> Unit) {
        onLogOutListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLogoutBinding.inflate(inflater, container, false)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.exitTextView.setOnClickListener {
            dismiss()
            onLogOutListener?.invoke()
        }
        return binding.root
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "LogoutDialog"
    }
}
