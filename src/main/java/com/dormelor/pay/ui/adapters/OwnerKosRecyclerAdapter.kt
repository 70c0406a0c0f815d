/*
 * Shows a list of rooms, using either a list row or a grid row depending on the current layout
 * type. Calling changeLayoutType stores the new type and refreshes every row through
 * notifyDataSetChanged. Requests for more items go to the loadData callback. A tap on a row passes
 * the bound room to itemClickListener.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.R
import com.dormelor.pay.helpers.loadUrl
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.ui.activities.DashboardMamiPayActivity
import com.dormelor.pay.ui.views.RoundedImageView

class OwnerKosRecyclerAdapter(
    context: Context,
    items: ArrayList<RoomModel>,
    private var layoutType: DashboardMamiPayActivity.RecyclerViewLayoutType,
    val loadData: () -> Unit,
    val itemClickListener: (RoomModel) -> Unit
) : RecyclerAdapter<RoomModel, OwnerKosRecyclerAdapter.OwnerRoomItem>(context, items) {

    override fun loadMore() {
        loadData()
    }

    fun changeLayoutType(type: DashboardMamiPayActivity.RecyclerViewLayoutType) {
        layoutType = type
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerRoomItem {
        // The layout type is read here, when each holder is created. LIST inflates the list row,
        // and any other type inflates the grid row.
        return if (layoutType == DashboardMamiPayActivity.RecyclerViewLayoutType.LIST) OwnerRoomItem(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_list_room_owner,
                parent,
                false
            )
        ) else OwnerRoomItem(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_grid_room_owner,
                parent,
                false
            )
        )
    }

    inner class OwnerRoomItem(itemView: View): BaseViewHolder(itemView){
        /**
         * The title must not be null, or the !! operator throws. The title is lowercased before
         * the prefix is removed, so the removal matches the prefix in any letter case. An empty
         * area is shown as a dash.
         */
        override fun bind(item: RoomModel) {
            (itemView.findViewById(R.id.roomNameTextView) as TextView).text = item.roomTitle!!.lowercase().replace("kost mamirooms ","")
            (itemView.findViewById(R.id.roomAddressTextView) as TextView).text = if (item.areaFormatted.isEmpty()) "-" else item.areaFormatted
            (itemView.findViewById(R.id.roomPriceTextView) as TextView).text = item.priceFormatted

            (itemView.findViewById(R.id.roomImageView) as RoundedImageView).visibility = View.INVISIBLE
            // The image was hidden just above, so a recycled row whose room has no small photo
            // shows no image. It is loaded and shown only when a small photo URL exists.
            item.photo?.small?.let {
                (itemView.findViewById(R.id.roomImageView) as RoundedImageView).loadUrl(it)
                (itemView.findViewById(R.id.roomImageView) as RoundedImageView).visibility = View.VISIBLE
            }

            (itemView.findViewById(R.id.roomItemView) as ConstraintLayout).setOnClickListener{
                itemClickListener.invoke(item)
            }
        }
    }
}
