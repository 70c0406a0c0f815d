/*
 * Shows property search results as a paged RecyclerView list, with an optional page-title row and
 * a result-count header ahead of the rooms. load and send request the first page through a
 * ListPropertySender tagged 103, and loadMore asks for later pages by offset. Results come back as
 * SearchResponse events, which onEvent turns into rows for processData while firing label and
 * availability analytics. isLoading blocks overlapping requests and is cleared when a
 * SearchResponse, or an ErrorResponse tagged 103, arrives. loadLoveProperty changes favourite
 * state in place through a bind payload, and setFiltersEntity rounds coordinates and swaps the
 * sender before the next load.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.roundAllLatLng
import com.weldelin.dabang.core.extensions.roundToLatLng
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.PointEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.items.PageTitleItem
import com.weldelin.dabang.items.PropertyHeaderItem
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.network.senders.ListPropertySender
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper
import com.weldelin.template.network.responses.ErrorResponse

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListPropertyAdapter : GITRecyclerLoaderAdapter<PropertyEntity, GITViewGroup> {

    private val title: String?
    private val from: String
    var page = 1
    var sender: ListPropertySender
    /**
     * Guards the analytics block in onEvent; it is set to true inside that block and cleared right
     * after it.
     */
    var isSended = false
    var offset = 0

    /**
     * Stays null until setOnKostItemClickListener is called. It is handed to each KostItem at bind
     * time, so it must be set before rows are bound.
     */
    private var onKostItemClickListener: ((View, View) -> Unit)? = null

    internal var filtersEntity: FiltersEntity

    constructor(
        context: Context,
        filtersEntity: FiltersEntity,
        from: String,
        title: String? = null
    ) : super(context) {
        this.filtersEntity = filtersEntity
        this.from = from
        this.title = title
        // The 103 tag is the same code both onEvent handlers check, so responses carrying any
        // other request code are ignored here.
        this.sender = ListPropertySender(app, 103)
        isLoading = false
    }

    override fun clear() {
        // Dropping the stored sticky SearchResponse first means the last result cannot be
        // delivered again into the emptied list.
        removeStickyEvent()
        super.clear()
    }

    /**
     * The title flag is checked before the header flag, so a row with both flags becomes a title;
     * any other row gets type 1, a kost row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isPageTitle()) PAGE_TITLE_PROPERTY else if (getItem(position)
                .isHeader()
        ) HEADER_PROPERTY else 1
    }

    override fun load() {
        page = 1
        offset = 0
        send()
    }

    fun loadLoveProperty(response: LoveResponse): Boolean? {
        // Set before the scan, so the favourite screen is flagged for refresh even when no row
        // here matches.
        HistoryFavoriteFragment.favoriteNeedRefresh = true
        var isAppendFavorite: Boolean? = null
        // Every non-header row with a non-blank id equal to response.id, ignoring case, is
        // updated. The result is true for "love", false for any other success value, and null when
        // nothing matched; with duplicate ids the last match decides it.
        for (i in entities.indices) {
            val propertyEntity = entities[i]
            if (propertyEntity.isHeader()) {
                continue
            }
            val dataId = propertyEntity.getId()
            if (dataId.isNullOrBlank()) {
                continue
            }
            if (propertyEntity.getId().equals(response.id, ignoreCase = true)) {
                isAppendFavorite = response.success.equals("love")
                propertyEntity.setLoveByMe(isAppendFavorite)
                // The payload matches the check in the three-argument onBindViewHolder, so only
                // the heart is refreshed rather than the whole row.
                notifyItemChanged(i, "update_love_payload_key")
            }
        }
        return isAppendFavorite
    }

    fun loadMore(offset: Int) {
        // Returns while a request is in flight, so repeated scroll triggers cannot stack requests;
        // onEvent clears the flag.
        if (isLoading) return
        isLoading = true

        sender.setOffset(offset, filtersEntity.filterSubs?.propertyType)
        sender.resend()
        loading.showLoading()
    }

    /**
     * Sticky delivery on the main thread lets a result posted before registration still reach the
     * list, and keeps list updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(response: SearchResponse) {
        if (response.requestCode != 103) return
        if (response.isStatus) {
            val rooms = response.rooms
            if (rooms != null) {
                val dataList = ArrayList<PropertyEntity>()
                // Title and header go in only while the list is empty, so only the first page gets
                // them. For example, a non-blank title, 20 rooms and a total of 57 give 22 rows:
                // title, a header showing 57, then 20 rooms.
                if (entities.isEmpty()) {
                    if (!title.isNullOrBlank()) {
                        val titleItem = PropertyEntity()
                        titleItem.setPageTitle(true)
                        dataList.add(titleItem)
                    }
                    // An empty first page gets no header, though the title row is still added.
                    if (rooms.isNotEmpty()) {
                        val header = PropertyEntity()
                        header.setHeader(true)
                        header.setHeader(
                            context.getString(
                                R.string.title_result_list_kos_format,
                                response.total
                            )
                        )
                        dataList.add(header)
                    }
                    dataList.addAll(rooms)
                } else {
                    dataList.addAll(rooms)
                }
                processData(dataList)
                logIfDebug("ListProperty Data received... " + response.rooms)
                if (!isSended && rooms.size > 0) {
                    for (i in rooms.indices) {
                        if (rooms[i].label != null) {
                            // Only labels with priority 0 are tracked
                            val iii: MutableList<Int> = ArrayList()
                            for (ii in 0 until rooms[i].labelArray.size) {
                                if (rooms[i].labelArray[ii].priority == 0) {
                                    iii.add(ii)
                                }
                            }
                            for (ii in iii) {
                                app?.sendNewEventToFirebase(
                                    "LABEL_KOST",
                                    "List Kost",
                                    rooms[i].labelArray[ii].label
                                )
                            }
                        }
                        // Only a value of exactly 1 is reported, and the event carries that value
                        // as its text.
                        if (rooms[i].availableRoom == 1) {
                            app?.sendNewEventToFirebase(
                                "AVAILABLE_KOST",
                                "List Kost",
                                rooms[i].availableRoom.toString()
                            )
                        }
                    }
                    isSended = true
                }
                // Clearing the flag here means the analytics run again for every page received.
                isSended = false
            } else {
                // Only a null rooms list stops paging; an empty list leaves needToLoadMore
                // unchanged.
                needToLoadMore = false
            }
        }
        logIfDebug(
            "ListProperty Outside status ... " + response.isStatus + " ... " + response.rooms
        )
        // Runs for both true and false status, so the spinner always closes once a response tagged
        // 103 arrives.
        isLoading = false
        loading.dismissLoading()
    }

    override fun releaseResources() {
        super.releaseResources()
        sender.releaseResources()
    }

    fun removeStickyEvent() {
        val finishDownloadEvent: SearchResponse? =
            EventBus.getDefault().getStickyEvent(SearchResponse::class.java)
        if (EventBus.getDefault() != null && finishDownloadEvent != null) {
            EventBus.getDefault().removeStickyEvent(finishDownloadEvent)
        }
    }

    /**
     * Always asks for offset 0 with the current filters, whatever page or offset was reached
     * before.
     */
    fun send() {
        val fsReceived = filtersEntity
        isLoading = true
        if (page != 1) {
            page = 1
        }
        sender.setOffset(0, fsReceived.filterSubs?.propertyType)
        sender.send(filtersEntity)
        loading.showLoading()
    }

    fun setFiltersEntity(filtersEntity: FiltersEntity) {
        // filterParsed is the caller's own entity, so the rounded point and location are written
        // back into the object passed in.
        var filterParsed = filtersEntity
        val latTemp = filterParsed.point?.latitude?.roundToLatLng()
        val lngTemp = filterParsed.point?.longitude?.roundToLatLng()
        // A null point still becomes a PointEntity, holding two null coordinates.
        filterParsed.point = PointEntity(
            latTemp, lngTemp
        )
        val location = filterParsed.location
        if (location != null) {
            // The locations are copied into a new ArrayList before roundAllLatLng runs on them.
            filterParsed.location = ArrayList(location).roundAllLatLng()
        }
        this.filtersEntity = filterParsed
        // A new sender is built so later sends use the new filters; the old sender is released
        // first.
        this.sender.releaseResources()
        this.sender = ListPropertySender(
            app,
            103
        )
    }

    fun setOnKostItemClickListener(action: (View, View) -> Unit) {
        this.onKostItemClickListener = action
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        when (viewType) {
            // The view types here follow getItemViewType; any type other than 3 or 4 gets a
            // KostItem.
            HEADER_PROPERTY -> return GITViewWrapper<GITViewGroup>(PropertyHeaderItem(parent.context))
            PAGE_TITLE_PROPERTY -> return GITViewWrapper<GITViewGroup>(PageTitleItem(parent.context))
            else -> return GITViewWrapper<GITViewGroup>(KostItem(parent.context))
        }
    }

    override fun onViewRecycled(holder: GITViewWrapper<GITViewGroup>) {
        super.onViewRecycled(holder)
        // onRelease runs on every recycled row, whatever its type.
        holder.getView().onRelease()
    }

    override fun onBindViewHolder(
        holder: GITViewWrapper<GITViewGroup>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any other payload falls through to a normal bind through the superclass.
        if (payloads.contains("update_love_payload_key")) {
            (holder.getView() as? KostItem)?.refreshLove(getItem(position).isLoveByMe())
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        // The casts depend on getItemViewType having built the matching view for the same flags.
        if (getItem(position).isPageTitle()) {
            (holder.getView() as PageTitleItem).bind(title)
        } else if (getItem(position).isHeader()) {
            (holder.getView() as PropertyHeaderItem).bind(getItem(position))
        } else {
            (holder.getView() as KostItem).run {
                setOnKostItemClickListener(this@ListPropertyAdapter.onKostItemClickListener)
                bind(getItem(position), from)
            }
        }
    }

    /**
     * A plain subscription: error events are not sticky here and only those tagged 103 close the
     * spinner.
     */
    @Subscribe
    fun onEvent(response: ErrorResponse) {
        if (response.requestCode == 103) {
            isLoading = false
            loading.dismissLoading()
        }
    }

    companion object {
        /**
         * Both values differ from 1, the type used for kost rows.
         */
        const val HEADER_PROPERTY: Int = 3
        const val PAGE_TITLE_PROPERTY: Int = 4
    }
}
