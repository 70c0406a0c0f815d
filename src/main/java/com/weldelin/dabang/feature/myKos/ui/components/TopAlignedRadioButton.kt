package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Custom RadioButton that keeps its button drawable at the top
 * instead of the default center vertical gravity,
 * so that long, multi-line text does not push the drawable up and down.
 */
class TopAlignedRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * Gravity is recomputed after every layout, because the line count is known only once the text
     * has been laid out at its final width.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Set gravity to top if text wraps
        layout?.let {
            gravity = if (it.lineCount > 1) {
                // Text wraps into multiple lines, align to top
                Gravity.TOP or Gravity.START
            } else {
                // Single line, center vertically
                Gravity.CENTER_VERTICAL or Gravity.START
            }
        }
    }

    /**
     * Padding is read when the drawable is set, so padding changed later does not move the
     * drawable.
     */
    override fun setButtonDrawable(buttonDrawable: Drawable?) {
        // Inset the drawable by the vertical padding
        val insetDrawable = InsetDrawable(buttonDrawable, 0, paddingTop, 0, paddingBottom)
        super.setButtonDrawable(insetDrawable)
    }
}
