/*
 * Shows a bottom sheet that lists room numbers for a tenant, with save and cancel buttons.
 * onCreateDialog builds a styled BottomSheetDialog around the inflated layout, and onStart opens
 * it expanded. show commits the fragment with showNow and fills a vertical RecyclerView through
 * RoomNumberTenantDataAdapter. It records the text of whatever row the adapter reports in
 * roomNumberText and roomNumberValue, then binds the buttons to click handlers given this dialog
 * and 0 for save or 1 for cancel.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.RoomNumberTenantDataAdapter
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.databinding.DialogTenantRoomNumberBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BottomTenantRoomDialogClickHandler

class BottomTenantRoomNumberDialog : BottomSheetDialogFragment() {

    /**
     * A lateinit callback taking a nullable number and text, so it must be assigned before it is
     * first read.
     */
    lateinit var onConfirm: (Int?, String?) -> Unit

    /**
     * Holds the last room text the adapter reported, and stays empty until a row is picked.
     */
    internal var roomNumberText: String = ""
    /**
     * Holds the integer parse of roomNumberText, or null when the text is not a plain integer. For
     * example, "12" gives 12 and "A12" gives null. It starts at 0 before any pick.
     */
    internal var roomNumberValue: Int? = 0

    internal lateinit var binding: DialogTenantRoomNumberBinding

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { context ->
            binding = DialogTenantRoomNumberBinding.inflate(LayoutInflater.from(requireContext()))

            bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)

            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        // Without a context, the sheet is not built and a dialog from a separate new
        // DialogFragment is returned.
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun show(
        supportFragmentManager: FragmentManager,
        resource: List<RoomNumberModel>
    ): BottomTenantRoomNumberDialog {
        // showNow commits at once, so binding is set before the adapter and buttons below are
        // wired.
        this.showNow(supportFragmentManager, tag)
        // The list is copied into a mutable list for the adapter, and the callback's position
        // argument is not used.
        val adapter =
            RoomNumberTenantDataAdapter(requireContext(), resource.toMutableList()) { position, roomNumberText ->
                this.roomNumberText = roomNumberText
                this.roomNumberValue = roomNumberText.toIntOrNull()
            }

        binding.roomPriceRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.roomPriceRecyclerView.adapter = adapter
        binding.saveButton.bind(BottomTenantRoomDialogClickHandler(this, 0))
        binding.cancelButton.bind(BottomTenantRoomDialogClickHandler(this, 1))
        return this
    }
}
