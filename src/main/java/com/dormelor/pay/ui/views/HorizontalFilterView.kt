/*
 * Shows a horizontally scrolling row of filter chips in a RecyclerView and reports taps to the
 * host. The style state, made of text-color and background resource ids, is handed to a new
 * adapter each time setItems runs, so setFilterState must be called before setItems to take
 * effect. A tap first marks the chip as selected in the adapter and then calls
 * onSelectFilterListener.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.lib.core.ui.R
import com.dormelor.pay.databinding.ViewHorizontalFilterBinding
import com.dormelor.pay.ui.adapters.HorizontalFilterAdapter

class HorizontalFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: ViewHorizontalFilterBinding
    private var filterState: HorizontalFilterState

    private var adapter: HorizontalFilterAdapter? = null
    /**
     * Read at tap time, so it can be assigned before or after setItems; the default does nothing.
     */
    var onSelectFilterListener : (FilterModel)->Unit = {}

    init {
        binding = ViewHorizontalFilterBinding.inflate(LayoutInflater.from(context), this, true)
        // Default style used when setFilterState is never called.
        filterState =
            HorizontalFilterState().apply {
                activeTextColor = R.color.mineShaft
                inactiveTextColor = R.color.tundora
                activeBackground = com.dormelor.pay.R.drawable.bg_white_border_mine_shaft_radius_20
                inactiveBackground = com.dormelor.pay.R.drawable.bg_white_border_mercury_radius_20
            }
    }

    fun setFilterState(state: HorizontalFilterState) {
        filterState = state
    }

    /**
     * A null list changes nothing and keeps any earlier adapter. Otherwise entries with a null
     * value are dropped: three filters with one null value give two chips.
     */
    fun setItems(filterList: List<FilterModel>?) {
        val filterModelList = filterList?.filter {
            it.value != null
        }?.toMutableList()
        filterModelList?.let { list ->
           adapter = HorizontalFilterAdapter(context, list, filterState)
           binding.filterRecyclerView.apply {
               // Qualified because inside apply the bare name would refer to the RecyclerView's
               // own adapter.
               adapter = this@HorizontalFilterView.adapter
               isNestedScrollingEnabled = false
               // Lets chips scroll into the padding area set by setPaddingStartItem instead of
               // being cut off at its edge.
               clipToPadding = false
           }
           this.adapter?.onSelectFilterListener = {
               // The tapped filter becomes the selected one, as HorizontalFilterCV does.
               this.adapter?.notifyFilterData(it)
               onSelectFilterListener(it)
           }
        }
    }

    fun setPaddingStartItem(paddingStart: Int) {
        // Sets the left padding and resets the other three sides to zero.
        binding.filterRecyclerView.setPadding(paddingStart,0,0,0)
    }

    class HorizontalFilterState {
        var activeTextColor: Int? = null
        var inactiveTextColor: Int? = null
        var activeBackground: Int? = null
        var inactiveBackground: Int? = null
    }
}
