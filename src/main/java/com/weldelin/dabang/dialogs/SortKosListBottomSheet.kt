/*
 * Lets the user pick one of three sort orders in a bottom sheet. onCreateDialog builds the sheet,
 * labels and tags each radio button, checks the one matching sortSelected and wires the two
 * buttons, and onStart then expands it. Pressing the use button maps the checked tag back to a
 * SortingEntity, stores it in the arguments, passes it to onSortUsing and dismisses. Cancel only
 * dismisses.
 */
package com.weldelin.dabang.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.SortingEntity
import com.weldelin.dabang.helper.extensions.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_view_sort_kos_list.*

class SortKosListBottomSheet() : BottomSheetDialogFragment() {

    constructor(sortSelected: SortingEntity, onSortUsing: (SortingEntity) -> Unit) : this() {
        arguments = Bundle().apply { putParcelable("sort_selected", sortSelected) }
        this.onSortUsing = onSortUsing
    }

    /** Kept in the arguments, so a recreated sheet still checks it. */
    internal var sortSelected: SortingEntity
        get() = arguments?.getParcelable<SortingEntity>("sort_selected") ?: SortingEntity.recommendedSort
        set(value) = requireArguments().putParcelable("sort_selected", value)

    /** Not kept when the sheet is recreated; the host gives it again, else a choice only closes the sheet. */
    var onSortUsing: (SortingEntity) -> Unit = {}

    companion object {
        /**
         * These tags are set on the radio buttons in setupRadioButtons and read back by
         * UsingButtonClickListener. The two sets of strings must match, or a choice falls back to
         * the recommended sort.
         */
        const val KEY_RECOMMENDED = "key_recommended"
        const val KEY_LOWEST_PRICE = "key_lowest_price"
        const val KEY_EXPENSIVE_PRICE = "key_expensive_price"
    }

    private var dialog: BottomSheetDialog? = null
    private var behavior: BottomSheetBehavior<*>? = null
    private var contentView: View? = null

    var eventListener: ((Int) -> Unit) = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            contentView = it.inflate(R.layout.bottom_view_sort_kos_list, null)
            dialog?.setContentView(contentView ?: LinearLayout(it))
            // The sheet container is the parent that setContentView wraps around the content, so
            // the behavior can only be looked up after that call.
            behavior = BottomSheetBehavior.from(contentView?.parent as View)

            setupRadioButtons()
            checkSelectedSort()
            setupButtons()
        }

        return dialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    private fun setupRadioButtons() {
        dialog?.apply {
            recommendedRadioButton.apply {
                setTitleText(SortingEntity.recommendedSortName)
                keyText = KEY_RECOMMENDED
            }
            lowestPriceRadioButton.apply {
                setTitleText(SortingEntity.lowestPriceSortName)
                keyText = KEY_LOWEST_PRICE
            }
            expensivePriceRadioButton.apply {
                setTitleText(SortingEntity.expensivePriceSortName)
                keyText = KEY_EXPENSIVE_PRICE
            }
        }
    }

    private fun checkSelectedSort() {
        dialog?.apply {
            when {
                // The first true flag wins. If none of the three is set, no button starts checked.
                sortSelected.isRecommended -> recommendedRadioButton.setCheckedState(true)
                sortSelected.isLowestPrice -> lowestPriceRadioButton.setCheckedState(true)
                sortSelected.isExpensivePrice -> expensivePriceRadioButton.setCheckedState(true)
            }
        }
    }

    private fun setupButtons() {
        dialog?.apply {
            cancelButtonView.setOnClickListener {
                this@SortKosListBottomSheet.dismiss()
            }

            usingButtonView.setOnClickListener(UsingButtonClickListener(this, this@SortKosListBottomSheet))
        }
    }

    override fun onStart() {
        super.onStart()

        // behavior was set in onCreateDialog, which runs before onStart, so the sheet opens fully
        // expanded rather than at its peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun show(supportFragmentManager: FragmentManager): SortKosListBottomSheet {
        // showNow commits at once, so the sheet is attached when this returns. Returning the
        // instance allows chaining.
        showNow(supportFragmentManager, tag)
        return this
    }

    private class UsingButtonClickListener(private val dialog: BottomSheetDialog, private val sheet: SortKosListBottomSheet) : View.OnClickListener {

        override fun onClick(view: View) {
            // Any key other than the two price keys, including no selection, gives the recommended
            // sort. For example, a checked lowest price button yields key_lowest_price and so
            // lowestPriceSort.
            val selectedSortQuery = when (dialog.sortRadioGroup.getSelectedRadioButton()) {
                KEY_LOWEST_PRICE -> SortingEntity.lowestPriceSort
                KEY_EXPENSIVE_PRICE -> SortingEntity.expensivePriceSort
                else -> SortingEntity.recommendedSort
            }

            // The choice is stored before the callback runs, so the callback and anything reading
            // sortSelected afterwards see it. The setter needs arguments to exist.
            sheet.sortSelected = selectedSortQuery
            sheet.onSortUsing.invoke(sheet.sortSelected)
            sheet.dismiss()
        }

    }

}
