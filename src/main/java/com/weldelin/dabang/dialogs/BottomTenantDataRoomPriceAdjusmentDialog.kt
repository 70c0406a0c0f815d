/*
 * Shows a bottom sheet where a tenant's rent price is adjusted by picking a price type from a
 * spinner and typing an amount. onCreateDialog inflates the layout into a styled BottomSheetDialog
 * and keeps its behavior, so that onStart can open the sheet fully expanded. show is the entry
 * point: it commits the fragment with showNow, fills the spinner from the price list, and binds
 * the save button to a handler that receives this dialog, that list and 0. It also tracks the
 * typed amount in priceTotal, and save stays disabled until that amount converts to a nonzero
 * number.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.databinding.DialogTenantRoomPriceAdjustmentBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.models.RoomPriceModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BottomPriceAdjustmentHandler

class BottomTenantDataRoomPriceAdjusmentDialog : BottomSheetDialogFragment() {

    /**
     * Declared lateinit, so it must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onConfirm: (Int, priceTotal: Int, priceLabel: String, priceDescription: String) -> Unit

    internal lateinit var binding: DialogTenantRoomPriceAdjustmentBinding

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Holds the typed amount as the decimal string of the converted integer, and the value "0"
     * keeps save disabled. It is visible for tests so they can read it.
     */
    @VisibleForTesting
    var priceTotal: String = ""
    private val priceLabels = ArrayList<String>()

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { context ->
            binding = DialogTenantRoomPriceAdjustmentBinding.inflate(LayoutInflater.from(requireContext()))

            bottomSheetDialog = BottomSheetDialog(context, com.weldelin.dabang.R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)

            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }

        // If there is no context, the sheet is never built and a dialog from a separate new
        // DialogFragment is returned instead.
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun show(supportFragmentManager: FragmentManager, resource: ArrayList<RoomPriceModel>): BottomTenantDataRoomPriceAdjusmentDialog {
        // showNow runs the transaction at once, so onCreateDialog has already set binding before
        // the lines below use it.
        this.showNow(supportFragmentManager, tag)
        // The first price entry is left out of the spinner
        resource.drop(1).forEach {
            it.label?.let { label -> priceLabels.add(label) }
        }
        // Spinner positions follow priceLabels, which holds entries from index 1 onward minus any
        // with a null label. For example, labels [a, null, c, d] give spinner items [c, d].
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, priceLabels)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.rentTypeSpinner?.adapter = adapter
        binding.rentTypeSpinner?.onItemSelectedListener = spinnerItemSelectedListener
        binding.saveButton.bind(BottomPriceAdjustmentHandler(this, resource, 0))
        // Save starts disabled, and only the input listener below turns it on.
        binding.saveButton.isEnabled = false
        binding.rentValueInput.bind {
            onInputChangeListener = { _, _ ->
                priceTotal = binding.rentValueInput.convertCurrencyToInt().toString()
                binding.saveButton.isEnabled = priceTotal != "0"
            }
        }
        return this
    }

    private val spinnerItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Recolors the text of the spinner's first child, which is the view showing the
            // current pick.
            val selectedView = parent.getChildAt(0) as TextView
            selectedView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.mineShaft
                )
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
