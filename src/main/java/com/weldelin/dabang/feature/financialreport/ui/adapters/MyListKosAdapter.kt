/*
 * Lists the owner's kos with their image, name, address, gender, free rooms, monthly price and
 * total income. Tapping the more button on a row passes that kos's id, name, address and image to
 * the ListKosSelectedListener given at construction. Every field reads through a nullable room, so
 * a row with no room shows empty or "null" text and does not fail.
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
import com.weldelin.dabang.feature.financialreport.network.models.MyRoomModel
import com.weldelin.dabang.feature.financialreport.ui.misc.ListKosSelectedListener
import kotlinx.android.synthetic.main.item_my_list_kos_financial_report.view.*

class MyListKosAdapter(
    private val listener: ListKosSelectedListener,
    private val currentContext: Context,
    items: MutableList<MyRoomModel>,
) : RecyclerAdapter<MyRoomModel, MyListKosAdapter.MyListKosItem>(currentContext, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListKosItem {
        return MyListKosItem(currentContext.inflate(R.layout.item_my_list_kos_financial_report, parent))
    }

    override fun loadMore() {
        // nothing to load
    }

    inner class MyListKosItem(private var view: View) : BaseViewHolder(view) {
        override fun bind(item: MyRoomModel) {
            // With no room image an empty one is loaded, so a recycled row drops the previous kos
            // picture.
            view.imageViewKos.loadImageUrlWithPlaceHolder(item.room?.image ?: "")
            view.textKosName.text = item.room?.name
            view.textAddressKos.text = item.room?.address

            // capitalize upper-cases only the first letter, so "putri" is shown as "Putri" inside
            // the gender string.
            view.textKosGender.text =
                String.format(
                    context.getString(R.string.feature_financial_report_kos_gender),
                    item.room?.gender?.capitalize()
                )
            // toString runs on a value that may be null, so a missing room or count appears as
            // "null" in the text.
            view.textAvailableRoom.text =
                String.format(
                    context.getString(R.string.feature_financial_report_available_room),
                    item.room?.roomAvailable.toString()
                )
            view.textKosPrice.text =
                String.format(
                    context.getString(R.string.feature_financial_report_monthly_price),
                    item.room?.priceMonthly?.toStringRupiahNoSpaces()
                )

            // A null total sets null text, which leaves the income field empty.
            view.textTitleIncomeTotalValue.text = item.totalAmount?.toStringRupiahNoSpaces()

            // The listener is set again on every bind, so a recycled row always reports the kos it
            // shows now.
            view.buttonMoreView.setOnClickListener {
                // The id is converted to Long; when room is null all four values arrive as null,
                // and the listener receives them as they are.
                listener.onKosSelected(item.room?.id?.toLong(), item.room?.name, item.room?.address, item.room?.image)
            }
        }
    }
}
