/*
 * A RecyclerAdapter that lists the owner's rooms for the financial report. Each row shows details
 * from the nested room object, such as image, name, address, gender, free rooms and monthly price,
 * plus the item's total amount. The more button gets a MyRoomMoreClickListener built from this
 * adapter and the bound item. The listener passed in is kept internal, so code in the same module
 * can reach it through the adapter.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.dynamic.feature.financial.report.R
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.ItemMyListKosFinancialReportBinding
import com.weldelin.dabang.dynamic.feature.financial.report.network.models.MyRoomModel
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.ListKosSelectedListener
import unnamed.MyRoomMoreClickListener

class MyListKosAdapter(
    internal val listener: ListKosSelectedListener,
    currentContext: Context,
    items: List<MyRoomModel>
) : RecyclerAdapter<MyRoomModel, MyListKosAdapter.MyListKosItem>(
    currentContext,
    items
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListKosItem {
        val binding =
            ItemMyListKosFinancialReportBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyListKosItem(binding)
    }

    override fun loadMore() {

    }

    inner class MyListKosItem(
        var binding: ItemMyListKosFinancialReportBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(item: MyRoomModel) {
            // The room may be null; every read below goes through a safe call, so a null room
            // leaves the plain texts empty and passes null into the formatted ones.
            val container = item.room
            binding.imageViewKos.loadImageUrlWithPlaceHolder(container?.image ?: "")
            binding.textKosName.text = container?.name
            binding.textAddressKos.text = container?.address
            // capitalize uppercases only the first character, so "putra" becomes "Putra".
            binding.textKosGender.text = String.format(
                context.getString(
                    R.string.feature_financial_report_kos_gender
                ), container?.gender?.capitalize()
            )
            // toString on a null count yields the text "null", not an empty value.
            binding.textAvailableRoom.text = String.format(
                context.getString(
                    R.string.feature_financial_report_available_room
                ), container?.roomAvailable.toString()
            )
            // The price is formatted as Rupiah before it is inserted into the monthly-price
            // template.
            binding.textKosPrice.text = String.format(
                context.getString(
                    R.string.feature_financial_report_monthly_price
                ), container?.priceMonthly?.toStringRupiahNoSpaces()
            )
            binding.textTitleIncomeTotalValue.text = item.totalAmount?.toStringRupiahNoSpaces()
            // A new listener is set on each bind, so a recycled row always acts on the item it
            // currently shows.
            binding.buttonMoreView.setOnClickListener(
                MyRoomMoreClickListener(this@MyListKosAdapter, item)
            )
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
