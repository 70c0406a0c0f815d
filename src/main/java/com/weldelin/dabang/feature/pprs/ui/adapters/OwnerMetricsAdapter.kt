/*
 * Shows owner metric rows in a RecyclerView through the shared RecyclerAdapter base, which
 * receives the context and the backing list. onCreateViewHolder inflates one
 * ComponentItemOwnerMetricBinding per row. Each OwnerMetricItem.bind styles its row root as a
 * padded, outlined card, sends taps to the onClickListener given to the adapter, and fills the
 * title, subtitle, description, icon and alert views from that row's model. Paging is not used,
 * because loadMore does nothing.
 */
package com.weldelin.dabang.feature.pprs.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.databinding.ComponentItemOwnerMetricBinding
import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import unnamed.OwnerUiStateBinder
import unnamed.OwnerMetricBinder

class OwnerMetricsAdapter(
    context: Context,
    items: ArrayList<ItemOwnerMetricsModel>,
    internal val onClickListener: (ItemOwnerMetricsModel) -> Unit
) : RecyclerAdapter<ItemOwnerMetricsModel, OwnerMetricsAdapter.OwnerMetricItem>(context, items) {

    /**
     * attachToRoot is false because RecyclerView adds the returned row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerMetricItem {
        return OwnerMetricItem(
            ComponentItemOwnerMetricBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Left empty, so a request for more items fetches nothing and the list keeps only the items
     * passed in.
     */
    override fun loadMore() {
       // no-op
    }

    inner class OwnerMetricItem(
        val binding: ComponentItemOwnerMetricBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * The adapter that holds this row.
         */
        val adapter: OwnerMetricsAdapter
            get() = this@OwnerMetricsAdapter

        override fun bind(item: ItemOwnerMetricsModel) {
            // Padding, background and click listener are set again on every bind, because a
            // recycled holder may now show a different item. Each call builds a new drawable.
            with(binding.root) {
                setComponentPadding(
                    Rectangle(
                        Spacing.x12
                    )
                )

                // The fill colour is cleared and a 1 dp ALTO stroke is added, so only the rounded
                // outline is drawn.
                val drawable = CornerBackgroundLarge().apply {
                    val strokeBorderWidth = 1
                    setColor(null)
                    setStroke(strokeBorderWidth.dp(), ColorPalette.ALTO)
                }
                background = drawable

                // The lambda captures the item of this bind, so a tap reports the model the row
                // shows now, not the model it was first bound with.
                setOnClickListener {
                    onClickListener.invoke(item)
                }
            }

            // The title, subtitle and description views each get an OwnerMetricBinder over the
            // same item, and only the number passed with it differs.
            with(binding) {
                // bind title text
                titleTextView.bind(OwnerMetricBinder(item, 0))

                // bind image title
                if (item.isShowInformationIcon){
                    // Both branches set visibility, so a recycled row never keeps the icon shown
                    // for its previous item.
                    imageTitleView.visible()

                    // bind image icon
                    imageTitleView.bind {
                        it.imageDrawable = R.drawable.ic_performance_information_3x
                    }
                } else {
                    imageTitleView.gone()
                }

                // bind subtitle text
                subtitleTextView.bind(OwnerMetricBinder(item, 1))

                // bind description text
                descriptionTextView.bind(OwnerMetricBinder(item, 2))

                // bind alert icon
                statusAlertCV.bind(OwnerUiStateBinder(14, this@OwnerMetricItem, item))
            }
        }
    }
}
