/*
 * Presents a bottom sheet with a title and a list of FilterModel rows, and passes a tapped row on
 * to onItemSelected. onCreateDialog builds the BottomSheetDialog and its binding, onStart expands
 * the sheet, and visibleNow shows the fragment and then fills in the title and list.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.FilterAdapter
import com.weldelin.dabang.databinding.ViewBottomSelectionBinding
import com.weldelin.dabang.models.FilterModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterBottomView(val supportFragmentManager: FragmentManager? = null) : BottomSheetDialogFragment() {
    internal lateinit var binding: ViewBottomSelectionBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var adapter: FilterAdapter? = null
    lateinit var onItemSelected: (FilterModel) -> Unit

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            binding = ViewBottomSelectionBinding.inflate(LayoutInflater.from(it))
            bottomSheetDialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            binding.root.also {
                bottomSheetDialog?.setContentView(it)
                // The root's parent is the container the dialog wraps the content in, and its
                // behavior is kept so that onStart can expand the sheet.
                bottomSheetBehavior = BottomSheetBehavior.from(it.parent as View)
            }
        }
        // Needs an attached context; without one no dialog is built and this cast throws.
        return bottomSheetDialog as Dialog
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet at full height instead of a collapsed state.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun visibleNow(title:String, filters: ArrayList<FilterModel>): FilterBottomView {
        // showNow commits synchronously, so onCreateDialog has already run and binding is
        // initialized for the following lines; supportFragmentManager must be non-null.
        showNow(supportFragmentManager!!,"")
        binding.titleBottomTextView.text = title
        adapter = context?.let {
            FilterAdapter(it, filters)
        }
        binding.bottomRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.bottomRecyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        // onItemSelected is lateinit, so callers must assign it before the adapter invokes this
        // callback.
        adapter?.onItemSelected = {
            onItemSelected.invoke(it)
        }
        return this
    }
}
