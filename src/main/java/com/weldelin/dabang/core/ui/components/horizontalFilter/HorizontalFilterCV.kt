/*
 * A FrameLayout wrapping a horizontal RecyclerView of selectable filter chips. The init block
 * inflates the layout and installs default colours and backgrounds. setFilterState can replace
 * them, but each adapter takes the state object when setItems builds it, so the state must be set
 * before the items. A row click first moves the selection in the adapter and then calls
 * onSelectFilterListener with the chosen model.
 */
package com.weldelin.dabang.core.ui.components.horizontalFilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.databinding.CvHorizontalFilterBinding
import com.weldelin.dabang.lib.core.ui.R
import kotlin.jvm.JvmOverloads

class HorizontalFilterCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @VisibleForTesting
    var binding: CvHorizontalFilterBinding

    private var adapter: HorizontalFilterAdapter? = null
    private var filterState: HorizontalFilterState? = null

    /**
     * Invoked with the selected model as receiver, after the adapter has already redrawn the new
     * selection.
     */
    var onSelectFilterListener: (FilterModel.() -> Unit) = {}

    init {
        binding = CvHorizontalFilterBinding.inflate(LayoutInflater.from(context), this, true)

        filterState = HorizontalFilterState().apply {
            activeTextColor = R.color.mineShaft
            inactiveTextColor = R.color.tundora

            activeBackground = com.weldelin.dabang.lib.ui.component.R.drawable.bg_white_border_mine_shaft_radius_20
            inactiveBackground = com.weldelin.dabang.lib.ui.component.R.drawable.bg_white_border_mercury_radius_20
        }
    }

    fun setFilterState(state: HorizontalFilterState) {
        this.filterState = state
    }

    /**
     * A null list keeps the current adapter. Otherwise a new adapter replaces it and drops models
     * whose value is null, so adapter positions count only the remaining items.
     */
    fun setItems(mItems: List<FilterModel>?) {

        mItems?.let {
            adapter = HorizontalFilterAdapter(
                context,
                it.filter { filterModel -> filterModel.value != null }
                    .toMutableList(), filterState
            )
            binding.filterRecyclerView.adapter = adapter
            binding.filterRecyclerView.isNestedScrollingEnabled = false
            binding.filterRecyclerView.clipToPadding = false
            adapter?.onSelectFilterListener = { filterModel ->
                adapter?.notifyFilterData(filterModel!!)
                onSelectFilterListener(filterModel!!)
            }
        }
    }

    fun setPaddingStartItem(paddingStart: Int) {
        binding.filterRecyclerView.setPadding(paddingStart, 0, 0, 0)
    }

    /**
     * Scrolls so the row can be laid out, then after 50 ms clicks it as a user would, which runs
     * the same selection and listener path. If no view holder exists yet for that position,
     * nothing is selected.
     */
    fun setSpecificItemAsDefault(position: Int) {
        binding.filterRecyclerView.layoutManager?.scrollToPosition(position)
        binding.filterRecyclerView.postDelayed({
            binding.filterRecyclerView.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
        }, 50)
    }

    class HorizontalFilterState {
        var inactiveTextColor: Int? = null
        var activeTextColor: Int? = null
        var activeBackground: Int? = null
        var inactiveBackground: Int? = null
    }
}
