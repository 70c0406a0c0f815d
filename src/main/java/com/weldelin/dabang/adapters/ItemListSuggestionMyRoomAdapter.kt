/*
 * Lists owner room suggestions by name and sends the tapped one to an EventListener. Each bind
 * calls setOnClick, which captures the listener set at that moment. If no listener is set yet, the
 * click handler looks up both the listener and the room only when the row is tapped.
 */
package com.weldelin.dabang.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.databinding.ItemListSuggestionMyRoomBinding
import com.weldelin.dabang.entities.OwnerSearchUpdateEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class ItemListSuggestionMyRoomAdapter (
    private val arrayList : ArrayList<OwnerSearchUpdateEntity>
): RecyclerView.Adapter<ItemListSuggestionMyRoomAdapter.ViewHolder>() {

    /**
     * May stay null; setOnClick reads it either at bind time or at click time, depending on which
     * branch it takes.
     */
    private var onClickItemEventListener: EventListener<OwnerSearchUpdateEntity>? = null

    override fun getItemCount() = arrayList.size

    fun setOnClickItemEventListener(onClickItemEventListener: EventListener<OwnerSearchUpdateEntity>?) {
        this.onClickItemEventListener = onClickItemEventListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(arrayList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemListSuggestionMyRoomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    inner class ViewHolder(
        private val binding: ItemListSuggestionMyRoomBinding
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(item : OwnerSearchUpdateEntity){
            binding.titleSuggestionMyRoomTextView.text = item.name
            // The room id is passed as text and turned back into an Int in setOnClick; for
            // example, 42 becomes "42" and then 42 again.
            setOnClick(
                onClickItemEventListener,
                item.roomID.toString(),
                item.name,
                binding.root
            )
        }
    }

    /**
     * With a listener, each click sends a new OwnerSearchUpdateEntity built from just the id and
     * the title. A listener set later does not reach this row until it is bound again.
     */
    fun setOnClick(onClickItemEventListener : EventListener<OwnerSearchUpdateEntity>?, roomId : String, title : String, view : View){
        if (onClickItemEventListener != null) {
            view.setOnClickListener {
                onClickItemEventListener.onEvent(OwnerSearchUpdateEntity(roomId.toInt(), title))
            }
        } else {
            // No listener at bind time: look up the listener and the room when clicked
            view.setOnClickListener {
                // Sends the first stored entity whose roomID matches, passing the stored object
                // itself. Nothing is sent if no entity matches or no listener is set by then.
                arrayList.firstOrNull { entity -> entity.roomID.toString() == roomId }?.let { entity ->
                    this.onClickItemEventListener?.onEvent(entity)
                }
            }
        }
    }
}
