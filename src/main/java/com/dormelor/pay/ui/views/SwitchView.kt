/*
 * A Switch with custom track and thumb drawables whose text and text colour follow its checked
 * state. Titles are set through chaining setters that return the same view. setupChangeListener
 * installs one listener that recolours, retitles and then notifies the caller. The companion
 * supplies binding adapters that set drawables by resource id.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import androidx.core.content.ContextCompat
import com.dormelor.pay.R
import com.dormelor.pay.helpers.getColorId

class SwitchView(context: Context, attributeSet: AttributeSet) : Switch(context, attributeSet) {

    private var titleOnText = ""
    private var titleOffText = ""

    init {
        // These call the Switch's own Drawable setters, not the companion functions of the same
        // name, which take a view and a resource id.
        setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.switch_track_custom))
        setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.switch_thumb_custom))
    }

    private fun setCheckedTextColor(isChecked: Boolean) {

        if (context != null) {
            val setColor = when (isChecked) {
                true -> {
                    context.getColorId(R.color.mountain_meadow)
                }
                false -> {
                    context.getColorId(R.color.trinidad)
                }
            }
            setTextColor(setColor)
        }

    }

    private fun setCheckedTitle(isChecked: Boolean) {
        val setTitle = when (isChecked) {
            true -> {
                titleOnText
            }
            false -> {
                titleOffText
            }
        }
        // Both titles start empty, so a state change before the title setters run sets the text to
        // an empty string.
        text = setTitle
    }

    fun setClickViewListener(listener: () -> Unit): SwitchView {
        setOnClickListener { listener() }
        return this
    }

    fun setupChangeListener(listener: (Boolean) -> Unit) {
        // Colour and title change only inside this listener, so they first update on the first
        // check change. Calling this again replaces the earlier listener.
        setOnCheckedChangeListener { _, isChecked ->
            setCheckedTextColor(isChecked)
            setCheckedTitle(isChecked)

            listener(isChecked)
        }
    }

    fun setTitleOnTextView(title: String): SwitchView {
        titleOnText = title
        return this
    }

    fun setTitleOffTextView(title: String): SwitchView {
        titleOffText = title
        return this
    }

    /** Binding adapters of the layouts' data binding: thumb and track drawables by resource id. */
    companion object {
        @JvmStatic
        fun setThumbDrawable(view: Switch, drawableRes: Int) {
            view.thumbDrawable = ContextCompat.getDrawable(view.context, drawableRes)
        }

        @JvmStatic
        fun setTrackDrawable(view: Switch, drawableRes: Int) {
            view.trackDrawable = ContextCompat.getDrawable(view.context, drawableRes)
        }
    }
}
