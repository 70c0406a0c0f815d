/*
 * A RecyclerAdapter that binds income entries into the shared income row layout. bind shows the
 * tenant photo, name, amount, payment type and title. It prefixes the room name through a string
 * resource and keeps only its last 10 characters when it is longer. loadMore is empty, so no
 * further pages are requested.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.dynamic.feature.financial.report.R
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.ItemIncomeKosBinding
import com.weldelin.dabang.dynamic.feature.financial.report.network.entities.IncomeKosEntity

class IncomeKosListAdapter(
    currentContext: Context,
    items: List<IncomeKosEntity>
) : RecyclerAdapter<IncomeKosEntity, IncomeKosListAdapter.MyIncomeKosItem>(
    currentContext,
    items
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyIncomeKosItem {
        val binding = ItemIncomeKosBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyIncomeKosItem(binding)
    }

    override fun loadMore() {

    }

    inner class MyIncomeKosItem(
        var binding: ItemIncomeKosBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(item: IncomeKosEntity) {
            // On a null roomName, toString gives "null", which has a length of 4, so the else
            // branch runs.
            val textRoomName = item.roomName.toString()
            binding.imageKosUser.loadImageUrlWithPlaceHolder(item.tenantPhoto ?: "")
            binding.textUserName.text = item.tenantName
            // Long names keep their tail: "Kamar A-0123" (12 characters) becomes "mar A-0123".
            if (textRoomName.length > 10) {
                binding.textKosNumber.text = String.format(
                    context.getString(R.string.feature_financial_report_prefix_room_number),
                    item.roomName?.takeLast(10)
                )
            } else {
                binding.textKosNumber.text = String.format(
                    context.getString(R.string.feature_financial_report_prefix_room_number),
                    item.roomName
                )
            }
            // The amount is converted to Long before Rupiah formatting; a null total leaves the
            // text empty.
            binding.textValueIncome.text = item.totalAmount?.toLong()?.toStringRupiahNoSpaces()
            binding.textPaymentType.text = item.type
            binding.textTitlePayment.text = item.title
        }
    }
}
