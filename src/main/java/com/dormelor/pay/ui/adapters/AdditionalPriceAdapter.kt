/*
 * Shows an editable, drag-reorderable list of additional price entries in a RecyclerView. Each row
 * switches between read-only text and an edit form, and has a popup menu that removes the row.
 * Removing a row reports the item through itemRemoved, drops it from items and calls
 * processData(0); closing the menu also calls processData(0). Drag moves go from
 * DragManager.onMove into swapItems, which reorders a copy of the list, renumbers sortOrder and
 * marks the host activity as changed. The context must be an AdditionalPriceActivity, because
 * isDataChanged casts it.
 */
package com.dormelor.pay.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.dormelor.pay.R
import com.dormelor.pay.helpers.RupiahTextWatcher
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.ui.activities.AdditionalPriceActivity
import unnamed.AdditionalPriceClickListener2

@SuppressLint("InflateParams")
class AdditionalPriceAdapter(context: Context,
                             items: ArrayList<AdditionalPriceModel>,
                             val blockView: View,
                             val processData: (Int) -> Unit,
                             val itemRemoved: (price: AdditionalPriceModel) -> Unit): RecyclerAdapter<AdditionalPriceModel, AdditionalPriceAdapter.AdditionalPriceItem>(context, items) {

    var confirmDeleteDialog: AlertDialog? = null

    /**
     * Returns a new list, so callers can add or remove entries without changing the adapter's
     * items; the model objects themselves are shared.
     */
    fun getPrices(): ArrayList<AdditionalPriceModel> {
        return ArrayList(items)
    }

    /**
     * The flag lives in the host activity rather than here; the cast throws ClassCastException if
     * the adapter was built with any other context.
     */
    var isDataChanged: Boolean
        get() = (context as AdditionalPriceActivity).isDataChanged()
        set(value) {
            (context as AdditionalPriceActivity).setDataChanged(value)
        }

    /**
     * Left empty because the list is never paged.
     */
    override fun loadMore() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalPriceItem {
        val binding = com.dormelor.pay.databinding.ItemAdditionalPriceAcceptBookingBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdditionalPriceItem(binding)
    }

    inner class AdditionalPriceItem(val binding: com.dormelor.pay.databinding.ItemAdditionalPriceAcceptBookingBinding): BaseViewHolder(binding.root), ActionClick {

        /**
         * Replaced on every bind; being lateinit, it throws if read before the first bind.
         */
        internal lateinit var popupMenu: PopupMenu

        /**
         * Kept so the next bind of a recycled row can detach this watcher before adding its own.
         */
        private var rupiahWatcher: RupiahTextWatcher? = null

        // The adapter that holds this row, for the row's click listeners.
        internal val adapter: AdditionalPriceAdapter get() = this@AdditionalPriceAdapter

        override fun setupActionClick() {
            with(binding) {
                editPriceButton.setOnClickListener {
                    setEditMode(true)
                }

                // An edit is kept only with a name of at least 3 characters and an amount above 0.
                savePriceItemButton.setOnClickListener(AdditionalPriceClickListener2(this@AdditionalPriceItem, 1))
            }
        }

        /**
         * With true, the edit fields and save button appear, and the text views and edit button
         * are hidden but keep their layout space; false reverses both.
         */
        internal fun setEditMode(enabled: Boolean) {
            with(binding) {
                savePriceItemButton.isVisible = enabled
                editPriceButton.isInvisible = enabled
                priceTitleItemEditText.isVisible = enabled
                priceTitleTextView.isInvisible = enabled
                priceValueItemEditText.isVisible = enabled
                priceValueTextView.isInvisible = enabled
            }
        }

        override fun bind(item: AdditionalPriceModel) {
            with(binding) {
                priceTitleTextView.text = item.fieldTitle
                priceTitleItemEditText.setText(item.fieldTitle)
                priceValueTextView.setText(item.fieldValue.toStringRupiah())
                priceValueItemEditText.setText(item.fieldValue.toStringRupiah())

                // The previous watcher is removed before a new one is added, so a recycled row keeps
                // a single watcher on the field.
                rupiahWatcher?.let { priceValueItemEditText.removeTextChangedListener(it) }
                val watcher = RupiahTextWatcher(priceValueItemEditText)
                priceValueItemEditText.addTextChangedListener(watcher)
                rupiahWatcher = watcher


                popupMenu = PopupMenu(context, editPriceButton)
                popupMenu.gravity = Gravity.END
                popupMenu.setOnDismissListener { processData(0) }
                popupMenu.inflate(R.menu.menu_edit_additional_data)
                popupMenu.setOnMenuItemClickListener {
                    when(it.itemId){
                        // Uses adapterPosition at click time rather than the position at bind
                        // time, so after a drag the row's current item is the one removed;
                        // itemRemoved sees the item before it leaves the list.
                        R.id.removeMenu -> {
                            itemRemoved(item)
                            items.removeAt(adapterPosition)
                            notifyDataSetChanged()
                            processData(0)
                        }
                    }
                    return@setOnMenuItemClickListener true
                }


                // Click listeners are set again on every bind, so each one refers to the holder
                // currently showing the row.
                setupActionClick()
            }
        }
    }

    /**
     * ItemTouchHelper callback that passes each drag step to swapItems; swipes do nothing, and
     * returning true accepts every move.
     */
    class DragManager(val adapter: AdditionalPriceAdapter, dragDirs: Int, swipeDirs: Int): ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            adapter.swapItems(fromPosition, toPosition)

            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }

    /**
     * Moves one item from fromPos to toPos in a copy of the list, then installs the copy. For
     * [A,B,C,D] with fromPos 0 and toPos 2, the list becomes [B,A,C,D] and then [B,C,A,D], so A
     * lands at index 2 and B and C shift left.
     */
    fun swapItems(fromPos: Int, toPos: Int) {
        val newItems = ArrayList<AdditionalPriceModel>()
        newItems.addAll(items)

        if (fromPos < toPos) {
            for (i in fromPos until toPos) {
                // set returns the value it replaced, so this single line swaps neighbours i and
                // i+1, carrying the moving item one step forward.
                newItems[i] = newItems.set(i + 1, newItems[i])
            }
        } else {
            // Mirror of the forward case: the moving item steps back one slot per pass until it
            // reaches toPos.
            for (i in fromPos downTo toPos + 1) {
                newItems[i] = newItems.set(i - 1, newItems[i])
            }
        }

        // Renumbers sortOrder as 0..n-1 to match the new order; this changes the shared model
        // objects directly.
        newItems.forEachIndexed { index, _ ->
            newItems[index].sortOrder = index
        }

        this.items = newItems
        // A single move notification, unlike a full refresh, keeps the dragged row's animation
        // running.
        notifyItemMoved(fromPos, toPos)
        isDataChanged = true
    }
}
