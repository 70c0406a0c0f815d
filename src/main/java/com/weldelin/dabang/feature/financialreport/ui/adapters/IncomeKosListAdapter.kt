/*
 * Binds tenant income entries into list rows showing a photo, the tenant name, a room label, the
 * rupiah total, the payment type and a title. Room names longer than ten characters are cut down
 * to their last ten before they go into the room-number string.
 */
package com.weldelin.dabang.feature.financialreport.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.dabang.helpers.inflate
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.mamipay.helpers.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.feature.financialreport.network.entities.IncomeKosEntity
import kotlinx.android.synthetic.main.item_income_kos.view.*

class IncomeKosListAdapter(
    private val currentContext: Context,
    items: MutableList<IncomeKosEntity>,
) : RecyclerAdapter<IncomeKosEntity, IncomeKosListAdapter.MyIncomeKosItem>(currentContext, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyIncomeKosItem {
        return MyIncomeKosItem(currentContext.inflate(R.layout.item_income_kos, parent))
    }

    override fun loadMore() {
        // nothing to load
    }

    inner class MyIncomeKosItem(private var view: View) : BaseViewHolder(view) {
        override fun bind(item: IncomeKosEntity) {

            // toString on a null roomName gives "null", which has four characters, so null names
            // take the else branch below.
            val roomNumber = item.roomName.toString()

            // With no tenant photo an empty one is loaded, so a recycled row drops the previous
            // tenant's picture.
            view.imageKosUser.loadImageUrlWithPlaceHolder(item.tenantPhoto ?: "")
            view.textUserName.text = item.tenantName

            // Example: "Kamar A-0123" has 12 characters, so only "mar A-0123" goes into the
            // formatted label; names of ten or fewer characters are used whole.
            if (roomNumber.length > 10) {
                val kosNumber = String.format(
                    context.getString(R.string.feature_financial_report_prefix_room_number),
                    item.roomName?.takeLast(10)
                )
                view.textKosNumber.text = kosNumber
            } else {
                val kosNumber = String.format(
                    context.getString(R.string.feature_financial_report_prefix_room_number),
                    item.roomName
                )
                view.textKosNumber.text = kosNumber
            }
            // The total is turned into a Long before rupiah formatting; a null total sets null
            // text and leaves the field empty.
            view.textValueIncome.text =
                item.totalAmount?.let { it.toLong().toStringRupiahNoSpaces() }
            view.textPaymentType.text = item.type
            // The title is shown as it comes, with no date formatting, unlike the expense rows.
            view.textTitlePayment.text = item.title
        }
    }
}
