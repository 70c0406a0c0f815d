/*
 * A custom ConstraintLayout that shows an icon and a text line. It builds its content by inflating
 * view_generic_disclaimer into itself, then reads the DisclaimerCV styled attributes for the
 * initial text and color. Two static binding adapters later let data-binding layouts replace the
 * text and icon.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.weldelin.dabang.R

class DisclaimerCV(context: Context, private val attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    init {
        // Inflation must come first, because applyAttributes looks up the text view among the
        // inflated children.
        inflateLayout()
        applyAttributes()
    }

    companion object {
        @BindingAdapter("disclaimer_text")
        @JvmStatic
        fun setDisclaimerTest(view: DisclaimerCV, text: String?) {
            // Passing a null text clears the line.
            view.findViewById<AppCompatTextView>(R.id.viewGenericDisclaimerText)
                .text = text
        }

        @BindingAdapter("disclaimer_icon")
        @JvmStatic
        fun setDisclaimerIcon(view: DisclaimerCV, resource: Int) {
            // The resource is used as a drawable id, so 0 or an invalid id gives no valid image.
            view.findViewById<AppCompatImageView>(R.id.viewGenericDisclaimerIcon)
                .setImageResource(resource)
        }
    }

    private fun inflateLayout() {
        inflate(context, R.layout.view_generic_disclaimer, this)
    }

    private fun applyAttributes() {
        // Styleable index 0 supplies the text and index 1 the color; the typed array is released
        // at the end of this method.
        val attrs = context.obtainStyledAttributes(this.attributes, R.styleable.DisclaimerCV)
        val textView = findViewById<AppCompatTextView>(R.id.viewGenericDisclaimerText)

        // The text is only taken over once the layout has children
        val disclaimerTextValue = attrs?.getString(0)
            ?.takeIf { childCount != 0 }
        textView.text = disclaimerTextValue

        // When index 1 is not set, the text falls back to the white color resource.
        val disclaimerTextColor = attrs.getColor(
            1,
            ContextCompat.getColor(textView.context, R.color.white)
        )
        textView.setTextColor(disclaimerTextColor)

        // Recycling last keeps the array valid for both reads above.
        attrs.recycle()
    }
}
