/*
 * Fills the room detail screen's kos rule and review lists. Each entry becomes a Component keyed
 * by its view class's hash code; it creates the view, binds it with an item-specific binder when
 * attached and unbinds it when detached. Both lists turn off item animation, cache five item views
 * and disable overscroll before the adapter gets the components through setNewList.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.entities.FacilityDetailEntity
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.views.components.KosFacilityCV
import com.weldelin.dabang.views.components.KosReviewCardCV
import unnamed.KosFacilityCardBinder
import unnamed.KosReviewCardBinder
import unnamed.SeeAllKosRuleListener

internal fun RoomDetailActivity.bindKosRuleRV(facilities: List<FacilityDetailEntity>, tags: List<Any>) {
    // Skips all work once the activity is finishing or destroyed, so views of a closing screen are
    // not touched.
    if (isFinishing || isDestroyed) return
    roomTagBinding?.kosRuleRecyclerView ?: return

    // Only the first five rules are listed; the rest are reached through the see-all link
    var list: List<Component<*>>? = null
    // With seven facilities the first chunk holds five; with none there is no chunk, so list stays
    // null and null is passed to setNewList.
    facilities.chunked(5).getOrNull(0)?.let { ruleFacilities ->
        list = ruleFacilities.map { item ->
            Component(KosFacilityCV::class.java.hashCode(), { KosFacilityCV(it) })
                .onAttached { it.bind(KosFacilityCardBinder(9, item, this)) }
                .onDetached { it.unbind() }
        }
    }

    roomTagBinding?.apply {
        kosRuleRecyclerView.itemAnimator = null
        kosRuleRecyclerView.setItemViewCacheSize(5)
        kosRuleRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        kosRuleAdapter?.setNewList(list)

        // Six rules show the link and five hide it; the listener is bound either way.
        seeAllKosRuleTextView.visibility = if (facilities.size > 5) View.VISIBLE else View.GONE
        seeAllKosRuleTextView.bind(SeeAllKosRuleListener(this@bindKosRuleRV, facilities, tags, 0))
    }
}

internal fun RoomDetailActivity.bindReviewRv(reviews: List<RoomReviewEntity>) {
    val items = reviews.map {
      // Cards are created with the activity as their context
      Component(KosReviewCardCV::class.java.hashCode(), { KosReviewCardCV(this@bindReviewRv) })
          .onAttached { c ->
            c.bind(
                KosReviewCardBinder(it, this@bindReviewRv)
            )
          }
          .onDetached { it.unbind() }
    }

    // An empty review list leaves the adapter's current list and the recycler settings unchanged.
    if (items.isNotEmpty()) {
        roomTagBinding?.reviewsRecyclerView?.itemAnimator = null
        roomTagBinding?.reviewsRecyclerView?.setItemViewCacheSize(5)
        roomTagBinding?.reviewsRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

        kosReviewAdapter?.setNewList(items)
    }
}
