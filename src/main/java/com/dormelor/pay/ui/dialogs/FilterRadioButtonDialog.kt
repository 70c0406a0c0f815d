/*
 * Shows a titled single-choice list of filters in a bottom sheet. The view inflates its own layout
 * into itself, then creates a BottomSheetDialog whose content is this view. It takes the sheet's
 * behavior from the dialog's design_bottom_sheet container. Each FilterModel becomes a radio item
 * built with onFilter and selectedFilter. The state callback dismisses the dialog as soon as the
 * sheet collapses or hides, so dragging the sheet down closes it.
 */
package com.dormelor.pay.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogRadioButtonFilterBinding
import com.dormelor.pay.ui.components.RadioButtonItemComponent
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import java.util.ArrayList
import unnamed.DescriptionBinding

@SuppressLint("ViewConstructor")
class FilterRadioButtonDialog constructor(
    context: Context,
    title: String,
    data: ArrayList<FilterModel>,
    selectedFilter: FilterModel? = null,
    onFilter: (FilterModel) -> Unit,
    isCancelable: Boolean? = true
) : FrameLayout(context) {

    /**
     * Inflated with attach set to true, so the layout becomes this view's child. It is declared
     * before init, so it already exists when init uses it.
     */
    internal var binding: DialogRadioButtonFilterBinding = DialogRadioButtonFilterBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * A single-column list, created on first access in init.
     */
    private val recyclerViewAdapter: FastItemAdapter<Component<*>>? by lazy {
        binding.listRecyclerView.gridLayoutAdapter(context, 1)
    }

    internal val bottomSheetDialog: BottomSheetDialog?
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    private val eventBottomSheetCollapsed: (() -> Unit)? = null

    init {
        bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog).apply {
            setContentView(this@FilterRadioButtonDialog)

            // Looked up after setContentView, because the content is placed inside
            // design_bottom_sheet. If the container is missing, the value is null and the callback
            // and the state changes in show are skipped.
            bottomSheetBehavior = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it)
            }

            // A null isCancelable leaves the dialog's own cancelable setting in place.
            isCancelable?.let { setCancelable(it) }
        }

        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any move to the collapsed or hidden state closes the dialog rather than leaving it
                // parked at its peek height or open without its sheet.
                if (BottomSheetBehavior.STATE_COLLAPSED == newState || BottomSheetBehavior.STATE_HIDDEN == newState) {
                    bottomSheetDialog?.dismiss()
                    eventBottomSheetCollapsed?.invoke()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.titleTextView.text = title

        // The items are built once from data, so the list stays fixed after construction.
        val items = data.map { model ->
            // Key and label from the filter, the selected filter marked; a click goes to onFilter.
            val binder: RadioButtonItemComponent.State.() -> Unit = {
                DescriptionBinding(5, model, onFilter, selectedFilter, this@FilterRadioButtonDialog).invoke(this)
            }

            Component(RadioButtonItemComponent::class.java.hashCode()) { _: Context ->
                RadioButtonItemComponent(context)
            }
                .onAttached { it.bind(binder) }
                .onDetached { it.unbind() }
        }

        recyclerViewAdapter?.setNewList(items)
    }

    fun isShowing(): Boolean {
        return bottomSheetDialog?.isShowing == true
    }

    fun hide() {
        bottomSheetDialog?.dismiss()
    }

    fun show() {
        bottomSheetDialog?.show()
        // Expanded is set after show so the sheet opens fully. A peek height of 0 puts the
        // collapsed state fully off-screen, and the callback turns any collapse into a dismiss.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.peekHeight = 0
    }
}
