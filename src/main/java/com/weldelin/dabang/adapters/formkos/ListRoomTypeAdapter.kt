/*
 * Renders each RoomModel as a row with its room type name, an image and an occupancy line, plus an
 * overflow menu per row. Tapping the more icon builds a themed PopupMenu anchored to that icon.
 * Choosing edit or delete passes the row's RoomModel to editEventListener or deleteEventListener,
 * which the host sets on the adapter. The listeners are read when the menu item is clicked, so
 * setting them after rows are bound still takes effect.
 */
package com.weldelin.dabang.adapters.formkos

import android.content.Context
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.models.RoomModel
import com.dormelor.pay.helpers.loadUrl
import kotlinx.android.synthetic.main.item_list_room_type.view.*

class ListRoomTypeAdapter(currentContext: Context, items: MutableList<RoomModel>)
    : RecyclerAdapter<RoomModel, ListRoomTypeAdapter.FacilityPhotoItem>(currentContext, items) {

    inner class FacilityPhotoItem(view: View): BaseViewHolder(view) {

        private val rootView = view

        override fun bind(item: RoomModel) = with(rootView) {
            typeNameTextView.text = item.nameRoomType
            priceTextView.text = item.nameRoomType
            kosImageView.loadUrl("http://images.example/wp-content/uploads/2017/02/diamon1.jpg")
            // For example, roomSize "3x4" and maximumOccupancy 2 give "3x4", then six spaces (the
            // inserted four-space literal plus a space on each side), then "Maks 2 " and the
            // lowercased tenant title.
            val occupancy = "${item.roomSize} ${"    "} Maks ${item.maximumOccupancy} ${this@ListRoomTypeAdapter.context.getString(R.string.title_tenant).lowercase()}"
            occupancyTextView.text = occupancy
            menuMoreImageView.setOnClickListener {
                // Wrapping the adapter context applies the popup text style only to this menu and
                // leaves the adapter context unchanged.
                val themedContext = ContextThemeWrapper(this@ListRoomTypeAdapter.context, R.style.PopupMenuTextColorDarkOne)
                val popupMenu = PopupMenu(themedContext, it, Gravity.END)
                popupMenu.inflate(R.menu.menu_room_type)
                popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                    when {
                        // Safe calls mean a choice does nothing while the matching listener is
                        // null.
                        menuItem.itemId == R.id.editMenu -> { editEventListener?.onEvent(item) }
                        menuItem.itemId == R.id.deleteMenu -> { deleteEventListener?.onEvent(item) }
                    }
                    // Returns true for any item, including ids matched by neither branch, so every
                    // click counts as handled.
                    true
                }
                popupMenu.show()
            }
        }

    }

    // Both listeners receive the RoomModel bound to the row whose menu was opened.
    var editEventListener: EventListener<RoomModel>? = null
    var deleteEventListener: EventListener<RoomModel>? = null
    private val adapterContext = currentContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityPhotoItem {
        return FacilityPhotoItem(adapterContext.inflate(R.layout.item_list_room_type, parent))
    }

    override fun loadMore() {
    }


}
