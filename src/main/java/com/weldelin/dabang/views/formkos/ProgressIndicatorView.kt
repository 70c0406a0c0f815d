/*
 * A FrameLayout that inflates a layout with a title, an optional description and a plus icon, and
 * passes taps on the icon to a callback set from outside. setDisable and setEnable switch the icon
 * drawable, the text colors and the icon's clickability together.
 */
package com.weldelin.dabang.views.formkos

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.setTextColorFromAttr
import com.dormelor.pay.helpers.textColorId

class ProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set through setPlusImageEventListener before the icon is tapped, or reading the
     * unset lateinit throws.
     */
    private lateinit var plusImageEventListener: () -> Unit

    init {
        FrameLayout.inflate(context, R.layout.view_progress_indicator, this)
        findViewById<AppCompatImageView>(R.id.plusImageView).setOnClickListener {
            // Read at click time, so a listener set or replaced after construction still takes
            // effect.
            plusImageEventListener()
        }
    }

    fun setPlusImageEventListener(plusImageEventListener: () -> Unit) {
        this.plusImageEventListener = plusImageEventListener
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.titleTextView).text = title
    }

    fun setDescription(description: String) {
        findViewById<TextView>(R.id.descriptionTextView).apply {
            text = description
            // Forced to VISIBLE here, and nothing in this class hides it again.
            visibility = View.VISIBLE
        }
    }

    fun setDisable() {
        findViewById<AppCompatImageView>(R.id.plusImageView).setImageResource(R.drawable.ic_grey_color_plus)
        findViewById<TextView>(R.id.titleTextView).textColorId(R.color.charcoal_grey_three_50)
        findViewById<TextView>(R.id.descriptionTextView).textColorId(R.color.charcoal_grey_three_50)
        // Clearing both flags keeps taps from reaching the listener until setEnable restores them.
        findViewById<AppCompatImageView>(R.id.plusImageView).isEnabled = false
        findViewById<AppCompatImageView>(R.id.plusImageView).isClickable = false
    }

    fun setEnable() {
        findViewById<AppCompatImageView>(R.id.plusImageView).setImageResource(R.drawable.ic_one_color_plus)
        // Enabled colors come from theme attributes, while disabled colors are fixed color
        // resources.
        findViewById<TextView>(R.id.titleTextView).setTextColorFromAttr(R.attr.darkTwoColor)
        findViewById<TextView>(R.id.descriptionTextView).setTextColorFromAttr(R.attr.greyFiveColor)
        findViewById<AppCompatImageView>(R.id.plusImageView).isEnabled = true
        findViewById<AppCompatImageView>(R.id.plusImageView).isClickable = true
    }
}
