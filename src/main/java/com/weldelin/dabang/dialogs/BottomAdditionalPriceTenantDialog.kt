/*
 * Shows a bottom sheet that lists additional room prices as checkable rows and keeps each row's
 * checked state in a parallel list. onCreateDialog inflates the binding and builds the sheet. show
 * commits the dialog synchronously, then fills the list and binds the two buttons. onStart expands
 * the sheet. The rows, the prices list and the buttons all need binding, so show can only do its
 * work after onCreateDialog has assigned it.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogTenantAdditionalPriceBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.models.AdditionalPriceModel
import com.weldelin.dabang.models.AdditionalRoomModel
import com.weldelin.dabang.views.TenantAdditionalPriceComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import unnamed.AdditionalPriceDialogBinder

class BottomAdditionalPriceTenantDialog : BottomSheetDialogFragment() {

    internal lateinit var binding: DialogTenantAdditionalPriceBinding
    /**
     * The adapter is created on first access, which also attaches it to the recycler view, so it
     * must not be touched before binding is inflated.
     */
    private val adapter: FastItemAdapter<Component<*>>? by lazy {
        FastItemAdapter<Component<*>>().also { binding.additionalPriceRecyclerView.adapter = it }
    }
    internal var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Holds one entry per row from the last show call, in the same order as its input.
     */
    internal val prices = arrayListOf<AdditionalPriceModel>()
    lateinit var onConfirm: (ArrayList<AdditionalPriceModel>) -> Unit

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { ctx ->
            binding = DialogTenantAdditionalPriceBinding.inflate(LayoutInflater.from(requireContext()))
            bottomSheetDialog = BottomSheetDialog(ctx, R.style.BottomSheetDialog).apply {
                setContentView(binding.root)
            }
            // The root's parent is the sheet container that setContentView placed it in, and its
            // behavior is kept so onStart can expand it.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    fun show(supportFragmentManager: FragmentManager, resource: ArrayList<AdditionalRoomModel>): BottomAdditionalPriceTenantDialog {
        // showNow runs the transaction at once, so onCreateDialog has already set binding before
        // the lines below read it.
        showNow(supportFragmentManager, tag)
        // Each row writes its choice at its own index; every row starts with an unchecked entry,
        // so picking out of order keeps positions.
        prices.clear()
        resource.mapTo(prices) { AdditionalPriceModel(it.name, it.price, false) }
        adapter?.setNewList(resource.mapIndexed { index, model ->
            ConstraintContainer.newComponent({ TenantAdditionalPriceComponent(requireContext()) }) {
                additionalPrice = model
                indexData = index
                // For three rooms, prices starts as three unchecked entries, and checking row 1
                // replaces only prices[1] with a checked copy of that room.
                onCheckChanged = { room, isChecked ->
                    val price = AdditionalPriceModel(room.name, room.price, isChecked)
                    prices[index] = price
                }
            }
        })
        // Save and cancel get the same binder type, told apart by the second argument: 0 for save
        // and 1 for cancel.
        binding.saveButton.bind(AdditionalPriceDialogBinder(this, 0) as ButtonCV.State.() -> Unit)
        binding.cancelButton.bind(AdditionalPriceDialogBinder(this, 1) as ButtonCV.State.() -> Unit)
        return this
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
