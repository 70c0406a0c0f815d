/*
 * Renders one row per price type, each holding its own nested OwnerAdditionalPriceAdapter list of
 * prices. Callbacks from the nested lists and the row controls all go to the three constructor
 * listeners. Toggling a type's switch reports the type and the new state. Adding a price passes
 * the row's type string, while edits from a nested list pass null in its place. Whether the add
 * button and the nested list show depends on the type's active flag and isListDataPriceValid.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemOwnerAdditionalTypeBinding
import com.weldelin.dabang.helper.DividerItemDecoration
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.models.OwnerTypePriceModel

import java.util.ArrayList
import unnamed.OwnerAdditionalPriceAdapterLambda

class OwnerAdditionalTypeAdapter(
    context: Context,
    items: ArrayList<OwnerTypePriceModel>,
    val editListener: (param: String?, data: OwnerAdditionalPriceModel) -> Unit,
    val deleteListener: (data: OwnerAdditionalPriceModel) -> Unit,
    val toggleListener: (type: OwnerTypePriceModel, isChecked: Boolean) -> Unit
) : RecyclerAdapter<OwnerTypePriceModel, OwnerAdditionalTypeAdapter.AdditionalTypeItem>(context, items) {

    override fun loadMore() {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalTypeItem {
        val view = ItemOwnerAdditionalTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        return AdditionalTypeItem(view)
    }

    inner class AdditionalTypeItem(val binding: ItemOwnerAdditionalTypeBinding) : RecyclerAdapter<OwnerTypePriceModel, AdditionalTypeItem>.BaseViewHolder(binding.root) {
        override fun bind(item: OwnerTypePriceModel) {
            with(binding){
                titleTypeTextView.text = item.label

                // The add button needs all three conditions: an active type, the type string
                // "additional", and a valid price list; any other type never shows it.
                if (item.isActive && item.type == "additional" && item.isListDataPriceValid()) {
                    addAdditionalPriceButton.visible()
                    addAdditionalPriceButton.bind(OwnerAdditionalPriceAdapterLambda(this@OwnerAdditionalTypeAdapter, 0))
                } else {
                    addAdditionalPriceButton.gone()
                }

                // Adding sends the row's type with a fresh empty model, while edits from the
                // nested list (below) send null, so the first argument is non-null only for adds.
                addAdditionalPriceButton.setOnClickListener {
                    editListener.invoke(item.type, OwnerAdditionalPriceModel())
                }

                // Shows the type's flag; a toggle hands the new state to the listener, which compares
                // it with the model's flag.
                typeSwitchView.bind {
                    isToggledOn = item.isActive
                    onToggledListener = { toggleListener.invoke(item, it) }
                }

                // 1 = vertical orientation
                val dividerItemDecoration = DividerItemDecoration(context, 1)
                // A new decoration is built on every bind, but the check below means only the
                // first one is ever attached.
                dividerItemDecoration.isLastItemDraw = false

                // The layout manager and the nested adapter are replaced on every bind, so a
                // recycled row always shows this type's prices.
                additionalPriceRecyclerView.layoutManager = LinearLayoutManager(context)
                // Added only on the first bind, so a recycled row keeps a single divider decoration.
                if (additionalPriceRecyclerView.itemDecorationCount == 0) {
                    additionalPriceRecyclerView.addItemDecoration(dividerItemDecoration)
                }
                // The nested adapter is given item.data cast to ArrayList, so it shows that list
                // as it stands.
                additionalPriceRecyclerView.adapter = OwnerAdditionalPriceAdapter(
                    context,
                    item.data as ArrayList<OwnerAdditionalPriceModel>,
                    { editListener.invoke(null, it) },
                    { deleteListener.invoke(it) }
                )

                // Unlike the add button, this check ignores the type string: an active type with a
                // valid list shows its prices whatever its type, and an inactive one is hidden.
                additionalPriceRecyclerView.visibility = if (item.isActive && item.isListDataPriceValid()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
