/*
 * Bottom sheet for cancelling a booking: the user picks a reason from a list or types one, and the
 * confirm button is disabled while the typed text is blank. showDialog must be the entry point. It
 * shows the sheet with showNow so the layout and binding exist, then wires the reason list, the
 * text watcher and the confirm listener. onCreateDialog keeps the created dialog in
 * bottomSheetDialog, onStart expands the sheet, and onViewCreated sets the keyboard type and
 * attaches listeners to the close and no-cancel buttons.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.adapters.TenantCancelReasonAdapter
import com.weldelin.dabang.core.R
import com.weldelin.dabang.databinding.ViewCancelBookingBinding
import com.weldelin.dabang.entities.CancelBookingEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.models.ReasonRejectModel
import java.util.ArrayList
import unnamed.ActionCallbackDispatcher
import unnamed.CancelBookingClickListener
import unnamed.MultiActionClickListener

class CancelBookingView : BottomSheetDialogFragment() {
    internal val entity: CancelBookingEntity = CancelBookingEntity()
    internal lateinit var binding: ViewCancelBookingBinding
    internal lateinit var bottomSheetDialog: BottomSheetDialog

    // List Reason
    private lateinit var reasonAdapter: TenantCancelReasonAdapter
    /**
     * Adds a 10dp gap under every reason row except the last. With three rows, positions 0 and 1
     * get the gap and 2 does not. If the list has no adapter, no row counts as last, so every row
     * gets the gap.
     */
    private val reasonListSpacingDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val isLastItem: Boolean = parent.adapter?.let {
                parent.getChildAdapterPosition(view) == it.itemCount - 1
            } ?: false
            if (isLastItem.not()) {
                outRect.bottom =
                    resources.getDimensionPixelSize(R.dimen.dabang_10dp)
            }
        }
    }

    /**
     * The dialog is stored in the internal bottomSheetDialog field so code in the same module can
     * reach it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ViewCancelBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet's parent view carries the BottomSheetBehavior. Setting STATE_EXPANDED on each
        // start opens the sheet at full height rather than its collapsed peek height.
        BottomSheetBehavior.from(binding.root.parent as View)?.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reasonEditText?.apply {
            // Unlike setInputType, setRawInputType changes only the keyboard class and leaves the
            // line settings from the layout as they are.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.closeImageView?.setOnClickListener(CancelBookingClickListener(this, 0))
        binding.noCancelButton?.setOnClickListener(CancelBookingClickListener(this, 1))
    }

    fun showDialog(
        supportFragmentManager: FragmentManager,
        cancelReasonList: ArrayList<ReasonRejectModel>,
        eventListener: EventListener<CancelBookingEntity>
    ) {
        // showNow commits the transaction at once, so onCreateView has run and binding is
        // initialised before the lines below use it. The tag is the context's class name, or empty
        // while context is null.
        showNow(supportFragmentManager, context?.javaClass?.simpleName ?: "")

        reasonAdapter = TenantCancelReasonAdapter(
            requireContext(),
            cancelReasonList,
            ActionCallbackDispatcher(this, 7)
        )

        binding.reasonRecyclerView?.apply {
            addItemDecoration(reasonListSpacingDecoration)
        }

        binding.reasonRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CancelBookingView.context)
        }
        binding.reasonRecyclerView?.apply {
            adapter = reasonAdapter
        }

        // This runs only after the adapter is attached to the recycler view.
        reasonAdapter.selectFirstItem()
        binding.reasonEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Blank text shows the required-reason hint and disables the confirm button. Text
            // whose trimmed length is exactly 200 shows the maximum-length hint and enables the
            // button. Any other text hides the hint and enables the button. For example, "  ab "
            // trims to 2 characters and takes the last branch.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint is shown when the reason is empty or has reached 200 characters
                val isTypeReasonManual =
                    sequence?.isBlank() == true || sequence?.trim()?.length == 200

                binding.titleReasonTextView?.isVisible = isTypeReasonManual

                if (sequence?.isBlank() == true) {
                    binding.titleReasonTextView
                        ?.text = getString(
                        com.weldelin.dabang.R.string.msg_required_reason
                    )

                    binding.toggleYesCancelButton?.isEnabled = false
                } else if (sequence?.trim()?.length == 200) {
                    binding.toggleYesCancelButton?.isEnabled = true

                    binding.titleReasonTextView
                        ?.text = getString(
                        com.weldelin.dabang.R.string.msg_max_reason
                    )
                } else {
                    binding.toggleYesCancelButton?.isEnabled = true
                }
            }
        })

        // The confirm button's listener receives the caller's eventListener together with this
        // fragment.
        binding.toggleYesCancelButton?.setOnClickListener(
            MultiActionClickListener(
                9, this, eventListener
            )
        )
    }
}
