/*
 * A horizontal row built on LinearContainer that shows a name, an optional value and an optional
 * detail in three inflated text views. initState supplies an empty State, and render copies a
 * State's text, style and color onto those views, hiding the value and detail views when they have
 * no text.
 */
package com.weldelin.dabang.lib.ui.component.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.databinding.CvBillItemBinding

class BillItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearContainer<BillItemCV.State>(
    context,
    attributeSet,
    defStyle,
) {

    /**
     * Inflating with this view as the parent places the layout's text views inside this container.
     */
    private val binding = CvBillItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Horizontal orientation lays the name, value and detail side by side.
        setOrientation(LinearLayout.HORIZONTAL)
    }

    override fun initState(): State {
        return State()
    }

    @VisibleForTesting
    fun getNameTextView(): TextView {
        return binding.nameTextView
    }

    @VisibleForTesting
    fun getValueTextView(): TextView {
        return binding.valueTextView
    }

    @VisibleForTesting
    fun getDetailTextView(): TextView {
        return binding.detailTextView
    }

    override fun render(state: State) {
        val binding = binding
        binding.nameTextView.apply {
            text = state.componentName
            // Style and color are applied only when non-null, so a null leaves whatever styling an
            // earlier render set.
            state.componentNameStyle?.let { setTypography(it) }
            state.componentNameColor?.let { setTextColor(it) }
        }

        binding.valueTextView.apply {
            text = state.componentValue
            state.componentValueStyle?.let { setTypography(it) }
            state.componentValueColor?.let { setTextColor(it) }
            // A null or empty value makes the view GONE so it takes no space, while the name view
            // stays visible even when its text is null.
            visibility = if (state.componentValue.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding.detailTextView.apply {
            text = state.componentDetail
            state.componentDetailStyle?.let { setTypography(it) }
            state.componentDetailColor?.let { setTextColor(it) }
            visibility = if (state.componentDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Every field starts null; the Style fields go to setTypography and the Color fields to
     * setTextColor.
     */
    class State {
        var componentName: String? = null
        var componentNameStyle: Int? = null
        var componentNameColor: Int? = null

        var componentValue: String? = null
        var componentValueStyle: Int? = null
        var componentValueColor: Int? = null

        var componentDetail: String? = null
        var componentDetailStyle: Int? = null
        var componentDetailColor: Int? = null
    }
}
