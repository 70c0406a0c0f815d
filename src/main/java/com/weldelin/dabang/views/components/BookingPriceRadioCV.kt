/*
 * Shows one selectable price option as a horizontal row: radio, title, optional description,
 * display price and a struck-through normal price. render works out whether the row is checked by
 * comparing State.selectedKey with the item id, then fills and shows or hides each view. Tapping
 * any of five child views reports the item id through onRadioSelected. The checked state is set
 * only from State during render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.weldelin.dabang.databinding.CvBookingRadioPriceBinding
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class BookingPriceRadioCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<BookingPriceRadioCV.State>(
    context,
    attributeSet,
    defStyle
) {
    internal lateinit var binding: CvBookingRadioPriceBinding

    init {
        binding = CvBookingRadioPriceBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Children of the inflated layout sit side by side.
        orientation = HORIZONTAL
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // Example: selectedKey "ABC" and item id "abc" give true. A null or blank key, or a null
        // item, gives false.
        val isChecked = state.selectedKey?.let { key ->
            key.isNotBlank() && key.equals(state.item?.id, ignoreCase = true)
        } ?: false
        val normalPrice = state.item?.normal.orEmpty()
        val valuePrice = state.item?.value.orEmpty()

        binding.run {
            radioCv.isChecked = isChecked
            titleCv.bind {
                text = state.item?.title
            }
            descriptionCv.bind {
                text = state.item?.description
            }
            // The description shows when isShowDescription is true, which is the default, or the
            // row is checked, and only when its text is not blank.
            val showDescr = state.isShowDescription || isChecked
            descriptionCv.isVisible = showDescr && !state.item?.description.isNullOrBlank()
            displayPriceCv.bind {
                text = valuePrice
            }
            normalPriceCv.bind {
                text = normalPrice.orEmpty()
            }
            // The strike-through flag is ORed in, so other paint flags stay and repeated renders
            // keep the same result.
            normalPriceCv.textView.paintFlags =
                normalPriceCv.textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Example: normal "Rp100" and value "rp100" hide the struck price. Two empty strings
            // also hide it.
            normalPriceCv.isGone = normalPrice.equals(valuePrice, ignoreCase = true)
            radioCv.setOnClickListener {
                // A null item reports an empty id.
                state.onRadioSelected?.invoke(state.item?.id ?: "")
            }
            titleCv.setOnClickListener {
                state.onRadioSelected?.invoke(state.item?.id ?: "")
            }
            descriptionCv.setOnClickListener {
                state.onRadioSelected?.invoke(state.item?.id ?: "")
            }
            normalPriceCv.setOnClickListener {
                state.onRadioSelected?.invoke(state.item?.id ?: "")
            }
            displayPriceCv.setOnClickListener {
                state.onRadioSelected?.invoke(state.item?.id ?: "")
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Defaults: nothing selected, no item, no callback, description allowed.
     */
    class State : ComponentState() {
        var selectedKey: String? = null
        var item: BookingPriceModel? = null
        var onRadioSelected: ((String) -> Unit)? = null
        var isShowDescription: Boolean = true
    }
}
