/*
 * Edits a list of extra cost rows, each with a name field and a number-formatted total field, and
 * keeps the shared additionalCostList in step with what is typed. On bind, each row attaches a
 * plain TextWatcher to the name and a NumberTextWatcher to the total. On every change, each
 * watcher first passes the text and row position to the caller's callback, then writes the text
 * into the list and recomputes the row's error view. A row is in error when its name is blank or
 * its price is blank or zero. Adding and deleting rows are forwarded to callbacks, and loadMore
 * does nothing.
 */
package com.weldelin.dabang.adapters.createkos

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher

import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.databinding.ItemAdditionalPriceBinding
import com.weldelin.dabang.helper.extensions.isBlankOrZeroPrice
import com.weldelin.dabang.models.createkos.AdditionalCostModel
import com.dormelor.pay.helpers.setErrorView

class AdditionalPriceAdapter(
    context: Context,
    val additionalCostList: MutableList<AdditionalCostModel>,
    val addNewItem: () -> Unit,
    val onCostNameChanged: (text: String, position: Int) -> Unit,
    val onCostTotalChanged: (text: String, position: Int) -> Unit,
    val deleteItem: (position: Int) -> Unit
) : RecyclerAdapter<AdditionalCostModel, AdditionalPriceAdapter.RoomAllotmentViewHolder>(context, additionalCostList) {

    @VisibleForTesting
    fun updateCostName(costName: String, position: Int, showErrorView: (Boolean) -> Unit) {
        additionalCostList[position].name = costName
        val costTotal = additionalCostList[position].shownPrice
        if (costName.isBlank() || costTotal.isBlankOrZeroPrice()) {
            showErrorView(true)
        } else {
            showErrorView(false)
        }
    }

    @VisibleForTesting
    fun updateCostTotal(costTotal: String, position: Int, showErrorView: (Boolean) -> Unit) {
        additionalCostList[position].shownPrice = costTotal
        val costName = additionalCostList[position].name
        if (costName.isNullOrBlank() || costTotal.isBlankOrZeroPrice()) {
            showErrorView(true)
        } else {
            showErrorView(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomAllotmentViewHolder {
        return RoomAllotmentViewHolder(ItemAdditionalPriceBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun loadMore() {
    }

    inner class RoomAllotmentViewHolder(val binding: ItemAdditionalPriceBinding) :
        RecyclerAdapter<AdditionalCostModel, RoomAllotmentViewHolder>.BaseViewHolder(binding.root) {

        private var costNameWatcher: TextWatcher? = null
        private var costTotalWatcher: TextWatcher? = null

        /**
         * The label and both fields change error state together, so one bad field marks the whole
         * row.
         */
        fun setErrorVisible(isShow: Boolean) {
            binding.labelErrorView.setVisibility(if (isShow) View.VISIBLE else View.GONE)
            binding.costNameEditText.setErrorView(isShow)
            binding.costTotalEditText.setErrorView(isShow)
        }

        @SuppressLint("ClickableViewAccessibility")
        @RequiresApi(Build.VERSION_CODES.O)
        override fun bind(item: AdditionalCostModel) {
            // Rows are numbered from 1, so position 0 shows "1".
            binding.numberTextView.text = (adapterPosition + 1).toString()
            binding.costNameEditText.setText(item.name ?: "")
            // Only the last row offers adding another cost.
            binding.addOtherPriceTextView.setVisibility(if (adapterPosition == additionalCostList.size - 1) View.VISIBLE else View.GONE)
            // Delete is hidden only when the list has exactly one row. With three rows, every row
            // shows delete, including row 0.
            binding.actionDeleteTextView.setVisibility(if (additionalCostList.size != 1 || adapterPosition != 0) View.VISIBLE else View.GONE)
            setErrorVisible(item.isShowErrorItem)
            binding.addOtherPriceTextView.setOnClickListener { v: View? -> addNewItem() }
            // The watchers of the previous bind are removed before new ones are added, so a
            // recycled row keeps one of each. setText below also fires them and writes the current
            // values back into the list.
            costNameWatcher?.let { binding.costNameEditText.removeTextChangedListener(it) }
            costTotalWatcher?.let { binding.costTotalEditText.removeTextChangedListener(it) }
            // Cleared while no watcher is attached, so a recycled row does not keep another item's price.
            if (item.shownPrice == null) binding.costTotalEditText.setText("")
            costNameWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The position is read when the edit happens, not at bind time, so the text goes
                // to the entry the row shows at that moment.
                override fun afterTextChanged(s: Editable?) {
                    onCostNameChanged.invoke(s.toString(), adapterPosition)
                    updateCostName(
                        costName = s.toString(), position = adapterPosition,
                        showErrorView = { isShow -> setErrorVisible(isShow) })
                }
            }.also { binding.costNameEditText.addTextChangedListener(it) }
            // The callback gets the string produced by NumberTextWatcher for the "#,###" pattern.
            // That same string is sent to the caller and stored as shownPrice.
            costTotalWatcher = NumberTextWatcher(binding.costTotalEditText, "#,###") {
                onCostTotalChanged.invoke(it, bindingAdapterPosition)
                updateCostTotal(
                    costTotal = it, position = bindingAdapterPosition,
                    showErrorView = { isError -> setErrorVisible(isError) }
                )
            }.also { binding.costTotalEditText.addTextChangedListener(it) }
            item.shownPrice?.let { binding.costTotalEditText.setText(it) }
            // The current bindingAdapterPosition is read at tap time, so the right entry is
            // removed even after earlier rows have been deleted.
            binding.actionDeleteTextView.setOnClickListener { deleteItem(bindingAdapterPosition) }
            // Gaining focus hides the error on this field and on the shared label. Losing focus
            // shows them only if the field is blank, and otherwise leaves the error state
            // unchanged.
            binding.costNameEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.costNameEditText.setErrorView(false)
                    binding.labelErrorView.setVisibility(View.GONE)
                } else if (binding.costNameEditText.text.isNullOrBlank()) {
                    binding.costNameEditText.setErrorView(true)
                    binding.labelErrorView.setVisibility(View.VISIBLE)
                }
            }
            // Unlike updateCostTotal, only a blank total counts as an error here. A total of zero
            // is not flagged when focus leaves.
            binding.costTotalEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.costTotalEditText.setErrorView(false)
                    binding.labelErrorView.setVisibility(View.GONE)
                } else if (binding.costTotalEditText.text.isNullOrBlank()) {
                    binding.costTotalEditText.setErrorView(true)
                    binding.labelErrorView.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
