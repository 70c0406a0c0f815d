/*
 * Shows a two-column grid of owner metric cards built from a MetricsPerformanceModel held in
 * State. The init block inflates the layout, makes the view full width with wrapped height, and
 * installs a two-span GridLayoutManager with spacing. Each render rebuilds the item list from
 * state: a chat-reply card first, then a login-activity card, each only when its model is present.
 * It then sets a fresh OwnerMetricsAdapter that receives the state's click listener.
 */
package com.weldelin.dabang.feature.pprs.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.weldelin.dabang.feature.pprs.databinding.ComponentListOwnerMetricsBinding
import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.feature.pprs.models.MetricsPerformanceModel
import com.weldelin.dabang.feature.pprs.ui.adapters.OwnerMetricsAdapter
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.addGridSpacing
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ListOwnerMetricsCV @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<ListOwnerMetricsCV.State>(context, attr, defStyle) {

    /**
     * Backing list for the adapter, reused across renders and refilled from state each time.
     */
    private val items = arrayListOf<ItemOwnerMetricsModel>()
    /**
     * Cached copy of the state flag, rewritten on every render and copied into each card model.
     */
    private var showInformationIcon = false

    internal var binding: ComponentListOwnerMetricsBinding

    init {
        binding = ComponentListOwnerMetricsBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // Two spans lay the cards out in pairs, so one chat-reply card and one login-activity card
        // share a single row.
        binding.ownerMetricsRecyclerView.layoutManager = GridLayoutManager(context, 2)
        // The span count passed here is 2, the same as the layout manager's, so the spacing
        // follows the same grid.
        binding.ownerMetricsRecyclerView.addGridSpacing(2, Spacing.x8, Spacing.x8)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)

        // Clearing first keeps repeated renders from stacking duplicate cards onto the previous
        // ones.
        items.clear()
        showInformationIcon = state.isShowInformationIcon
        // When metricsPerformance is null the list stays empty and the adapter is still set with
        // zero items. For example, if only chatReply is present, the grid gets one card. A null
        // isAchieved counts as not achieved because of the == true check.
        state.metricsPerformance?.let { metricsPerformanceModel ->
            metricsPerformanceModel.chatReply?.let { chatReplyModel ->
                items.add(
                    ItemOwnerMetricsModel(
                        title = context?.getString(R.string.reply_chat),
                        subTitle = chatReplyModel.title,
                        description = chatReplyModel.description,
                        isAchieved = chatReplyModel.isAchieved == true,
                        isShowInformationIcon = showInformationIcon
                    )
                )
            }

            // Added after the chat-reply card, so it takes the second grid position when both
            // models are present.
            metricsPerformanceModel.loginActivity?.let { loginActivityModel ->
                items.add(
                    ItemOwnerMetricsModel(
                        title = context?.getString(R.string.login_activity),
                        subTitle = loginActivityModel.title,
                        description = loginActivityModel.description,
                        isAchieved = loginActivityModel.isAchieved == true,
                        isShowInformationIcon = showInformationIcon
                    )
                )
            }

            items.addAll(
                mutableListOf()
            )
        }

        // A new adapter is created on every render and replaces the old one, so the rebuilt items
        // and the current click listener both take effect.
        binding.ownerMetricsRecyclerView.adapter = OwnerMetricsAdapter(
            context = context,
            items = items,
            onClickListener = state.onClickItemListener,
        )
    }

    class State : ComponentState() {
        var onClickItemListener: ((ItemOwnerMetricsModel) -> Unit) = {}
        var metricsPerformance: MetricsPerformanceModel? = null
        var isShowInformationIcon = false
    }
}
