/*
 * Hosts a room filter list inside a BottomSheetDialog. The view inflates its own layout and
 * becomes the dialog's content. A FilterKostAdapter keeps the selected filter values, and an
 * "apply to all" checkbox both follows and drives that selection. The next button closes the sheet
 * and hands the adapter's list to onFilter. A sheet that collapses or hides after show() also
 * dismisses the dialog.
 */
package com.dormelor.pay.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.R
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.ui.adapters.FilterKostAdapter
import kotlinx.android.synthetic.main.dialog_kost_filter.view.*

class FilterKostBottomDialog(
    context: Context,
    data: ArrayList<RoomModel>,
    filters: ArrayList<Int>,
    onFilter: (ArrayList<Int>) -> Unit,
    isCancelable: Boolean? = true
) : FrameLayout(context) {
    private var baseDialog: BottomSheetDialog?
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var dialog: BottomSheetDialog? = null
    private lateinit var adapter: FilterKostAdapter
    private var eventBottomSheetCollapsed: (() -> Unit)? = null

    init {
        inflate(
            context,
            R.layout.dialog_kost_filter,
            this
        )
        baseDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        // The view must become the dialog content before initBehavior runs, because the
        // design_bottom_sheet container that wraps it only exists after setContentView.
        baseDialog?.setContentView(this)
        initBehavior()
        dialog = baseDialog
        // This is checked only when there is at least one room and the selection covers every
        // room. For example, 3 filters for 3 rooms gives checked, and an empty list stays
        // unchecked even with 0 filters.
        this.applyToAllCheckbox.isChecked =
            filters.size >= data.size && data.size > 0
        // The lateinit adapter is assigned further down, and this listener only reads it on click.
        this.applyToAllCheckbox.setOnClickListener {
            val checked = this.applyToAllCheckbox.isChecked
            if (checked) adapter.selectAll()
            else if (!checked) adapter.unSelectAll()
        }

        this.emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE

        this.filterRecyclerView.isVisible = emptyView.isVisible.not()

        // The callback runs when the selection changes and recomputes the checkbox with the same
        // rule as in the initial setup.
        adapter = FilterKostAdapter(context, data, filters) {
            applyToAllCheckbox.isChecked =
                adapter.filters.size >= data.size && data.size > 0
        }
        this.filterRecyclerView.adapter = adapter
        if (isCancelable != null) dialog?.setCancelable(isCancelable)

        // The dialog is dismissed first, then the adapter's current filter list is passed to the
        // caller.
        this.nextButton.setOnClickListener {
            dialog?.dismiss()
            onFilter(adapter.filters)
        }
        // Collapsing or hiding the sheet closes the dialog
        sheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // With peekHeight 0, a collapsed sheet is fully off-screen, so collapsed and
                // hidden are both treated as closing.
                if (BottomSheetBehavior.STATE_COLLAPSED == newState || BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dialog?.dismiss()
                    eventBottomSheetCollapsed?.invoke()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun initBehavior() {
        sheetBehavior = BottomSheetBehavior.from(baseDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
    }

    fun show() {
        dialog?.show()
        expandSheet()
    }

    private fun expandSheet() {
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height of 0 means that dragging down never leaves a partly visible sheet.
        sheetBehavior?.peekHeight = 0
    }

    fun isShowing(): Boolean {
        // Returns false when no dialog exists.
        return dialog?.isShowing ?: false
    }
}
