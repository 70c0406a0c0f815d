/*
 * Lists properties, using an apartment row or a kost row depending on apartmentProjectId. The love
 * and detail listeners stored by the setters are handed to each row every time it binds. send runs
 * a search through either the zero-suggestion sender or the cluster sender, using the current
 * offset and filter. loadLoveProperty copies a LoveResponse result onto the matching items and
 * redraws the list. Listeners set after rows are bound reach those rows only when they are bound
 * again.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.items.ApartmentItem
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.senders.ListClusterSender
import com.weldelin.dabang.network.senders.ZeroSuggestionSender

class ListClusterPropertyAdapterV2(context: Context?, private val from: String, items: ArrayList<PropertyEntity>) : RecyclerAdapter<PropertyEntity, ListClusterPropertyAdapterV2.ListClusterPropertyItem>(context!!, items) {

    private var zeroSuggestionSender: ZeroSuggestionSender? = null
    private var filterEntity: FiltersEntity? = null
    private var offset: Int = 0
    private var useZeroSuggestion: Boolean = false
    private var loveListener: EventListener<PropertyEntity>? = null
    private var detailListener: EventListener<Int>? = null
    private var detailApartmentListener: EventListener<Int>? = null
    /**
     * The context must be non-null and its application context must be a DabangApp, or
     * construction throws.
     */
    private val app: DabangApp = context!!.applicationContext as DabangApp
    private val clusterSender = ListClusterSender(app, 118)

    /**
     * Any nonzero project id gives type 0 (apartment) and zero gives type 1 (kost). For example,
     * apartmentProjectId 5 gives 0.
     */
    override fun getItemViewType(position: Int): Int  = if (items[position].apartmentProjectId != 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListClusterPropertyItem {
        when (viewType) {
            1 -> return ListClusterPropertyItem(KostItem(parent.context))
        }
        // Any view type other than 1 falls through to an apartment row.
        return ListClusterPropertyItem(ApartmentItem(parent.context))
    }

    fun setFilterEntity(filters: FiltersEntity) {
        filterEntity = filters
    }

    fun setEventLove(eventListener: EventListener<PropertyEntity>) {
        loveListener = eventListener
    }

    fun setEventDetail(eventListener: EventListener<Int>) {
        detailListener = eventListener
    }

    fun setEventDetailApartment(eventListener: EventListener<Int>) {
        detailApartmentListener = eventListener
    }

    override fun loadMore() {

    }

    fun send() {
        isLoading = true

        // The flag is cleared before sending, so only one send uses the zero-suggestion path and
        // the next send goes to the cluster sender.
        if (useZeroSuggestion) {
            useZeroSuggestion = false
            zeroSuggestionSender!!.setOffset(offset)
            zeroSuggestionSender!!.send(filterEntity)
        } else {
            clusterSender.setOffset(offset)
            clusterSender.send(filterEntity)
        }
    }

    fun loadLoveProperty(response: LoveResponse) {
        for (propertyEntity in items) {

            // Both ids are converted to Int before comparing. Every matching item is updated, not
            // just the first.
            if (propertyEntity.id.toInt() == response.id.toInt()) {
                // isLoveByMe becomes true only when success equals "love". Any other value,
                // including null, sets it to false.
                propertyEntity.isLoveByMe = isLoveSuccess(response.success)
            }
        }
        // The whole list is redrawn, even when no item matched the response id.
        notifyDataSetChanged()
    }

    private fun isLoveSuccess(success: String?): Boolean {
        return success == "love"
    }

    inner class ListClusterPropertyItem(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(item: PropertyEntity) {
            // Listeners are set again on each bind, so a recycled row always uses the listeners
            // currently stored in the adapter.
            if (item.apartmentProjectId > 0) {
                (itemView as ApartmentItem).let {
                    it.setOnClickLove(loveListener)
                    it.setOnClickDetail(detailApartmentListener)
                    it.bind(item, from)
                }
            } else
                (itemView as KostItem).let {
                    it.setOnClickLove(loveListener)
                    it.setOnClickDetail(detailListener)
                    it.bind(item, from)
                }
        }
    }

}
