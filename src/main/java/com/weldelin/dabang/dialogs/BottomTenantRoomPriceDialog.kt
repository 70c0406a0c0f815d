/*
 * Shows a bottom sheet that lists a tenant's room price options, with save and cancel buttons.
 * onCreateDialog wraps the inflated layout in a styled BottomSheetDialog, and onStart expands it.
 * show commits the fragment with showNow and lists the prices through RoomPriceTenantDataAdapter.
 * The adapter's selection callback stores the row's index, value, label and description in this
 * dialog's fields. Save hands those stored values to onConfirm and then dismisses, while cancel
 * only dismisses.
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
import com.weldelin.dabang.adapters.RoomPriceTenantDataAdapter
import com.weldelin.dabang.databinding.DialogTenantRoomPriceBinding
import com.weldelin.dabang.models.RoomPriceModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomTenantRoomPriceDialog : BottomSheetDialogFragment() {

    /**
     * Declared lateinit, so it must be assigned before save is clicked, or reading it throws.
     */
    lateinit var onConfirm: (price: Int?, roomPriceValue: Int, priceLabel: String, priceDescription: String) -> Unit

    /**
     * Holds the value of the picked price row, and save passes a null value on as 0.
     */
    internal var roomPriceValue: Int? = 0
    internal var priceLabel = ""
    internal var priceDescription = ""

    internal lateinit var binding: DialogTenantRoomPriceBinding

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Holds the index of the picked row, which is 0 until the adapter reports one. Saving without
     * a pick therefore sends index 0, value 0 and an empty label and description.
     */
    internal var selectedIndex = 0

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { context ->
            binding = DialogTenantRoomPriceBinding.inflate(LayoutInflater.from(requireContext()))

            bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)

            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun show(
        supportFragmentManager: FragmentManager,
        resource: ArrayList<RoomPriceModel>
    ): BottomTenantRoomPriceDialog {
        // showNow commits at once, so onCreateDialog has set binding before it is used here.
        this.showNow(supportFragmentManager, tag)
        val adapter = RoomPriceTenantDataAdapter(
            requireContext(), resource
        ) { index, priceValue, priceLabel, priceDescription ->
            selectedIndex = index
            roomPriceValue = priceValue
            this.priceLabel = priceLabel
            this.priceDescription = priceDescription
        }

        binding.roomPriceRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.roomPriceRecyclerView.adapter = adapter
        binding.saveButton.bind {
            // The selected index fills onConfirm's first argument. dismiss runs only after
            // onConfirm returns.
            onClickListener = {
                onConfirm(selectedIndex, roomPriceValue ?: 0, priceLabel, priceDescription)
                dismiss()
            }
        }
        binding.cancelButton.bind { onClickListener = { dismiss() } }
        return this
    }
}
