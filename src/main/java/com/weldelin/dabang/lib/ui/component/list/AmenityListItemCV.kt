/*
 * Shows one amenity as a horizontal row holding a single text view, with a check mark as its
 * leading compound drawable. render copies the label from Type into that view. A null label leaves
 * the text empty, but the mark still shows.
 */
package com.weldelin.dabang.lib.ui.component.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.R

/**
 * One amenity row of a list item (ListItemTwoRowCV.State.amenities): a check mark followed by
 * the amenity's label.
 */
class AmenityListItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<AmenityListItemCV.Type>(context, attributeSet, defStyle) {

    data class Type(val label: String? = null)

    private val labelTextView = AppCompatTextView(context).apply {
        setTypography(R.style.Body3)
        setTextColor(ColorPalette.TUNDORA)
        /**
         * Sets the gap between the check mark and the label text.
         */
        compoundDrawablePadding = Spacing.x8.value
    }

    init {
        orientation = LinearLayout.HORIZONTAL
        addView(labelTextView)
    }

    override fun initState() = Type()

    override fun render(state: Type) {
        labelTextView.text = state.label
        // The relative variant puts the mark at the start edge, so it moves to the right in
        // right-to-left layouts. It is set again on every render.
        labelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(BasicIcon.CHECKMARK, 0, 0, 0)
    }
}
