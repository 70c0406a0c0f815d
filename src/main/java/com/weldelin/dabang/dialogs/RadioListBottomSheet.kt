/*
 * Shows radioData as a radio list in an expanded bottom sheet and hands the chosen item to
 * onClickConfirm. radioSelected starts as the first item marked isSelected. Each tap replaces it
 * through the adapter callback, and onStart reapplies it to the adapter. The confirm button passes
 * the selection on, or cancels the sheet when nothing is selected. show calls showNow with the
 * fragment's own tag, which is null until the fragment has been added.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.RadioButtonAdapter
import com.weldelin.dabang.databinding.BottomViewRadioListBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The options and the confirm callback are not kept when the sheet is recreated (a turned or
 * restored screen): a recreated sheet lists nothing, and its confirm only closes it.
 */
class RadioListBottomSheet(private val radioData: List<RadioButtonAdapter.RadioData> = emptyList(),
                           internal val onClickConfirm: (selectedRadioData: RadioButtonAdapter.RadioData) -> Unit = {})
    : BottomSheetDialogFragment() {

    private var sheetDialog: BottomSheetDialog? = null

    private var sheetBehavior: BottomSheetBehavior<*>? = null

    @VisibleForTesting
    var radioAdapter: RadioButtonAdapter? = null
    @VisibleForTesting
    var radioSelected: RadioButtonAdapter.RadioData? = null

    internal lateinit var binding: BottomViewRadioListBinding

    fun show(supportFragmentManager: FragmentManager): RadioListBottomSheet {
        showNow(supportFragmentManager, tag)
        return this
    }

    private fun findSelectedItem(){
        // Picks the first marked item when several are marked. Leaves null when none is marked.
        radioSelected = radioData.firstOrNull { it.isSelected }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       context?.let { ctx ->
           binding = BottomViewRadioListBinding.inflate(LayoutInflater.from(context))
           sheetDialog = BottomSheetDialog(ctx, R.style.BottomSheetDialog).apply {
               setContentView(binding.root)
           }
           val parent = binding.root.parent as View
           // The wrapping parent exists only after setContentView, so this lookup must follow it.
           sheetBehavior = BottomSheetBehavior.from(parent)

           // Searched only while null, so a selection made earlier survives onCreateDialog running
           // again.
           sheetDialog?.let { bottomSheetDialog ->
               if(radioSelected == null) findSelectedItem()
               // A tapped option becomes the selection that confirm hands on.
               radioAdapter = RadioButtonAdapter(bottomSheetDialog.context, radioData.toMutableList()) { radioSelected = it }
               binding.radioRecyclerView.apply {
                   layoutManager = LinearLayoutManager(context)
                   adapter = radioAdapter
               }
           }

           sheetDialog?.let { bottomSheetDialog ->
               binding.confirmButtonCV.bind{
                    buttonText = bottomSheetDialog.context.getString(R.string.action_using)
                    // Confirm does not close the sheet itself when an item is selected; closing is
                    // left to onClickConfirm. For example, with A marked selected, tapping B and
                    // then confirm calls onClickConfirm(B). With nothing marked and no tap,
                    // confirm cancels the sheet.
                    onClickListener = { radioSelected?.let { onClickConfirm(it) }?: bottomSheetDialog.cancel() }
               }
           }
       }
        // With no context, the list and button are never set up, and a dialog from a new,
        // unattached DialogFragment is returned.
        return sheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Runs after the adapter was built in onCreateDialog, so the list shows the current
        // selection each time the sheet starts.
        radioAdapter?.selectItem(radioSelected)
    }
}
