/*
 * Backs a paged property list whose pages come from a ListClusterSender. load() resets the offset
 * and sends the cluster filter, and loadMore() resends from the stored offset. Results arrive as
 * SearchResponse or ErrorResponse events on EventBus, filtered by REQUEST_LIST, and these handlers
 * update the paging state and hide the loading indicator. Each row's view type comes from flags on
 * its entity, and onCreateViewHolder and onBindViewHolder must keep the same branch order so the
 * holder casts match. Love responses flip the matching entity's isLoveByMe flag and redraw that
 * row.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.items.ApartmentItem
import com.weldelin.dabang.items.EmptyStateView
import com.weldelin.dabang.items.ExpandedSectionHeaderItem
import com.weldelin.dabang.items.PropertyHeaderItem
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.network.senders.ListClusterSender
import com.weldelin.dabang.views.components.KosGridItemCV
import com.weldelin.dabang.views.components.KosGridItemView
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper
import com.weldelin.template.network.responses.ErrorResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListClusterPropertyAdapter(context: Context, from: String) : GITRecyclerLoaderAdapter<PropertyEntity, GITViewGroup>(context) {
    private val sender: ListClusterSender

    private var clusterEntity: FiltersEntity? = null
    /**
     * Paging position sent with every request. load() resets it to 0, and a successful response
     * replaces it with nextOffset.
     */
    private var offset = 0
    private var labelTracked = false

    private var loveListener: EventListener<PropertyEntity>? = null

    private var kosGridState: ((KosGridItemCV.State) -> Unit)? = null

    val source : String

    /**
     * The default patcher ignores the state. setEmptyStatePatcher replaces it before empty-state
     * rows are bound.
     */
    private var emptyStatePatcher: (state: EmptyStateCV.State) -> Unit = { _ -> {} }

    init {
        // Requests are tagged with REQUEST_LIST so the two onEvent handlers can ignore responses
        // meant for other senders.
        sender = ListClusterSender(app, REQUEST_LIST)
        source = from
    }

    /**
     * Called on every successful list response with the adapter's current entities, before offset
     * and needToLoadMore are updated.
     */
    var onLoadListListener: ((List<PropertyEntity>, SearchResponse) -> Unit)? = null


    val size: Int
        get() = entities.size

    val listClusterSender: ListClusterSender
        get() = sender

    fun setClusterEntity(mClusterEntity: FiltersEntity) {
        clusterEntity = mClusterEntity
    }

    fun setEmptyStatePatcher(patch: (EmptyStateCV.State) -> Unit) {
        emptyStatePatcher = patch
    }

    fun setEventLove(eventListener: EventListener<PropertyEntity>) {
        loveListener = eventListener
    }

    fun setKosGridState(state: (KosGridItemCV.State) -> Unit) {
        kosGridState = state
    }

    fun setListVacancy(list: List<PropertyEntity>) {
        // Copies the list so later changes to the caller's list don't touch the adapter, then
        // redraws every row.
        entities = ArrayList(list)
        notifyDataSetChanged()
    }

    fun appendEntities(list: List<PropertyEntity>) {
        // Passes the current size as the start position, so the new items go after the existing
        // ones.
        processData(list, entities.size)
    }

    override fun clear() {
        // Drops the sticky SearchResponse first, because the sticky subscriber would otherwise get
        // that old result again when it is next registered.
        removeStickyEvent()
        super.clear()
    }

    override fun getItemViewType(position: Int): Int =
        when {
            getItem(position).isHeader -> HEADER_PROPERTY
            getItem(position).isExpandedSectionHeader -> HEADER_EXPANDED_SECTION
            getItem(position).isEmptyStateSection -> EMPTY_STATE_ITEM
            (getItem(position) as PropertyEntity).apartmentProjectId != 0 -> ITEM_PROPERTY_APARTMENT
            else -> ITEM_PROPERTY
        }

    override fun load() {
        // Restarts from the first page, unlike loadMore(), which continues from the stored offset.
        offset = 0
        send()
    }

    // Returns the new love state of the matching property, or null when no property matched
    fun loadLoveProperty(response: LoveResponse, needRefresh: Boolean = true): Boolean? {
        var love: Boolean? = null
        // Set whether or not a property matches, so the favorites screen reloads next time.
        HistoryFavoriteFragment.favoriteNeedRefresh = true
        // If no entity matches, index stays 0 and the first row is the one redrawn.
        var index = 0
        for ((i, entity) in entities.withIndex()) {
            // Both ids must parse as integers, so non-numeric ids are skipped. If several entities
            // match, the last one sets love and index.
            if ((entity as PropertyEntity).id?.toIntOrNull() != null
                && response.id?.toIntOrNull() != null) {
                if (!entity.isHeader &&
                    entity.id?.toInt() == response.id?.toInt()) {
                    // Only the exact value "love" counts as loved. For example, response.id "42"
                    // with success "love" sets isLoveByMe true on entity 42, and any other success
                    // value sets it false.
                    val isLoved = response.success == "love"
                    love = isLoved
                    entity.isLoveByMe = isLoved
                    index = i
                }
            }
        }
        if (needRefresh) {
            notifyItemChanged(index)
        }
        return love
    }

    fun loadMore() {
        // Stops a second request while one is running, and stops paging once a response reports no
        // more results.
        if (!isLoading && needToLoadMore) {
            isLoading = true
            sender.setOffset(offset)
            sender.resend()
            loading.showLoading()
        }
    }

    /**
     * Sticky, so registering also delivers the last posted SearchResponse. MAIN makes the handler
     * run on the UI thread, where it touches loading views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(response: SearchResponse) {
        if (response.requestCode == REQUEST_LIST) {
            if (response.isStatus) {
                onLoadListListener?.invoke(entities, response)
                var size: Int? = response.rooms?.size
                val roomEntities = response.rooms
                if (size != null && roomEntities != null) {
                    if (!labelTracked) {
                        // For each room, sends one analytics event per label with priority 0 and
                        // one more when availableRoom is 1.
                        for (i in 0 until size) {
                            if (roomEntities[i].label != null) {
                                val labelSize = roomEntities[i].labelArray.size
                                for (j in 0 until labelSize) {
                                    if (roomEntities[i].labelArray[j]!!.priority == 0) {
                                        app?.sendNewEventToFirebase(
                                            "LABEL_KOST",
                                            "List Kost",
                                            roomEntities[i].labelArray[j]!!.label
                                        )
                                    }
                                }
                            }
                            if (roomEntities[i].availableRoom == 1) {
                                app?.sendNewEventToFirebase(
                                    "AVAILABLE_KOST",
                                    "List Kost",
                                    roomEntities[i].availableRoom.toString()
                                )
                            }
                        }
                        labelTracked = true
                    }
                    labelTracked = false
                }
                // Paging moves on only for a successful status. After a failed status the offset
                // is unchanged, so the next loadMore() asks for the same page.
                offset = response.nextOffset
                needToLoadMore = response.isHasMore
            }
            // Runs for both successful and failed statuses, so the loading indicator always closes
            // for this request code.
            isLoading = false
            loading.dismissLoading()
        }
    }

    override fun releaseResources() {
        super.releaseResources()
    }

    fun removeStickyEvent() {
        val eventBus = EventBus.getDefault()
        if (eventBus != null) {
            val responseEvent = eventBus.getStickyEvent(SearchResponse::class.java)
            if (responseEvent != null) {
                EventBus.getDefault().removeStickyEvent(responseEvent)
            }
        }
    }

    fun send() {
        // Marked as loading before sending, so loadMore() won't start a parallel request.
        isLoading = true
        loading.showLoading()
        sender.setOffset(offset)
        sender.send(clusterEntity)
    }

    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        // Branch order matches getItemViewType, so each cast targets the view class created for
        // that type.
        when{
            getItem(position).isHeader ->
                (holder.view as PropertyHeaderItem).bind(getItem(position) as PropertyEntity)
            getItem(position).isExpandedSectionHeader ->
                (holder.view as ExpandedSectionHeaderItem).bind()
            getItem(position).isEmptyStateSection -> {
                (holder.view as EmptyStateView).bind(emptyStatePatcher)
            }
            (getItem(position) as PropertyEntity).apartmentProjectId != 0 -> {
                val item = holder.view as ApartmentItem
                item.setOnClickLove(loveListener)
                item.bind(getItem(position) as PropertyEntity, source)
            }
            else -> {
                (holder.view as KosGridItemView).bind { view ->
                    view.mapToState(
                        propertyEntity = getItem(position) as PropertyEntity,
                        isWithoutEllipse = true
                    )
                    // Runs after mapToState, so the caller's callback can adjust the mapped state
                    // last.
                    kosGridState?.invoke(view)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        return when(viewType){
            HEADER_PROPERTY -> {
                GITViewWrapper(
                    PropertyHeaderItem(parent.context).also {
                        // Headers get the smaller padding only when a grid state callback has been
                        // set.
                        if (kosGridState != null) {
                            it.binding.root.setViewPadding(Spacing.x8)
                        }
                    }
                )
            }
            HEADER_EXPANDED_SECTION ->{
                GITViewWrapper(
                    ExpandedSectionHeaderItem(parent.context).also {
                        it.setViewPadding(Spacing.x8)
                    }
                )
            }
            EMPTY_STATE_ITEM -> GITViewWrapper(
                EmptyStateView(parent.context).also {
                    // Empty-state rows use x8 padding in grid mode and x16 otherwise.
                    if (kosGridState != null) {
                        it.binding.root.setViewPadding(Spacing.x8)
                    } else {
                        it.binding.root.setViewPadding(Spacing.x16)
                    }
                }
            )
            ITEM_PROPERTY_APARTMENT -> {
                GITViewWrapper(ApartmentItem(parent.context))
            }
            ITEM_PROPERTY -> {
                GITViewWrapper(KosGridItemView(parent.context))
            }
            else -> {
                // Any unknown view type falls back to the kos grid item.
                GITViewWrapper(KosGridItemView(parent.context))
            }
        }
    }

    override fun onViewRecycled(holder: GITViewWrapper<GITViewGroup>) {
        super.onViewRecycled(holder)
        // Lets the recycled row's view release what it holds before it is reused.
        holder.view.onRelease()
    }

    /**
     * Non-sticky, and runs on the posting thread, so an error closes loading only for requests
     * made while the adapter is registered.
     */
    @Subscribe
    fun onEvent(response: ErrorResponse) {
        if (response.requestCode == REQUEST_LIST) {
            isLoading = false
            loading.dismissLoading()
        }
    }

    companion object {
        /**
         * Shared by the sender and both event handlers to pick out this adapter's responses.
         */
        private const val REQUEST_LIST = 118

        /**
         * Public, unlike the other view types, so code outside the adapter can check for header
         * rows.
         */
        const val HEADER_PROPERTY = 3

        private const val ITEM_PROPERTY_APARTMENT = 0
        private const val ITEM_PROPERTY = 1
        private const val HEADER_EXPANDED_SECTION = 4
        private const val EMPTY_STATE_ITEM = 5
    }
}
