/*
 * Full-screen dialog fragment without a title bar that cannot be cancelled by the back button or
 * an outside touch. Its illustration and back-home button are set up in onViewCreated, and show
 * adds it using its class name as the tag.
 */
package com.weldelin.dabang.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.databinding.DialogFinishGoldPlusRegistrationBinding
import unnamed.FinishGoldPlusDialogAction
import unnamed.UiBindingLambda

class FinishGoldPlusRegistrationDialog : DialogFragment() {

    var onCloseClickListener: () -> Unit = {}
    internal lateinit var binding: DialogFinishGoldPlusRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because it cannot be cancelled, the dialog closes only when code dismisses it.
        isCancelable = false
        binding = DialogFinishGoldPlusRegistrationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.illustrationComponent.bind { UiBindingLambda(17)(this) }

        binding.backHomeButton.bind { FinishGoldPlusDialogAction(this@FinishGoldPlusRegistrationDialog, 0)(this) }
    }

    /**
     * apply returns this dialog, so callers keep the reference after showing it.
     */
    fun show(fragmentManager: FragmentManager): FinishGoldPlusRegistrationDialog = apply {
        show(fragmentManager, FinishGoldPlusRegistrationDialog::class.java.simpleName)
    }
}
