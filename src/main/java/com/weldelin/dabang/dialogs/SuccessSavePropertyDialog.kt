/*
 * A no-title dialog reports a saved property and chooses which buttons to show from its arguments
 * bundle. onViewCreated reads the entry id, property type, messages and room id, sets button
 * visibility and wires the click handlers. The owner-page button returns RESULT_OK with an
 * open-owner-page extra to the host activity and finishes it, while the other buttons only
 * dismiss. A companion flag, set in show and cleared in onDismiss, blocks a second show while one
 * is up. onDismiss also finishes the host activity, so closing the dialog ends the screen too.
 */
package com.weldelin.dabang.dialogs

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogSuccessSavePropertyBinding
import com.weldelin.template.dialogs.GITDialogFragment

class SuccessSavePropertyDialog : GITDialogFragment() {
    internal lateinit var binding: DialogSuccessSavePropertyBinding
    @VisibleForTesting
    var messageSucced: String? = null
    @VisibleForTesting
    var selectedIdEntry: Int = 0
    @VisibleForTesting
    var propertyType: String? = null
    @VisibleForTesting
    var roomId: Int? = 0

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * True only when the type is "kost" and the entry id is at most 2. For example, "kost" with
     * entry 2 gives true, "kost" with entry 3 gives false, and any other type gives false.
     */
    fun isKostWithinEntryLimit(): Boolean =
        propertyType == "kost" && selectedIdEntry <= 2

    private fun onSuccessDialogEnd1(view: View?) {
        dismiss()
    }

    private fun onSuccessDialogEnd2(view: View?) {
        dismiss()
    }

    /**
     * The result is set before finish so the caller gets RESULT_OK with ARG_OPEN_OWNER_PAGE set to
     * true.
     */
    private fun onOpenOwnerKostClick(view: View?) {
        val bundle: Bundle = Bundle().apply { putBoolean(ARG_OPEN_OWNER_PAGE, true) }
        val intent = Intent()
        intent.putExtras(bundle)
        requireActivity().setResult(RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun onFinishAddKost(view: View?) {
        dismiss()
    }

    override fun getLayoutResource(): Int = R.layout.dialog_success_save_property
    override fun getReleasedResource(): IntArray = intArrayOf()
    
    override fun afterViews() {
        // With both flags off, touches outside and back presses do not close the dialog, so it
        // closes only through its buttons or a dismiss call.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection
        // without attaching to the parent; binding must be set here because onViewCreated reads
        // it.
        val bindingInflate =
            DialogSuccessSavePropertyBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, inflater, container, false) as DialogSuccessSavePropertyBinding
        binding = bindingInflate
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the shared flag lets a later show go through.
        successDialogShowing = false
        // Skipped when onOpenOwnerKostClick has already finished the activity, so finish is not
        // called twice.
        if (activity?.isFinishing != true) {
            activity?.finish()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // A colour of 0 is fully transparent, so only the layout's own background shows.
        getDialog()?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // getInt gives 0 for a missing key. Exactly one of the two buttons below is visible:
            // entry 1 shows the owner-page button, and entry 2 shows the confirm button.
            selectedIdEntry = args.getInt(ARG_ENTRY_ID)
            binding.openOwnerPageButton.visibility = if (selectedIdEntry < 2) View.VISIBLE else View.GONE
            binding.confirmDataButton.visibility = if (selectedIdEntry >= 2) View.VISIBLE else View.GONE
            if (args.getString(ARG_TYPE_PROPERTY) != null) {
                propertyType = args.getString(ARG_TYPE_PROPERTY)
                // Listeners are attached only when these buttons will be visible. With "kost" and
                // entry 2, the confirm button and both of these show together.
                if (isKostWithinEntryLimit()) {
                    binding.duplicateAdsButton.setOnClickListener { onSuccessDialogEnd1(it) }
                    binding.newAdsButton.setOnClickListener { onSuccessDialogEnd2(it) }
                }
                // Visibility changes only when a type argument exists; otherwise the layout's
                // default stays.
                binding.duplicateAdsButton.visibility = if (isKostWithinEntryLimit()) View.VISIBLE else View.GONE
                binding.newAdsButton.visibility = if (isKostWithinEntryLimit()) View.VISIBLE else View.GONE
            }
            messageSucced = args.getString(ARG_MESSAGE)
            // With no message argument, the layout's text stays.
            messageSucced?.let { binding.successMessageTextView.setText(it) }
            if (args.getString(ARG_MESSAGE_CONTAINS) != null) {
                binding.subMessageTextView.visibility = View.VISIBLE
                binding.subMessageTextView.setText(args.getString(ARG_MESSAGE_CONTAINS))
            }
            // Defaults to 0 when the key is missing.
            roomId = args.getInt(ARG_TYPE_ROOM_ID, 0)
        }
        // These listeners are set even when there are no arguments.
        binding.openOwnerPageButton.setOnClickListener { onOpenOwnerKostClick(it) }
        binding.confirmDataButton.setOnClickListener { onFinishAddKost(it) }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns without showing while another instance is flagged as visible. The flag is shared
        // by every instance in the process.
        if (successDialogShowing) {
            return
        }
        super.show(manager, tag)
        successDialogShowing = true
    }

    companion object {
        // Guards against showing more than one instance at a time
        private var successDialogShowing = false
        const val ARG_MESSAGE: String = "message_success"
        const val ARG_MESSAGE_CONTAINS: String = "message_contains"
        const val ARG_WILL_ADD_NEW: String = "will_add_new"
        const val ARG_WILL_DUPLICATE: String = "will_duplicate"
        const val ARG_ENTRY_ID: String = "entry_id"
        const val ARG_OPEN_OWNER_PAGE: String = "open_owner_page"
        const val ARG_SHOW_PREVIEW: String = "show_preview"
        const val ARG_TYPE_PROPERTY: String = "property_type"
        const val ARG_TYPE_ROOM_ID: String = "room_id"
        const val ARG_INVITE_OWNER_TRIAL: String = "invite_owner_trial"
    }
}
