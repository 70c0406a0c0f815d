/*
 * Shows one row of a point history list: a date, a title, a signed point value on a colored card,
 * and an optional month heading above the row. Construction inflates the layout into this view
 * once. After that, render copies a mutable State onto the bound views and picks the value's text
 * format and colors from the sign of point.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ItemHistoryPointTenantBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class HistoryPointTenantItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearContainer<HistoryPointTenantItemComponent.State>(context, attributeSet, defStyle) {

    /**
     * Set once in init; render reads it without any null checks.
     */
    internal var binding: ItemHistoryPointTenantBinding

    init {
        binding = ItemHistoryPointTenantBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Every field of a fresh State is null, so the month heading starts hidden and the value card
     * is left untouched.
     */
    override fun initState() = State()

    override fun render(state: State) {
        with(binding) {
            with(state) {
                dateHistoryPointTextView.text = date
                titleHistoryPointTenant.text = title
                monthGroupingTextView.text = monthGroupingDate
                // A null flag is treated as false, so the month heading shows only when
                // isFirstData is explicitly true.
                monthGroupingTextView.isVisible = isFirstData ?: false

                // When point is null, this call leaves the value text and card colors as an
                // earlier render set them.
                point?.let { point ->
                    if (point > 0) {
                        valueHistoryPointTextVIew.text =
                            context.getString(R.string.title_value_mamipoint_positive)
                                .format(point.toStringWithPoint())
                        valuePointTenantView.setCardBackgroundColor(ColorPalette.NARVIK)
                        valueHistoryPointTextVIew.setTextColor(ColorPalette.FUN)
                    } else {
                        valuePointTenantView.setCardBackgroundColor(ColorPalette.CHARDON)
                        valueHistoryPointTextVIew.text =
                            context.getString(R.string.title_value_mamipoint)
                                .format(point.toStringWithPoint())
                        valueHistoryPointTextVIew.setTextColor(ColorPalette.AUBURN)
                    }
                }
            }
        }
    }

    /**
     * All fields are nullable and mutable; render reads them as they are at the time of the call.
     */
    class State {
        var date: String? = null
        var title: String? = null
        var point: Int? = null
        var monthGroupingDate: String? = null
        var isFirstData: Boolean? = null
    }

}
