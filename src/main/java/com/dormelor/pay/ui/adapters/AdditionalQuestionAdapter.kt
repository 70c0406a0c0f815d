/*
 * Shows an editable, drag-reorderable list of additional questions in a RecyclerView. Each row
 * switches between read-only text and an edit field, and a popup menu can remove the row. Removal
 * only changes the local list and refreshes it; nothing is reported outside the adapter. Drag
 * moves go from DragManager.onMove into swapItems, which reorders a copy, renumbers sortOrder and
 * marks the host AdditionalQuestionActivity as changed. The context must be that activity, or the
 * isDataChanged cast fails.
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
import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.AdditionalQuestionActivity
import unnamed.AdditionalQuestionClickListener2

@SuppressLint("InflateParams")
class AdditionalQuestionAdapter(context: Context,
                                items: ArrayList<AdditionalQuestionModel>,
                                val blockView: View): RecyclerAdapter<AdditionalQuestionModel, AdditionalQuestionAdapter.AdditionalQuestionItem>(context, items) {

    var confirmDeleteDialog: AlertDialog? = null

    /**
     * Returns a new list; the question models in it are the same objects the adapter holds.
     */
    fun getQuestions(): ArrayList<AdditionalQuestionModel> {
        return ArrayList(items)
    }

    /**
     * Read and written through the host activity, so a context of any other type throws
     * ClassCastException.
     */
    var isDataChanged: Boolean
        get() = (context as AdditionalQuestionActivity).isDataChanged()
        set(value) {
            (context as AdditionalQuestionActivity).setDataChanged(value)
        }

    override fun loadMore() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalQuestionItem {
        val binding = com.dormelor.pay.databinding.ItemAdditionalQuestionBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdditionalQuestionItem(binding)
    }

    inner class AdditionalQuestionItem(val binding: com.dormelor.pay.databinding.ItemAdditionalQuestionBinding):
        BaseViewHolder(binding.root), ActionClick {

        /**
         * Rebuilt on every bind; reading it before the first bind throws because it is lateinit.
         */
        internal lateinit var popupMenu: PopupMenu

        // The adapter that holds this row, for the row's click listeners.
        internal val adapter: AdditionalQuestionAdapter get() = this@AdditionalQuestionAdapter

        override fun setupActionClick() {
            with(binding) {
                editQuestionButton.setOnClickListener {
                    setEditMode(true)
                }

                // An edit is kept only with at least 5 characters.
                saveQuestionButton.setOnClickListener(AdditionalQuestionClickListener2(this@AdditionalQuestionItem, 1))
            }
        }

        /**
         * With true, the question text is hidden but keeps its space, and the edit field and save
         * button appear; false reverses it.
         */
        internal fun setEditMode(enabled: Boolean) {
            with(binding) {
                saveQuestionButton.isVisible = enabled
                editQuestionButton.isInvisible = enabled
                questionItemEditText.isVisible = enabled
                questionTextView.isInvisible = enabled
            }
        }

        override fun bind(item: AdditionalQuestionModel) {
            with(binding) {
                questionTextView.text = item.fieldTitle
                questionItemEditText.setText(item.fieldTitle)

                popupMenu = PopupMenu(context, editQuestionButton)

                popupMenu.gravity = Gravity.END

                popupMenu.setOnDismissListener { items }

                popupMenu.inflate(R.menu.menu_edit_additional_data)

                popupMenu.setOnMenuItemClickListener {
                    when(it.itemId){
                        R.id.removeMenu -> {
                            // Uses the position at click time, so a row that was dragged after
                            // binding removes its current item.
                            items.removeAt(adapterPosition)
                            notifyDataSetChanged()
                        }
                    }
                    return@setOnMenuItemClickListener true
                }

                setupActionClick()
            }
        }
    }

    /**
     * ItemTouchHelper callback that passes drag steps to swapItems and accepts each one; swipes
     * are ignored.
     */
    class DragManager(val adapter: AdditionalQuestionAdapter, dragDirs: Int, swipeDirs: Int): ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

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
     * Moves the item at fromPos to toPos in a copy of the list. For [A,B,C] moving 2 to 0, the
     * list becomes [A,C,B] and then [C,A,B].
     */
    fun swapItems(fromPos: Int, toPos: Int) {
        val newItems = ArrayList<AdditionalQuestionModel>()
        newItems.addAll(items)

        if (fromPos < toPos) {
            for (i in fromPos until toPos) {
                // set returns the replaced value, so this one line swaps neighbours i and i+1.
                newItems[i] = newItems.set(i + 1, newItems[i])
            }
        } else {
            for (i in fromPos downTo toPos + 1) {
                newItems[i] = newItems.set(i - 1, newItems[i])
            }
        }

        // Sets sortOrder to each item's new index, 0..n-1, changing the shared models.
        newItems.forEachIndexed { index, _ ->
            newItems[index].sortOrder = index
        }

        this.items = newItems
        // Signals a single move rather than a full refresh, so the drag animation continues.
        notifyItemMoved(fromPos, toPos)
        isDataChanged = true
    }
}
