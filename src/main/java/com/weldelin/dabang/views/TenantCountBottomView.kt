/*
 * A Material bottom sheet that lists the entries in tenant and sends a tapped entry to a lambda
 * supplied by the caller. onCreateDialog builds a styled BottomSheetDialog around the inflated
 * layout and keeps its behavior; onStart then opens the sheet fully expanded. visible shows the
 * sheet at once and only afterwards creates the adapter and attaches it to the list. So tenant
 * should be filled before visible, and notifyAdapter has an effect only after visible has run.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.TenantCountAdapter
import com.weldelin.dabang.entities.TenantCountEntity
import com.weldelin.dabang.helper.extensions.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TenantCountBottomView : BottomSheetDialogFragment() {

    private var  bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var  bottomSheetDialog: BottomSheetDialog? = null
    private var  contentView: View? = null

    private var adapter: TenantCountAdapter? = null

    var tenant: ArrayList<TenantCountEntity> = ArrayList<TenantCountEntity>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { context ->
            bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            contentView = context.inflate(R.layout.view_bottom_tenant_count, null)
            bottomSheetDialog?.setContentView(contentView ?: LinearLayout(context))
            // The behavior belongs to the container that setContentView wraps the content in, so
            // it is looked up on the content view's parent.
            bottomSheetBehavior = BottomSheetBehavior.from(contentView?.parent as View)
        }
        // Without a context, the dialog comes from a separate, newly created DialogFragment.
        return bottomSheetDialog ?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet reopens fully expanded rather than peeking.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun notifyAdapter() {
        // Until visible has created the adapter, adapter is null and this call does nothing.
        adapter?.notifyDataSetChanged()
    }

    fun visible(supportFragmentManager: FragmentManager, clicked: (entity: TenantCountEntity) -> Unit) {
        // showNow commits at once, so onCreateDialog has already set bottomSheetDialog when the
        // list is looked up below; the tag is an empty string.
        this@TenantCountBottomView.showNow(supportFragmentManager, "")

        activity?.let { activity ->
            adapter = TenantCountAdapter(
                activity, tenant
            ) { clicked(it) }

            bottomSheetDialog?.findViewById<RecyclerView>(R.id.tenantCountRecyclerView)?.adapter = adapter
        }
    }
}
