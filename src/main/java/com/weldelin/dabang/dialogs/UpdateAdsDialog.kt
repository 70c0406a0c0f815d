/*
 * A dialog offers two update choices and reports the outcome to its target fragment through
 * onActivityResult. The first argument carries 101 or 102 with RESULT_OK for the buttons, or 103
 * with 0 when the dialog closes any other way. isButtonClicked, set before dismiss, tells
 * onDismiss to skip the 103 report, so each close sends exactly one result.
 */
package com.weldelin.dabang.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.databinding.DialogUpdateAdsBinding

class UpdateAdsDialog : DialogFragment() {

    @VisibleForTesting
    var isButtonClicked: Boolean = false
    internal lateinit var binding: DialogUpdateAdsBinding

    private fun onUpdateAllPropertyButtonClick(view: View?) {
        // Set before dismiss, which runs onDismiss at once; onDismiss checks this flag to skip the
        // dismiss result.
        isButtonClicked = true
        dismiss()
        // The result goes out after dismiss, passing the host activity's intent as data.
        targetFragment?.onActivityResult(RESULT_CODE_UPDATE_ALL_PROPERTY, Activity.RESULT_OK, activity?.intent)
    }

    private fun onUpdateChosenPropertyButtonClick(view: View?) {
        isButtonClicked = true
        dismiss()
        targetFragment?.onActivityResult(RESULT_CODE_UPDATE_CHOSEN_PROPERTY, Activity.RESULT_OK, activity?.intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses an inflater built from context rather than the one passed in, and does not attach
        // to the parent.
        val bindingInflate =
            DialogUpdateAdsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, LayoutInflater.from(context), container, false) as DialogUpdateAdsBinding
        binding = bindingInflate
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!isButtonClicked) {
            // A result code of 0 is Activity.RESULT_CANCELED.
            targetFragment?.onActivityResult(RESULT_CODE_ON_DISSMIS_DIALOG, 0, activity?.intent)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.updateAllPropertyButton.setOnClickListener { onUpdateAllPropertyButtonClick(it) }
        binding.updateChosenPropertyButton.setOnClickListener { onUpdateChosenPropertyButtonClick(it) }
    }

    companion object {
        /**
         * These are passed as the first, request-code argument of onActivityResult.
         */
        const val RESULT_CODE_ON_DISSMIS_DIALOG: Int = 103
        const val RESULT_CODE_UPDATE_ALL_PROPERTY: Int = 101
        const val RESULT_CODE_UPDATE_CHOSEN_PROPERTY: Int = 102
    }
}
