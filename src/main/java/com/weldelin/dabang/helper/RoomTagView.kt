package com.weldelin.dabang.helper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

/**
 * A gallery tab tag on the room header (photo, video, 360). One tag is selected at a time: the
 * gallery selector selects the tapped one and unselects the others.
 */
class RoomTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        selectedView(false)
    }

    /**
     * Selected shows white text on the brand colour, unselected dark text on white.
     */
    fun selectedView(selected: Boolean) {
        isSelected = selected
        setTextColor(if (selected) ColorPalette.WHITE else ColorPalette.TUNDORA)
        background = GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
            setColor(if (selected) ColorPalette.BRAND else ColorPalette.WHITE)
        }
    }

    companion object {
        private const val CORNER_RADIUS_DP = 16
    }
}
