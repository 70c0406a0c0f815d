/*
 * Lists premium balance entries and picks a view for each entry from its id. An id of -1 gives an
 * info balance view, -2 gives an alert card, and any other id gives a clickable balance item.
 * getItemViewType maps the id to a type, onCreateViewHolder builds the matching view, and the
 * holder's bind chooses what to fill by the view's class. Taps on main items are passed to
 * onClickListener.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.SaldoPremiumEntity
import com.weldelin.dabang.items.BalancePremiumItem
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.views.InfoBalanceView

class BalancePremiumAdapter(currentContext: Context, items: List<SaldoPremiumEntity>) : RecyclerAdapter<SaldoPremiumEntity, BalancePremiumAdapter.ListBalanceDataItem>(currentContext, items) {

    /**
     * Called with the bound entity, and only for main items; while it is null, taps do nothing.
     */
    var onClickListener: ((SaldoPremiumEntity) -> Unit)? = null

    /**
     * Turns load-more off on its first call, so the list shows only the items it was given.
     */
    override fun loadMore() {
        setNeedToLoadMore(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListBalanceDataItem {
        return when (viewType) {
            INFO_VIEW_TYPE_ID -> ListBalanceDataItem(InfoBalanceView(context))
            NEW_PREMIUM_TYPE_ID -> ListBalanceDataItem(createAlertView())
            else -> ListBalanceDataItem(BalancePremiumItem(context))
        }
    }

    /**
     * The alert card gets x16 margins on the left, top and right and none below.
     */
    private fun createAlertView(): AlertCV {
        val alertCV = AlertCV(context)
        val relativeLayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // the adapter's own context from RecyclerAdapter, not the constructor one
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.spacing_x16)
        relativeLayoutParams.setMargins(paddingHorizontal, paddingHorizontal, paddingHorizontal, 0)
        alertCV.layoutParams = relativeLayoutParams
        return alertCV
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // getOrNull makes a position past the end of the list fall through to
            // MAIN_VIEW_TYPE_ID instead of throwing.
            items.getOrNull(position)?.id == -1 -> INFO_VIEW_TYPE_ID
            items.getOrNull(position)?.id == -2 -> NEW_PREMIUM_TYPE_ID
            else -> MAIN_VIEW_TYPE_ID
        }
    }

    inner class ListBalanceDataItem(private val dataItemView: View) : BaseViewHolder(dataItemView) {

        override fun bind(item: SaldoPremiumEntity) {
            // The view type chosen at creation fixes which branch runs, so an entry's id and its
            // view class always match.
            when(dataItemView) {
                is InfoBalanceView -> {
                    // For info rows, the price is shown as the balance and the name as the
                    // description.
                    dataItemView.setBalance(item.price)
                    dataItemView.setDescriptionInfo(item.name)
                }
                is AlertCV -> {
                    // Alert rows show the name as the title and the bonus as the description, as a
                    // large info alert with no close icon.
                    dataItemView.bind {
                        alertType = AlertType.INFO_ALERT
                        alertTypeSize = AlertTypeSize.LARGE
                        isAlertCloseIconVisible = false
                        alertTitle = item.name
                        alertDescription = item.bonus
                    }
                }
                is BalancePremiumItem -> {
                    dataItemView.bind(item)
                    // The listener is set again on every bind, so a recycled view reports its
                    // current item.
                    dataItemView.setOnClickListener { onClickListener?.invoke(item) }
                }
            }
        }
    }

    companion object {
        /**
         * These values equal the id markers tested in getItemViewType.
         */
        const val INFO_VIEW_TYPE_ID = -1
        const val NEW_PREMIUM_TYPE_ID = -2
        const val MAIN_VIEW_TYPE_ID = 0
    }

}
