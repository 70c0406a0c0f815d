/*
 * Builds the premium benefit list for RoomDetailActivity: a fixed title component, then one
 * ListItemTwoRowCV per benefit. The list goes to the adapter as a diffing update.
 */
package com.weldelin.dabang

import android.content.Context
import android.view.View
import com.weldelin.dabang.feature.base.entities.KosBenefitEntity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV

import unnamed.UiBindingLambda2

fun RoomDetailActivity.bindBenefitView(benefits: List<KosBenefitEntity>) = with(binding) {
    renderKosBenefitContainer()

    val components = buildList {
        add(titleKosBenefitComponent)
        addAll(benefits.map { kosBenefitEntity ->
            val bindState = UiBindingLambda2(7, kosBenefitEntity, this@bindBenefitView)
            // The factory ignores the Context it receives and builds the row with the activity
            // itself.
            val frame = Component(ListItemTwoRowCV::class.java.hashCode()) { _: Context ->
                ListItemTwoRowCV(this@bindBenefitView)
            }
                .onAttached { container -> container.bind { bindState(this) } }
                .onDetached { container -> container.unbind() }
                .withIdentifier((kosBenefitEntity.iconUrl + kosBenefitEntity.title + kosBenefitEntity.description).hashCode().toLong())
            // The identifier hashes icon URL, title and description together, so identical
            // benefits share one id.
            frame
        })
    }

    kostPremiumView.kosBenefitRecyclerView?.itemAnimator = null
    kostPremiumView.kosBenefitRecyclerView?.setItemViewCacheSize(5)
    kostPremiumView.kosBenefitRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

    // Unlike the kos type list, this list is handed over through the diffing call rather than set
    // outright.
    kosBenefitAdapter?.diffCalculateAdapter(components)
}
