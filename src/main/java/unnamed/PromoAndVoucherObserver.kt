/*
 * Handles three kinds of screen updates for promos and vouchers, chosen by type: 0 shows a toast,
 * 1 rebuilds the voucher list, and any other value rebuilds the loading rows. Each branch ignores
 * the first argument and casts the second to the value that branch expects. Rows reach the
 * activity's adapters through diffCalculateAdapter as Components. Each Component is created from a
 * view class, bound to a state binder when attached, unbound when detached, and given an
 * identifier.
 */
package unnamed

import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.PromoAndVoucherActivity
import com.weldelin.dabang.views.components.KosVoucherItemCV

class PromoAndVoucherObserver(
    val activity: PromoAndVoucherActivity,
    val type: Int
): Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when(type) {
            // toast message
            0 -> {
                // A null message leaves the toast untouched; a value that is not a String makes
                // the cast throw.
                p2 as String?
                if (p2 != null) {
                    with(activity.binding) {
                        // The message is bound through the toast state binder before the container
                        // is made visible.
                        toastVoucherCV.bind(PromoAndVoucherActivityToastStateBinder(11, p2, this))
                        toastContainerView.visible()
                    }
                }
            }
            // voucher list
            1 -> {
                with(activity) {
                    p2 as List<BookingVoucherEntity>?
                    if (!p2.isNullOrEmpty()) {
                        // For a non-empty list, the voucher adapter gets a section title followed
                        // by one row per voucher, so two vouchers give three components.
                        voucherAdapter.diffCalculateAdapter(buildList<Component<*>> {
                            val title = this@with.getString(R.string.voucher)
                            val titleState = SectionTitleStateBinder(title, 1)
                            // The title text itself serves as the title row's identifier.
                            add(
                                Component(TextViewCV::class.java.hashCode()) { context -> TextViewCV(context) }
                                    .onAttached { it.bind(titleState) }
                                    .onDetached { it.unbind() }
                                    .setIdentifier(title)
                            )

                            addAll(p2.map { voucher ->
                                val voucherState = PromoAndVoucherActivityToastStateBinder(13, voucher, this@with)
                                // Each voucher row uses the voucher id as text for its identifier,
                                // so vouchers with equal ids share an identifier.
                                Component(KosVoucherItemCV::class.java.hashCode()) { context -> KosVoucherItemCV(context) }
                                    .onAttached { it.bind(voucherState) }
                                    .onDetached { it.unbind() }
                                    .setIdentifier(voucher.id.toString())
                            })
                        })
                    }
                    else {
                        // For a null or empty list with a promo available, only the voucher rows
                        // are cleared and the promo adapter is left as it is.
                        if (!viewModel.availablePromo.isNullOrBlank()) {
                            voucherAdapter.clear()
                        }
                        else {
                            // With no promo either, the promo adapter is reduced to the screen
                            // title alone.
                            promoAdapter.diffCalculateAdapter(listOf(getScreenTitleComponent()))
                            // The empty state is shown only for an empty list; a null list leaves
                            // the voucher adapter unchanged.
                            if (p2 != null) {
                                val emptyState = PromoAndVoucherStateBinder(this@with, 4)
                                voucherAdapter.diffCalculateAdapter(listOf(
                                    Component(EmptyStateCV::class.java.hashCode()) { context -> EmptyStateCV(context) }
                                        .onAttached { it.bind(emptyState) }
                                        .onDetached { it.unbind() }
                                        .setIdentifier("empty_state")
                                ))
                            }
                        }
                    }
                }
            }
            // loading state
            else -> {
                with(activity) {
                    // A null or false flag builds an empty list, so the load-more adapter receives
                    // no rows.
                    p2 as Boolean?
                    loadMoreAdapter.diffCalculateAdapter(
                        buildList<Component<*>> {
                            if (p2 == true) {
                                // If no vouchers are loaded yet, this adds a title skeleton plus
                                // three load-more placeholders. If vouchers already exist, only
                                // one placeholder is added.
                                if (viewModel.vouchers.value.isNullOrEmpty()) {
                                    val loadingState = PromoAndVoucherStateBinder(this@with, 5)
                                    add(
                                        Component(RectangleSkeletonCV::class.java.hashCode()) { context -> RectangleSkeletonCV(context) }
                                            .onAttached { it.bind(loadingState) }
                                            .onDetached { it.unbind() }
                                            .setIdentifier("voucher_section_title_loading")
                                    )
                                    add(getLoadMoreComponent(0))
                                    add(getLoadMoreComponent(1))
                                    add(getLoadMoreComponent(2))
                                }
                                else {
                                    add(getLoadMoreComponent(0))
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
