/*
 * Builds the stay-provision rows for the room detail screen and hands them to the recycler view's
 * adapter. When the property has booking terms, it adds the nearest and furthest check-in rows,
 * then the special minimum rent-count rules. It adds either all of those rules or just the first
 * two plus a link to the rest. Without terms it derives default settings from maxMonthCheckin and
 * adds only the two check-in rows. Each row is a Component whose KosProvisionCV is bound with its
 * own state on attach, and the recycler view is configured before the finished list is set.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.feature.bookingstaysetting.enums.KosProvisionEnum
import com.weldelin.dabang.feature.bookingstaysetting.helpers.BookingStaySettingsHelper
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import unnamed.ProvisionReflectHandler

/**
 * Reads booking terms and maxMonthCheckin from propertyEntity, so that entity must already be
 * loaded.
 */
internal suspend fun RoomDetailActivity.PaymentSettingCoroutine() {
    val items : ArrayList<Component<*>> = arrayListOf()

    val bookingStaySetting = propertyEntity.getBookingTerms()
    // The default settings are also added when the provision link could not be bound
    bookingStaySetting?.let { bookingTerms ->
        items += getKosProvisionItem(
            KosProvisionCV.State().apply {
                type = KosProvisionEnum.NEAREST.key
                detailBooking = BookingStaySettingsHelper.getTenantMinCheckinDateModel(bookingTerms)
            }
        )

        items += getKosProvisionItem(
            KosProvisionCV.State().apply {
                type = KosProvisionEnum.FURTHEST.key
                detailBooking = BookingStaySettingsHelper.getTenantMaxCheckinDateModel(bookingTerms)
            }
        )

        val bookingRules = BookingStaySettingsHelper.getBookingRules(bookingTerms)
        // A rule is kept only when the helper returns true; a null result fails the == true check
        // and drops the rule.
        val specialRules = bookingRules.filter { BookingStaySettingsHelper.isNeedShowSpecialRulesMinCheckIn(it) == true }
        // Without a controller the full list is never shown, so the shortened preview path runs.
        val isDisplayFullProvisionList = propertyDetailController?.isDisplayFullProvisionList(specialRules) ?: false
        if (isDisplayFullProvisionList) {
            items.addAll(specialRules.map {
                getKosProvisionItem(
                    KosProvisionCV.State().apply {
                        type = it.durationUnit
                        detailBooking = BookingStaySettingsHelper.getTenantMinRentCountModel(it)
                    }
                )
            })
        } else {
            // Only the first two duration rules are shown in the preview
            specialRules.forEachIndexed { index, bookingRentCountModel ->
                if (index <= 1) {
                    items += getKosProvisionItem(
                        KosProvisionCV.State().apply {
                            type = bookingRentCountModel.durationUnit
                            detailBooking = BookingStaySettingsHelper.getTenantMinRentCountModel(bookingRentCountModel)
                        }
                    )
                }
            }

            // With exactly two rules both are already shown, so the link is hidden; with three or
            // more it is shown and bound with the same booking terms.
            if (specialRules.size > 2) {
                roomTagBinding?.kosProvisionLinkCV?.visible()
                roomTagBinding?.kosProvisionLinkCV?.bind(ProvisionReflectHandler(this, bookingTerms, 1))
            } else {
                roomTagBinding?.kosProvisionLinkCV?.gone()
            }
        }
    } ?: run {
        // This block runs only when getBookingTerms returned null, because the let lambda ends in
        // a Unit value and so never yields null.
        val defaultBookingStaySetting = BookingStaySettingsHelper.getDefaultBookingStaySettingsModel(
            propertyEntity.maxMonthCheckin
        )
        items += getKosProvisionItem(
            KosProvisionCV.State().apply {
                type = KosProvisionEnum.NEAREST.key
                detailBooking = BookingStaySettingsHelper.getTenantMinCheckinDateModel(defaultBookingStaySetting)
            }
        )

        items += getKosProvisionItem(
            KosProvisionCV.State().apply {
                type = KosProvisionEnum.FURTHEST.key
                detailBooking = BookingStaySettingsHelper.getTenantMaxCheckinDateModel(defaultBookingStaySetting)
            }
        )
    }

    // Removing the animator stops change animations when setNewList swaps every row at once.
    roomTagBinding?.kosProvisionRecyclerView?.itemAnimator = null
    // Keeps up to five off-screen row views ready to reuse without rebinding.
    roomTagBinding?.kosProvisionRecyclerView?.setItemViewCacheSize(5)
    roomTagBinding?.kosProvisionRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    // If the recycler view is absent, the adapter is null and the built list is discarded.
    kosProvisionAdapter?.setNewList(items)
}

/** The provision list's adapter; the recycler view keeps it once made. */
private val RoomDetailActivity.kosProvisionAdapter
    get() = roomTagBinding?.kosProvisionRecyclerView?.linearLayoutAdapter(this)

/** One provision row, drawn by a KosProvisionCV from the given state. */
private fun RoomDetailActivity.getKosProvisionItem(state: KosProvisionCV.State): Component<*> =
    Component(KosProvisionCV::class.java.hashCode(), KosProvisionFactory(this))
        .onAttached { (it as KosProvisionCV).bind(state) }
        .onDetached(KosProvisionItemUnbind)
