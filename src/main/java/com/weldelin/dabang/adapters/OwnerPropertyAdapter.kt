/*
 * Shows an owner's properties in a paged list, drawing each entity as either an apartment row or a
 * kost row. setPropertyType picks the loader and its request code, and the base adapter's loading
 * fetches the pages. onEvent receives each response from the event bus, appends its rooms and
 * updates the loading and more-pages state. The refresh methods patch one already loaded entity,
 * matched by id, after it changes elsewhere. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all use the same apartmentProjectId test, so each view is cast to the class
 * that was created for it.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.weldelin.dabang.core.dabang.helpers.ClickListenerHelper
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.items.PropertyApartmentItem
import com.weldelin.dabang.items.PropertyKostItem
import com.weldelin.dabang.network.loaders.ApartmentOwnerLoader
import com.weldelin.dabang.network.loaders.KostOwnerLoader
import com.weldelin.dabang.network.loaders.OwnerPropertyActiveLoader
import com.weldelin.dabang.network.responses.OwnerKostResponse
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.items.GITViewGroup
import com.weldelin.template.items.GITViewWrapper
import org.greenrobot.eventbus.Subscribe

class OwnerPropertyAdapter(context: Context,
                           from: String,
                           loading: LoadingBehaviour) : GITRecyclerLoaderAdapter<OwnerDataKostEntity, GITViewGroup>(context, loading) {
    /**
     * Passed to every bound row along with its entity.
     */
    private val source: String = from
    /**
     * Only kost rows receive this in onBindViewHolder; apartment rows never get it.
     */
    var onClickListener: ClickListenerHelper<OwnerDataKostEntity, Unit>? = null

    /**
     * A nonzero apartmentProjectId marks an apartment: an entity with apartmentProjectId 12 gets
     * type 0, and one with 0 gets type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).apartmentProjectId != 0) {
            true -> 0
            else -> 1
        }

    }

    /**
     * Only the three request codes assigned in setPropertyType are handled, so responses meant for
     * other listeners pass by untouched.
     */
    @Subscribe
    fun onEvent(ownerKostResponse: OwnerKostResponse) {
        if (ownerKostResponse.requestCode == 57 || ownerKostResponse.requestCode == 94 || ownerKostResponse.requestCode == 95) {
            if (ownerKostResponse.isStatus) {
                // Top-level rooms win over data.rooms. If both are null or empty, nothing is
                // appended, but loading still ends below.
                if (ownerKostResponse.rooms?.isNotEmpty() == true) {
                    processData(ownerKostResponse.rooms)
                } else if (ownerKostResponse.data?.rooms?.isNotEmpty() == true) {
                    processData(ownerKostResponse.data?.rooms)
                }
            }
            // This runs even when isStatus is false, so a failed request still clears the loading
            // state.
            isLoading = false
            loading.dismissLoading()
            // A missing hasMore flag counts as no more pages.
            needToLoadMore = ownerKostResponse.isHasMore ?: false
        }
    }

    /**
     * Copies only the type and counters onto the first entity with the same id. With no match,
     * nothing changes and nothing is redrawn.
     */
    fun refreshData(entity: OwnerDataKostEntity) {
        for (i in entities.indices) {
            if (entities[i].id == entity.id) {
                entities[i].type = entity.type
                entities[i].chatCount = entity.chatCount
                entities[i].surveyCount = entity.surveyCount
                entities[i].reviewCount = entity.reviewCount
                entities[i].viewAdsCount = entity.viewAdsCount
                entities[i].viewCount = entity.viewCount
                entities[i].loveCount = entity.loveCount
                entities[i].waitingListCount = entity.waitingListCount
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * availableRoom and priceTitleTime are kept when the incoming value is null, while the four
     * prices are always overwritten, null included.
     */
    fun refreshPriceData(entity: OwnerDataKostEntity) {
        for (i in entities.indices) {
            if (entities[i].id == entity.id) {
                if (entity.availableRoom != null) {
                    entities[i].availableRoom = entity.availableRoom
                }
                if (entity.priceTitleTime != null) {
                    entities[i].priceTitleTime = entity.priceTitleTime
                }
                entities[i].priceDaily = entity.priceDaily
                entities[i].priceWeekly = entity.priceWeekly
                entities[i].priceMonthly = entity.priceMonthly
                entities[i].priceYearly = entity.priceYearly
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Flips isExpandLayout on the first entity with this id and redraws only that row. Entities
     * with a null id are skipped.
     */
    fun refreshSeeMore(id: Int) {
        for (i in entities.indices) {
            if (entities[i].id != null && entities[i].id == id) {
                (getItem(i) as OwnerDataKostEntity).isExpandLayout = !getItem(i).isExpandLayout
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Type 0 builds an apartment item; 1 and any other value fall back to a kost item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GITViewWrapper<GITViewGroup> {
        return when (viewType) {
            0 -> GITViewWrapper(PropertyApartmentItem(parent.context))
            1 -> GITViewWrapper(PropertyKostItem(parent.context))
            else -> GITViewWrapper(PropertyKostItem(parent.context))
        }
    }

    override fun onBindViewHolder(holder: GITViewWrapper<GITViewGroup>, position: Int) {
        when {
            getItem(position).apartmentProjectId != 0 -> (holder.view as PropertyApartmentItem).bind(getItem(position), source)
            else -> (holder.view as PropertyKostItem).apply {
                propertyOnClickListener = onClickListener
                bind(getItem(position), source)
            }
        }
    }

    /**
     * Each loader's request code matches one that onEvent accepts. Only the kost loader is given
     * roomID, and any type other than kost or apartment gets OwnerPropertyActiveLoader with code
     * 95.
     */
    fun setPropertyType(mPropertyType: String, roomID: String?) {
        loader = when {
            TextUtils.equals(mPropertyType, "kost") -> KostOwnerLoader(app, 57)
                    .apply { setRoomID(roomID) }
            TextUtils.equals(mPropertyType, "apartment") -> ApartmentOwnerLoader(app, 94)
            else -> OwnerPropertyActiveLoader(app, 95)
        }
    }
}
