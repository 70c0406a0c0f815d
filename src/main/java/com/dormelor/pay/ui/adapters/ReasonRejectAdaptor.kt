/*
 * Shows a selectable list of rejection reasons whose last row is a free-text option, and passes
 * the chosen reason to itemClickListener. Selection state lives in lastSelectedPosition, which
 * every view holder reads. Each selection sets it, calls notifyDataSetChanged so all rows redraw
 * their checked state, then invokes the listener. The last index gets its own view type, which
 * onCreateViewHolder maps to AnotherItem; every other row becomes a ReasonItem.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.databinding.ItemAnotherBinding
import com.dormelor.pay.databinding.ItemListReasonRejectBinding
import com.dormelor.pay.helpers.onTextChanged
import com.dormelor.pay.models.ReasonRejectModel
import com.dormelor.pay.networks.responses.ReasonRejectBookingResponse

class ReasonRejectAdaptor(
    context: Context,
    items: ArrayList<ReasonRejectModel>,
    val itemClickListener: (ReasonRejectModel) -> Unit
) : RecyclerAdapter<ReasonRejectModel, ReasonRejectAdaptor.RejectItem>(context, items) {

    // The last item is always the free-text "another reason" row
    private val anotherViewType = 1

    /**
     * A value of -1 means no row is selected; each holder compares it with its own
     * adapterPosition, so after tapping row 2 only row 2 shows as checked.
     */
    @VisibleForTesting
    var lastSelectedPosition = -1

    /**
     * Keeps only the most recently inflated binding; binding always goes through each holder's own
     * binding.
     */
    private lateinit var bindingReasonItem: ItemListReasonRejectBinding
    private lateinit var bindingAnotherItem: ItemAnotherBinding

    override fun loadMore() {
    }

    /**
     * Replaces the rows with the reasons of a fresh response and clears the selection.
     */
    fun resetUpdate(response: ReasonRejectBookingResponse) {
        // Cleared before refilling so an index from the old list does not check an unrelated
        // reason in the new one.
        lastSelectedPosition = -1
        items.clear()
        // A null data list leaves the adapter empty, so there is no free-text row either.
        addItems(response.data.orEmpty())
    }

    fun selectAnotherReason() {
        // With five rows this selects position 4, the free-text row.
        lastSelectedPosition = itemCount - 1
        notifyDataSetChanged()

        // The placeholder label is blanked so the listener gets an empty custom reason rather than
        // the label itself.
        if (items.getOrNull(lastSelectedPosition)?.description == "Lainnya") {
            items.getOrNull(lastSelectedPosition)?.description = ""
        }

        items.getOrNull(lastSelectedPosition)?.let {
            itemClickListener.invoke(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == items.lastIndex) anotherViewType else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RejectItem {
        if (viewType == 0) {
            bindingReasonItem = ItemListReasonRejectBinding.inflate(LayoutInflater.from(context), parent, false)
            return ReasonItem(bindingReasonItem)
        } else {
            bindingAnotherItem = ItemAnotherBinding.inflate(LayoutInflater.from(context), parent, false)
            return AnotherItem(bindingAnotherItem)
        }
    }

    open inner class ReasonItem(val binding: ItemListReasonRejectBinding) : RejectItem(binding.root) {
        override fun bind(item: ReasonRejectModel) {
            binding.reasonRadioButton.setTitleText(item.description.orEmpty())
            binding.reasonRadioButton.setCheckedState(lastSelectedPosition == adapterPosition)
            // The subtitle shows only on the selected row, and only when
            // isOptionMakeKosNotAvailable is true for it.
            binding.reasonRadioButton.setVisibleSubTitleText(
                item.isOptionMakeKosNotAvailable() && lastSelectedPosition == adapterPosition
            )
            binding.reasonRadioButton.setOnClickListener {
                lastSelectedPosition = adapterPosition
                notifyDataSetChanged()
                itemClickListener.invoke(item)
            }
            // The inner radio button handles its own clicks, so it repeats the row's handler to
            // select the same way.
            binding.reasonRadioButton.binding.mainRadioButton.setOnClickListener {
                lastSelectedPosition = adapterPosition
                notifyDataSetChanged()
                itemClickListener.invoke(item)
            }
        }
    }

    inner class AnotherItem(val binding: ItemAnotherBinding) : RejectItem(binding.root) {
        init {
            // Attached once per holder in init, so every keystroke selects the free-text row and
            // reports the typed text.
            binding.descriptionReasonEditText.binding.mainTextInputEditText.onTextChanged {
                selectCustomReason(it.toString())
            }
        }

        override fun bind(item: ReasonRejectModel) {
            binding.anotherRadioButton.setCheckedState(lastSelectedPosition == adapterPosition)
            binding.descriptionReasonEditText.requestFocus()
            // Also true when nothing is selected (-1), so the edit field starts hidden until the
            // free-text row is chosen.
            if (lastSelectedPosition < items.lastIndex) binding.descriptionReasonEditText.visibility = View.INVISIBLE
            // When this row is already selected, a radio click resends the field's title text;
            // otherwise it sends the item's description.
            val text: String = if (lastSelectedPosition == items.lastIndex) {
                binding.descriptionReasonEditText.titleTextView
            } else {
                item.description.toString()
            }
            binding.anotherRadioButton.setOnClickListener {
                selectCustomReason(text)
            }
            binding.anotherRadioButton.binding.mainRadioButton.setOnClickListener {
                selectCustomReason(text)
            }
            // The character counter restarts at 0 on every bind.
            binding.descriptionReasonEditText.updateCounterTextView(0)
        }

        private fun selectCustomReason(reasonText: String) {
            // The free-text row is the last; its adapter position is unknown between a
            // notifyDataSetChanged and the next layout (the text watcher can run in that window).
            lastSelectedPosition = items.lastIndex
            notifyDataSetChanged()
            binding.descriptionReasonEditText.visibility = View.VISIBLE
            // Sends a new model holding the typed text, with 0 in both numeric fields, rather than
            // the row's own item.
            itemClickListener.invoke(
                ReasonRejectModel(0, reasonText, 0)
            )
        }
    }

    open inner class RejectItem(itemView: View) : RecyclerAdapter<ReasonRejectModel, RejectItem>.BaseViewHolder(itemView) {
        /**
         * Does nothing by default; ReasonItem and AnotherItem supply the real binding.
         */
        override fun bind(item: ReasonRejectModel) {}
        fun getItemView(): View = itemView
    }
}
